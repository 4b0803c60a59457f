package com.pelnevel.android.ly_learn_app;

import static com.pelnevel.android.testsupport.AppRobot.*;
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

import com.pelnevel.android.base.activity.WebViewActivity;
import com.pelnevel.android.base.service.CodeTimerService;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn.lydx.wxapi.WXEntryActivity;
import com.pelnevel.android.ly_learn_app.login.activity.BindPhoneNumberActivity;
import com.pelnevel.android.ly_learn_app.login.activity.FillInfoActivity;
import com.pelnevel.android.ly_learn_app.login.activity.ForgotActivity;
import com.pelnevel.android.ly_learn_app.login.activity.LoginActivity;
import com.pelnevel.android.ly_learn_app.login.activity.RegisterActivity;
import com.pelnevel.android.ly_learn_app.login.activity.ResetPasswordActivity;
import com.pelnevel.android.ly_learn_app.login.widget.TencentCaptchaPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubs.server.StubServer;

/** Log in, register, reset password, WeChat login and binding, agreements — from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String MAIN = "com.pelnevel.android.ly_learn_app.MainActivity";
    private StubServer server;

    @Before
    public void setUp() {
        server = server();
    }

    // SMS code; the first start's privacy popup is declined, so logging in asks again; the second code
    // needs the slider captcha and waits for the 60 s countdown; an unregistered phone is refused.
    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = start(false);
        type(login.findViewById(R.id.etPhone), "13700000000");
        tap(login.findViewById(R.id.tvGetCode));
        idleUntil(() -> getString(R.string.learn_Please_register_first).equals(toast()));
        assertNull(server.lastSmsCode("13700000000"));

        type(login.findViewById(R.id.etPhone), "13800000001");
        tap(login.findViewById(R.id.tvGetCode));
        String first = codeSent("13800000001");
        TextView getCode = login.findViewById(R.id.tvGetCode);
        idleUntil(() -> getCode.getText().toString().endsWith(" s"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());

        tap(login.findViewById(R.id.tvGetCode));
        idleUntil(() -> login.findViewById(R.id.web_view) != null);
        solveCaptcha(login);
        idleUntil(() -> !first.equals(server.lastSmsCode("13800000001")));

        type(login.findViewById(R.id.etCode), server.lastSmsCode("13800000001"));
        tap(login.findViewById(R.id.tvLogin));
        tap(login.findViewById(R.id.tvOk));
        assertEquals(MAIN, nextScreen());
        assertEquals("2001", UserSessionUtils.getUserInfo().getUserId());
    }

    // Account + password, the password RSA-encrypted with the server's key; a short phone is refused.
    @Test
    public void logInWithAccountAndPassword() {
        LoginActivity login = start(true);
        tap(login.findViewById(R.id.tvLoginChange));
        type(login.findViewById(R.id.etPhone), "1390000000");
        type(login.findViewById(R.id.etPassword), "Study111");
        tap(login.findViewById(R.id.tvLogin));
        assertEquals(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number), toast());

        type(login.findViewById(R.id.etPhone), "13900000001");
        tap(login.findViewById(R.id.tvLogin));
        assertEquals(MAIN, nextScreen());
        assertEquals("3001", UserSessionUtils.getUserInfo().getUserId());
    }

    // WeChat; the agreement popup comes first, then the WeChat app answers with an auth code.
    @Test
    public void logInWithWeChat() {
        LoginActivity login = start(false);
        View weChat = login.findViewById(R.id.ivWeChatLogin);
        assertEquals(View.VISIBLE, weChat.getVisibility());
        tap(login.findViewById(R.id.ivWeChatLogin));
        tap(login.findViewById(R.id.tvOk));
        weChatAnswers(server.state.wechatAuthCode("wx-union-3003"));
        assertEquals(MAIN, nextScreen());
        assertEquals("3003", UserSessionUtils.getUserInfo().getUserId());
    }

    // An unbound WeChat account (2004) binds a registered phone; a phone already bound is refused (2011).
    @Test
    public void bindPhoneToWeChat() {
        BindPhoneNumberActivity bind = newWeChatUser();

        type(bind.findViewById(R.id.etPhone), "13900000003");
        tap(bind.findViewById(R.id.tvGetCode));
        idleUntil(() -> getString(R.string.learn_Binding_weChat_tips1).equals(toast()));

        type(bind.findViewById(R.id.etPhone), "13900000002");
        tap(bind.findViewById(R.id.tvGetCode));
        idleUntil(() -> server.lastSmsCode("13900000002") != null);
        type(bind.findViewById(R.id.etCode), server.lastSmsCode("13900000002"));
        tap(bind.findViewById(R.id.tvConfirm));
        idleUntil(() -> getString(R.string.learn_Binding_success).equals(toast()));
        assertEquals(MAIN, nextScreen());
        assertEquals("wx-union-new", server.state.userByPhone("13900000002").wechat);
        assertEquals("3002", UserSessionUtils.getUserInfo().getUserId());
    }

    // Binding's error 2006 and registration's WeChat branch: the phone is not registered, so the app opens registration
    // carrying the union code, and the new account is bound to that WeChat account.
    @Test
    public void unregisteredPhoneRegistersBoundToWeChat() {
        BindPhoneNumberActivity bind = newWeChatUser();
        type(bind.findViewById(R.id.etPhone), "13700000001");
        tap(bind.findViewById(R.id.tvGetCode));
        RegisterActivity register = next();
        register(register, "13700000001", "Abc12345");
        tap(register.findViewById(R.id.tvOk));
        fillInfo(next(), "Zhou Min");
        assertEquals(MAIN, nextScreen());
        assertEquals("wx-union-new", server.state.userByPhone("13700000001").wechat);
    }

    // Register, then fill in name and school (found through the school popup); a weak password is refused.
    @Test
    public void registerNewAccount() {
        LoginActivity login = start(true);
        tap(((MyToolBar) login.findViewById(R.id.toolBar)).getRightTextView());
        RegisterActivity register = next();
        register(register, "13700000002", "abcdef");
        tap(register.findViewById(R.id.tvOk));
        assertEquals(getString(R.string.learn_Password_tips_patter), toast());

        type(register.findViewById(R.id.etPassword), "Abc12345");
        tap(register.findViewById(R.id.tvNext));
        fillInfo(next(), "Chen Jing");
        assertEquals(MAIN, nextScreen());
        assertEquals("Chen Jing", server.state.userByPhone("13700000002").name);
        assertTrue(server.state.userByPhone("13700000002").isTeacher());
        assertEquals("Abc12345", server.state.userByPhone("13700000002").password);
    }

    // Forgot password → code → new password (Confirm stays off without one); the new one logs in.
    @Test
    public void resetForgottenPassword() {
        LoginActivity login = start(true);
        tap(login.findViewById(R.id.tvLoginChange));
        tap(login.findViewById(R.id.tvForgetPassword));
        ForgotActivity forgot = next();
        type(forgot.findViewById(R.id.etPhone), "13900000002");
        tap(forgot.findViewById(R.id.tvGetCode));
        type(forgot.findViewById(R.id.etCode), codeSent("13900000002"));
        tap(forgot.findViewById(R.id.tvNext));
        ResetPasswordActivity reset = next();
        assertFalse("no password, no confirm", reset.findViewById(R.id.tvConfirm).isEnabled());

        type(reset.findViewById(R.id.etPassword), "NewPass22");
        tap(reset.findViewById(R.id.tvConfirm));
        idleUntil(() -> getString(R.string.learn_Reset_password_success).equals(toast()));
        assertEquals("NewPass22", server.state.userByPhone("13900000002").password);
        LoginActivity again = next();
        tap(again.findViewById(R.id.tvLoginChange));
        type(again.findViewById(R.id.etPhone), "13900000002");
        type(again.findViewById(R.id.etPassword), "NewPass22");
        tap(again.findViewById(R.id.tvLogin));
        assertEquals(MAIN, nextScreen());
    }

    // The privacy policy link of the login screen opens the page shipped in the app's assets.
    @Test
    public void readPrivacyPolicy() throws Exception {
        LoginActivity login = start(true);
        TextView agreement = login.findViewById(R.id.tvAgreement);
        Spanned spanned = (Spanned) agreement.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(agreement);
        WebViewActivity page = next();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/PrivacyPolicy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(page).contains(getString(R.string.learn_Privacy_policy)));
        try (InputStream in = page.getAssets().open("PrivacyPolicy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
    }

    // Wrong SMS code: the server's refusal is shown and the user stays on the login screen.
    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = start(true);
        type(login.findViewById(R.id.etPhone), "13900000001");
        tap(login.findViewById(R.id.tvGetCode));
        String code = codeSent("13900000001");
        type(login.findViewById(R.id.etCode), code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.tvLogin));
        idleUntil(() -> "Wrong verification code".equals(toast()));
        assertNull(UserSessionUtils.getUserInfo());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // Registration refuses a phone that already has an account before any code is sent.
    @Test
    public void registeredPhoneCannotRegister() {
        LoginActivity login = start(true);
        tap(((MyToolBar) login.findViewById(R.id.toolBar)).getRightTextView());
        RegisterActivity register = next();
        type(register.findViewById(R.id.etPhone), "13900000001");
        tap(register.findViewById(R.id.tvGetCode));
        idleUntil(() -> getString(R.string.learn_Phone_is_register).equals(toast()));
        assertNull(server.lastSmsCode("13900000001"));
    }

    // Registration: editing the phone while the 60 s countdown runs does not give the code button back.
    @Test
    public void registerCodeButtonWaitsForTheCountdown() {
        RegisterActivity register = openRegister();
        type(register.findViewById(R.id.etPhone), "13700000003");
        tap(register.findViewById(R.id.tvGetCode));
        codeSent("13700000003");
        type(register.findViewById(R.id.etPhone), "13700000004");
        assertFalse(register.findViewById(R.id.tvGetCode).isEnabled());
    }

    // The code countdown service: a start while a countdown runs replaces it (no early "enabled"), and a
    // sticky restart (no intent) starts none.
    @Test
    public void codeCountdownServiceRunsOneCountdown() {
        CodeTimerService service = Robolectric.buildService(CodeTimerService.class).create().get();
        service.onStartCommand(new Intent("code"), 0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        service.onStartCommand(new Intent("code"), 0, 2);
        service.onStartCommand(null, 0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertFalse(sent.getBooleanExtra("is_enable", false));
        }
    }

    // Registration: typing on before the school list answers lists each school once.
    @Test
    public void schoolSearchTypedQuicklyListsEachSchoolOnce() {
        RegisterActivity register = openRegister();
        register(register, "13700000003", "Abc12345");
        tap(register.findViewById(R.id.tvOk));
        FillInfoActivity fill = next();
        tap(fill.findViewById(R.id.rlChooseSchool));
        TextView school = fill.findViewById(R.id.etSchool);
        school.setText("Riv");
        school.setText("River");
        Dispatcher http = ((OkHttpClient) RetrofitClient.retrofit.callFactory()).dispatcher();
        int[] quiet = {0};
        idleUntil(() -> (http.runningCallsCount() + http.queuedCallsCount() == 0 ? ++quiet[0] : (quiet[0] = 0)) >= 5);
        assertEquals(1, Collections.frequency(texts(fill), "Riverside Middle School"));
    }

    // ---- the user's hands

    private RegisterActivity openRegister() {
        LoginActivity login = start(true);
        tap(((MyToolBar) login.findViewById(R.id.toolBar)).getRightTextView());
        return next();
    }

    /** Launches the app to the login screen and answers the first start's privacy popup. */
    private LoginActivity start(boolean agree) {
        LoginActivity login = (LoginActivity) launch();
        idleUntil(() -> login.findViewById(R.id.tvOk) != null);
        tap(login.findViewById(agree ? R.id.tvOk : R.id.tvCancel));
        return login;
    }

    /** A WeChat account bound to no phone logs in from the login screen's WeChat button: the app asks for a phone. */
    private BindPhoneNumberActivity newWeChatUser() {
        LoginActivity login = start(true);
        tap(login.findViewById(R.id.ivWeChatLogin));
        weChatAnswers(server.state.wechatAuthCode("wx-union-new"));
        return next();
    }

    /** Fills in the registration screen with the phone, the SMS code sent to it and the password, and goes on. */
    private void register(RegisterActivity register, String phone, String password) {
        type(register.findViewById(R.id.etPhone), phone);
        tap(register.findViewById(R.id.tvGetCode));
        type(register.findViewById(R.id.etCode), codeSent(phone));
        type(register.findViewById(R.id.etPassword), password);
        tap(register.findViewById(R.id.tvNext));
    }

    /** Fills in a teacher's name and school (found through the school popup), agrees and registers. */
    private static void fillInfo(FillInfoActivity fill, String name) {
        type(fill.findViewById(R.id.etName), name);
        tap(fill.findViewById(R.id.rlChooseSchool));
        type(fill.findViewById(R.id.etSchool), "River");
        idleUntil(() -> texts(fill).contains("Riverside Middle School"));
        click(fill, "Riverside Middle School");
        idleUntil(() -> "Riverside Middle School".contentEquals(((TextView) fill.findViewById(R.id.tvSchoolName)).getText()));
        tap(fill.findViewById(R.id.tvTeacher));
        tap(fill.findViewById(R.id.ckAgree));
        tap(fill.findViewById(R.id.tvSure));
        idleUntil(() -> getString(R.string.learn_Register_success).equals(toast()));
    }

    /** Waits for the screen's "code sent" message; the code the server texted. */
    private String codeSent(String phone) {
        idleUntil(() -> getString(R.string.learn_Pay_attention_to_check).equals(toast()));
        return server.lastSmsCode(phone);
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The captcha page reports a passed slider through its jsBridge, as its script does. */
    private static void solveCaptcha(Activity a) {
        WebView web = find(a.getWindow().getDecorView(), TencentCaptchaPopup.class).findViewById(R.id.web_view);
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
        open(WXEntryActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
