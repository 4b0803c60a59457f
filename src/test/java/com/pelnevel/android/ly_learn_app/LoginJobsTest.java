package com.pelnevel.android.ly_learn_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.activity.WebViewActivity;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn.lydx.wxapi.WXEntryActivity;
import com.pelnevel.android.ly_learn_app.login.activity.BindPhoneNumberActivity;
import com.pelnevel.android.ly_learn_app.login.activity.FillInfoActivity;
import com.pelnevel.android.ly_learn_app.login.activity.ForgotActivity;
import com.pelnevel.android.ly_learn_app.login.activity.LoginActivity;
import com.pelnevel.android.ly_learn_app.login.activity.RegisterActivity;
import com.pelnevel.android.ly_learn_app.login.activity.ResetPasswordActivity;
import com.pelnevel.android.ly_learn_app.login.widget.TencentCaptchaPopup;
import com.pelnevel.android.testsupport.AppRobot;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubs.server.StubServer;

/** Jobs A1–A7: log in, register, reset password, WeChat login and binding, agreements — from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String MAIN = "com.pelnevel.android.ly_learn_app.MainActivity";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRobot.server();
    }

    @After
    public void tearDown() {
        AppConfig.isInternet = RuntimeEnvironment.getApplication().getString(R.string.is_internet).equals("true");
    }

    // A1: SMS code; the first start's privacy popup is declined, so logging in asks again; the second code
    // needs the slider captcha and waits for the 60 s countdown; an unregistered phone is refused.
    @Test
    public void a1_logInWithPhoneAndSmsCode() {
        LoginActivity login = start(false);
        type(login, R.id.etPhone, "13700000000");
        click(login, R.id.tvGetCode);
        AppRobot.idleUntil(() -> getString(R.string.learn_Please_register_first).equals(AppRobot.toast()));
        assertNull(server.lastSmsCode("13700000000"));

        type(login, R.id.etPhone, "13800000001");
        click(login, R.id.tvGetCode);
        String first = codeSent("13800000001");
        TextView getCode = login.findViewById(R.id.tvGetCode);
        AppRobot.idleUntil(() -> getCode.getText().toString().endsWith(" s"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());

        click(login, R.id.tvGetCode);
        AppRobot.idleUntil(() -> login.findViewById(R.id.web_view) != null);
        solveCaptcha(login);
        AppRobot.idleUntil(() -> !first.equals(server.lastSmsCode("13800000001")));

        type(login, R.id.etCode, server.lastSmsCode("13800000001"));
        click(login, R.id.tvLogin);
        click(login, R.id.tvOk);
        assertEquals(MAIN, nextScreen());
        assertEquals("2001", UserSessionUtils.getUserInfo().getUserId());
    }

    // A2: account + password, the password RSA-encrypted with the server's key; a short phone is refused.
    @Test
    public void a2_logInWithAccountAndPassword() {
        LoginActivity login = start(true);
        click(login, R.id.tvLoginChange);
        type(login, R.id.etPhone, "1390000000");
        type(login, R.id.etPassword, "Study111");
        click(login, R.id.tvLogin);
        assertEquals(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number), AppRobot.toast());

        type(login, R.id.etPhone, "13900000001");
        click(login, R.id.tvLogin);
        assertEquals(MAIN, nextScreen());
        assertEquals("3001", UserSessionUtils.getUserInfo().getUserId());
    }

    // A3: WeChat; the agreement popup comes first, then the WeChat app answers with an auth code.
    @Test
    public void a3_logInWithWeChat() {
        AppConfig.isInternet = true;
        LoginActivity login = start(false);
        View weChat = login.findViewById(R.id.ivWeChatLogin);
        assertEquals(View.VISIBLE, weChat.getVisibility());
        click(login, R.id.ivWeChatLogin);
        click(login, R.id.tvOk);
        weChatAnswers(server.state.wechatAuthCode("wx-union-3003"));
        assertEquals(MAIN, nextScreen());
        assertEquals("3003", UserSessionUtils.getUserInfo().getUserId());
    }

    // A4: an unbound WeChat account (2004) binds a registered phone; a phone already bound is refused (2011).
    @Test
    public void a4_bindPhoneToWeChat() {
        start(true);
        weChatAnswers(server.state.wechatAuthCode("wx-union-new"));
        BindPhoneNumberActivity bind = AppRobot.next();

        type(bind, R.id.etPhone, "13900000003");
        AppRobot.tap(bind.findViewById(R.id.tvGetCode));
        AppRobot.idleUntil(() -> getString(R.string.learn_Binding_weChat_tips1).equals(AppRobot.toast()));

        type(bind, R.id.etPhone, "13900000002");
        AppRobot.tap(bind.findViewById(R.id.tvGetCode));
        AppRobot.idleUntil(() -> server.lastSmsCode("13900000002") != null);
        type(bind, R.id.etCode, server.lastSmsCode("13900000002"));
        AppRobot.tap(bind.findViewById(R.id.tvConfirm));
        AppRobot.idleUntil(() -> getString(R.string.learn_Binding_success).equals(AppRobot.toast()));
        assertEquals(MAIN, nextScreen());
        assertEquals("wx-union-new", server.state.userByPhone("13900000002").wechat);
        assertEquals("3002", UserSessionUtils.getUserInfo().getUserId());
    }

    // A4 error 2006: the phone is not registered, so the app opens registration carrying the union code.
    @Test
    public void a4_unregisteredPhoneGoesToRegister() {
        start(true);
        weChatAnswers(server.state.wechatAuthCode("wx-union-new"));
        BindPhoneNumberActivity bind = AppRobot.next();
        type(bind, R.id.etPhone, "13700000001");
        AppRobot.tap(bind.findViewById(R.id.tvGetCode));
        RegisterActivity register = AppRobot.next();
        assertEquals("wx-union-new", register.getIntent().getStringExtra("unionCode"));
    }

    // A5: register, then fill in name and school (found through the school popup); a weak password is refused.
    @Test
    public void a5_registerNewAccount() {
        LoginActivity login = start(true);
        ((MyToolBar) login.findViewById(R.id.toolBar)).getRightTextView().performClick();
        RegisterActivity register = AppRobot.next();
        type(register, R.id.etPhone, "13700000002");
        click(register, R.id.tvGetCode);
        type(register, R.id.etCode, codeSent("13700000002"));
        type(register, R.id.etPassword, "abcdef");
        click(register, R.id.tvNext);
        click(register, R.id.tvOk);
        assertEquals(getString(R.string.learn_Password_tips_patter), AppRobot.toast());

        type(register, R.id.etPassword, "Abc12345");
        click(register, R.id.tvNext);
        FillInfoActivity fill = AppRobot.next();
        type(fill, R.id.etName, "Chen Jing");
        click(fill, R.id.rlChooseSchool);
        type(fill, R.id.etSchool, "River");
        AppRobot.idleUntil(() -> AppRobot.texts(fill).contains("Riverside Middle School"));
        AppRobot.click(fill.getWindow().getDecorView(), "Riverside Middle School");
        AppRobot.idleUntil(() -> "Riverside Middle School".equals(text(fill, R.id.tvSchoolName)));
        click(fill, R.id.tvTeacher);
        fill.findViewById(R.id.ckAgree).performClick();
        click(fill, R.id.tvSure);
        AppRobot.idleUntil(() -> getString(R.string.learn_Register_success).equals(AppRobot.toast()));
        assertEquals(MAIN, nextScreen());
        assertEquals("Chen Jing", server.state.userByPhone("13700000002").name);
        assertTrue(server.state.userByPhone("13700000002").isTeacher());
        assertEquals("Abc12345", server.state.userByPhone("13700000002").password);
    }

    // A6: forgot password → code → new password; an empty password is refused; the new one logs in.
    @Test
    public void a6_resetForgottenPassword() {
        LoginActivity login = start(true);
        click(login, R.id.tvLoginChange);
        click(login, R.id.tvForgetPassword);
        ForgotActivity forgot = AppRobot.next();
        type(forgot, R.id.etPhone, "13900000002");
        click(forgot, R.id.tvGetCode);
        type(forgot, R.id.etCode, codeSent("13900000002"));
        click(forgot, R.id.tvNext);
        ResetPasswordActivity reset = AppRobot.next();
        click(reset, R.id.tvConfirm);
        assertEquals(getString(R.string.learn_Please_enter_your_password), AppRobot.toast());

        type(reset, R.id.etPassword, "NewPass22");
        click(reset, R.id.tvConfirm);
        AppRobot.idleUntil(() -> getString(R.string.learn_Reset_password_success).equals(AppRobot.toast()));
        assertEquals("NewPass22", server.state.userByPhone("13900000002").password);
        LoginActivity again = AppRobot.next();
        click(again, R.id.tvLoginChange);
        type(again, R.id.etPhone, "13900000002");
        type(again, R.id.etPassword, "NewPass22");
        click(again, R.id.tvLogin);
        assertEquals(MAIN, nextScreen());
    }

    // A7: the privacy policy link of the login screen opens the page shipped in the app's assets.
    @Test
    public void a7_readPrivacyPolicy() throws Exception {
        LoginActivity login = start(true);
        TextView agreement = login.findViewById(R.id.tvAgreement);
        Spanned spanned = (Spanned) agreement.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(agreement);
        WebViewActivity page = AppRobot.next();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppRobot.texts(page).contains(getString(R.string.learn_Privacy_policy)));
        try (InputStream in = page.getAssets().open("PrivacyPolicy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
    }

    // Wrong SMS code: the server's refusal is shown and the user stays on the login screen.
    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = start(true);
        type(login, R.id.etPhone, "13900000001");
        click(login, R.id.tvGetCode);
        String code = codeSent("13900000001");
        type(login, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tvLogin);
        AppRobot.idleUntil(() -> "Wrong verification code".equals(AppRobot.toast()));
        assertNull(UserSessionUtils.getUserInfo());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Registration refuses a phone that already has an account before any code is sent.
    @Test
    public void registeredPhoneCannotRegister() {
        LoginActivity login = start(true);
        ((MyToolBar) login.findViewById(R.id.toolBar)).getRightTextView().performClick();
        RegisterActivity register = AppRobot.next();
        type(register, R.id.etPhone, "13900000001");
        click(register, R.id.tvGetCode);
        AppRobot.idleUntil(() -> getString(R.string.learn_Phone_is_register).equals(AppRobot.toast()));
        assertNull(server.lastSmsCode("13900000001"));
    }

    // ---- the user's hands

    /** Launches the app to the login screen and answers the first start's privacy popup. */
    private LoginActivity start(boolean agree) {
        LoginActivity login = (LoginActivity) AppRobot.launch();
        AppRobot.idleUntil(() -> login.findViewById(R.id.tvOk) != null);
        click(login, agree ? R.id.tvOk : R.id.tvCancel);
        return login;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the screen's "code sent" message; the code the server texted. */
    private String codeSent(String phone) {
        AppRobot.idleUntil(() -> getString(R.string.learn_Pay_attention_to_check).equals(AppRobot.toast()));
        return server.lastSmsCode(phone);
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The captcha page reports a passed slider through its jsBridge, as its script does. */
    private static void solveCaptcha(Activity a) {
        WebView web = AppRobot.find(a.getWindow().getDecorView(), TencentCaptchaPopup.class).findViewById(R.id.web_view);
        assertEquals("file:///android_asset/TencentCaptcha.html", shadowOf(web).getLastLoadedUrl());
        ((TencentCaptchaPopup.JsBridge) shadowOf(web).getJavascriptInterface("jsBridge"))
                .getData("{\"ret\":\"0\",\"ticket\":\"t03Ab\",\"randstr\":\"@x9K\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WeChat app returns its authorization to the app's WXEntryActivity. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "none";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + getString(R.string.wechat_appid);
        int sdkVersion = 0x27000D41;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the next screen the app starts. */
    private static String nextScreen() {
        Intent[] started = new Intent[1];
        AppRobot.idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }
}
