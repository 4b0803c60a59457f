/*
 * Drives the login screen, which offers SMS-code login, password login and a WeChat authorization
 * path, each gated on the agreement checkbox. initView sets up the views, the 60-second resend
 * countdown and the agreement links, and shows the privacy popup when the policy is not yet
 * accepted. initData fetches the server public key that password login encrypts with. Every tap
 * goes through onClick, which first copies the phone, code and password fields into shared fields
 * and then branches. Login requests go to LoginPresenter and SMS requests to a separate
 * PhonePresenter, with results returning through the view callbacks. Phone checks and login
 * requests are preceded by setFullScreenStatusBar, and their result callbacks call resetStatusBar.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.api.PhoneRegisterView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.presenter.PhonePresenter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.RsaUtils;
import com.pelnevel.android.base.utils.UmengPushHelper;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.R2;
import com.pelnevel.android.ly_learn_app.api.AccountView;
import com.pelnevel.android.ly_learn_app.api.AuthApi;
import com.pelnevel.android.ly_learn_app.presenter.LoginPresenter;
import com.pelnevel.android.ly_learn_app.storage.PrivacyPrefs;
import com.pelnevel.android.ly_learn_app.login.widget.CaptchaDialogView;
import com.pelnevel.android.ly_learn_app.login.widget.PrivacyPolicyPopup;
import com.pelnevel.android.ly_learn_app.login.widget.TencentCaptchaPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录、密码登录
 */
@Route(path = RouteConstants.LOGIN)
public class LoginActivity extends LyLearnBaseMvpActivity<LoginPresenter> implements AccountView, PhoneRegisterView, CaptchaDialogView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.etCode)
    EditText etCode;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.ivEyes)
    ImageView ivEyes;
    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R2.id.tvLogin)
    StateTextView tvLogin;
    @BindView(R2.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R2.id.ckAgree)
    CheckBox ckAgree;
    @BindView(R2.id.ll_code)
    LinearLayout llCode;
    @BindView(R2.id.ll_password)
    LinearLayout llPassword;
    @BindView(R2.id.tvLoginChange)
    TextView tvLoginChange;
    @BindView(R2.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R2.id.tvForgetPassword)
    TextView tvForgetPassword;
    //微信登录
    @BindView(R2.id.ll_wx_tips)
    LinearLayout llWxTips;
    @BindView(R2.id.ivWeChatLogin)
    ImageView ivWeChatLogin;
    /**
     * 0 selects SMS-code login and 1 selects password login. toggleLoginMode flips it and
     * submitLogin branches on it, so any other value would send nothing.
     */
    private int loginMode = 0;//默认验证码登录
    /**
     * Trimmed copies of the input fields, refreshed on every onClick; phone is also refreshed on
     * each edit of the phone field. The privacy popup's OK callback and onVerified read them
     * later, so they hold what the fields had at the last tap.
     */
    private String phone = "", captcha = "", password = "";

    //PhonePresenter 用于发送验证码
    private PhonePresenter smsPresenter;

    /**
     * Created in initView and started only after an SMS send succeeds; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    //倒计时进行中
    private boolean countingDown;
    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        //透明状态栏
        com.gyf.immersionbar.ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        //标题栏
        toolBar.setRightText(getString(R.string.learn_New_User_Registration));

        // The get-code button stays disabled until the phone watcher sees exactly 11 characters.
        tvGetCode.setEnabled(false);
        tvLogin.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvLogin.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        // Binds the login button's state to the phone and code fields; toggleLoginMode swaps in
        // the password field for password mode.
        tvLogin.setUpWithEditText(etPhone, etCode);

        //初始化Presenter
        smsPresenter = new PhonePresenter(this);
        // 60 000 ms in total with a tick every 1000 ms, so the label counts down about once per
        // second.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onFinish() {
                countingDown = false;
                // Re-enables get-code whatever the phone field holds at that point; the watcher
                // reapplies the length rule on the next edit. countingDown is cleared first so
                // that edit can enable it again.
                if (!isFinishing()) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvGetCode.setText(getString(R.string.learn_Get_the_verification_code));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                    // Integer division truncates, so 42 500 ms remaining shows as "42 s".
                    tvGetCode.setText(millisUntilFinished / 1000 + " s");
                    LogUtils.logError("倒计时", millisUntilFinished / 1000 + "");
                }
            }
        };

        //用户授权
        setupAgreementLinks();
        // 涉及隐私协议弹框展示
        showPrivacyPolicyIfNeeded();

        //初始化显示微信登录
        if (!AppConfig.isInternet) {
            // When AppConfig.isInternet is false, both the WeChat hint and the WeChat button are
            // hidden, so the WeChat branch of onClick cannot be reached from the screen.
            llWxTips.setVisibility(View.GONE);
            ivWeChatLogin.setVisibility(View.GONE);
        }
    }

    /**
     * 隐私保护检查
     */
    private void showPrivacyPolicyIfNeeded() {

        // Runs only while the stored acceptance flag is false. Cancel clears both the
        // button-agreed and accepted flags, OK sets both, and each mirrors the choice on the
        // checkbox.
        if (!PrivacyPrefs.isPrivacyPolicyAccepted()) {
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
            builder.r(false);
            builder.m(true);
            builder.k(false);
            builder.l(false);
            builder.q(true);
            BasePopupView popupView = new PrivacyPolicyPopup(this);
            builder.g(popupView);
            PrivacyPolicyPopup privacyPolicyPopup = (PrivacyPolicyPopup) popupView.show();
            privacyPolicyPopup.setOnCancelClickListener(new PrivacyPolicyPopup.OnCancelClickListener() {
                @Override
                public void onCancel() {
                    PrivacyPrefs.setButtonAgreed(false);
                    PrivacyPrefs.setPrivacyPolicyAccepted(false);
                    // Once the checkbox listener is attached, setChecked also fires it, which
                    // writes the accepted flag again with the same value.
                    ckAgree.setChecked(false);
                }
            });
            privacyPolicyPopup.setOnOkClickListener(new PrivacyPolicyPopup.OnOkClickListener() {
                @Override
                public void onOk() {
                    PrivacyPrefs.setButtonAgreed(true);
                    PrivacyPrefs.setPrivacyPolicyAccepted(true);
                    ckAgree.setChecked(true);
                }
            });
        }
    }

    @Override
    public void initListener() {
        toolBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateByPath(RouteConstants.REGISTER_PATH);
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed length is checked. Exactly 11 characters enables the get-code
                // button while no countdown runs, and anything else disables it, digits or not.
                phone = etPhone.getText().toString().trim();
                // countingDown keeps edits to the phone field from re-enabling the button while
                // the countdown runs.
                if (phone.length() == 11 && !countingDown) {
                    //收到验证码控件的状态
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                } else {
                    //收到验证码控件的状态
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                }
            }
        });

        //监听界面click状态，记录在本地
        ckAgree.setOnCheckedChangeListener((buttonView, isChecked) -> PrivacyPrefs.setPrivacyPolicyAccepted(isChecked));
    }

    /**
     * Fetches the public key on startup, because password login in submitLogin encrypts with it.
     */
    @Override
    public void initData() {
        //密钥主动获取
        fetchServerMessage();

    }

    /**
     * 设置用户授权spannable
     */
    private void setupAgreementLinks() {
        // The agreement line is built in order: plain tips_1, a clickable privacy-policy link from
        // tips_2, plain tips_3, then a clickable service-agreement link from tips_4.
        tvAgreement.setText(getString(R.string.learn_Login_tips_1));

        String learn_privacyPolicy = getString(R.string.learn_Login_tips_2);
        SpannableString spannableString1 = new SpannableString(learn_privacyPolicy);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web page route with a title and a page bundled in the app's assets.
                Bundle bundle = new Bundle();
                String learn_privacy_policy = getResources().getString(R.string.learn_Privacy_policy);
                bundle.putString("webViewTitle", learn_privacy_policy);
                bundle.putString("webViewUrl", "file:///android_asset/PrivacyPolicy.html");
                openActivity(activityContext, RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the link colour and underline; setting the colour afterwards
                // overrides only the colour and keeps the underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_00C759));
            }
        };
        // The span covers the whole string, so all of the link text is tappable.
        // EXCLUSIVE_EXCLUSIVE stops it from spreading onto text appended after it.
        spannableString1.setSpan(clickableSpan1, 0, learn_privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.append(spannableString1);
        tvAgreement.append(getString(R.string.learn_Login_tips_3));

        String learn_userAgreement = getString(R.string.learn_Login_tips_4);
        SpannableString spannableString2 = new SpannableString(learn_userAgreement);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                String learnUserServiceAgreement = getResources().getString(R.string.learn_User_service_agreement);
                bundle.putString("webViewTitle", learnUserServiceAgreement);
                bundle.putString("webViewUrl", "file:///android_asset/UserServiceAgreement.html");
                openActivity(activityContext, RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_00C759));
            }
        };
        spannableString2.setSpan(clickableSpan2, 0, learn_userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.append(spannableString2);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance()); // 开启超链接点击
    }

    /**
     * Requests the key through AuthRequestManager.requestWithRefresh. A non-empty reply replaces
     * the key held by RsaUtils, an empty reply leaves that key unchanged, and a failure only shows
     * the error message.
     */
    private void fetchServerMessage() {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(AuthApi.class).getPublicKey(), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException e) {
                showMessage(e.getMessage());
            }

            @Override
            public void onResult(String data) {
                if (!TextUtils.isEmpty(data)) {
                    RsaUtils.setPublicKey(data);
                }
            }
        });
    }

    @OnClick({R2.id.tvGetCode, R2.id.ivEyes, R2.id.tvLogin, R2.id.tvLoginChange, R2.id.tvForgetPassword, R2.id.ivWeChatLogin})
    public void onClick(View view) {
        // All three fields are read on every tap, so submitLogin and the privacy popup's OK
        // callback see the values from this moment.
        phone = etPhone.getText().toString().trim();
        captcha = etCode.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (view.getId() == R.id.tvGetCode) {
            //检查手机号合法性
            if (phone.length() != 11) {
                showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                return;
            }
            //验证手机号是否存在
            setFullScreenStatusBar();
            // No SMS is sent yet. onPhoneRegisterChecked decides whether to send directly or to
            // show the captcha first.
            smsPresenter.checkPhoneRegistered(phone);
        } else if (view.getId() == R.id.ivEyes) {
            // Only the exact visible-password type counts as shown. Any other input type is
            // treated as hidden, so a tap switches the field to visible.
            if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == etPassword.getInputType()) {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivEyes.setImageResource(R.drawable.icon_eyes_n);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ivEyes.setImageResource(R.drawable.icon_eyes_y);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the input type change.
            etPassword.setSelection(etPassword.getText().toString().length());
        } else if (view.getId() == R.id.tvLogin) {
            // Recorded before the agreement check so the popup's OK callback knows to continue
            // with phone login rather than WeChat.
            isWeChatLogin = false;
            // With the box unchecked, the privacy popup is shown, and its OK resumes the login
            // using the phone value captured above.
            if (!ckAgree.isChecked()) {
                // 用户未同意协议
                showPrivacyThenContinue();
                return;
            }
            //检查手机号合法性
            if (phone.length() != 11) {
                showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                return;
            }
            // 执行登录
            submitLogin();
        } else if (view.getId() == R.id.tvLoginChange) {
            // 切换登录模式
            toggleLoginMode();
        } else if (view.getId() == R.id.tvForgetPassword) {
            navigateByPath(RouteConstants.FORGOT_PASSWORD_PATH);
        } else if (view.getId() == R.id.ivWeChatLogin) {
            // Set to true so that OK in the privacy popup launches WeChat authorization instead of
            // submitting the phone login.
            isWeChatLogin = true;
            if (!ckAgree.isChecked()) {
                showPrivacyThenContinue();
                return;
            }
            launchWeChatLogin();
        }
    }

    //微信登录标识
    private boolean isWeChatLogin = false;

    /**
     * 显示协议弹框then登录
     */
    private void showPrivacyThenContinue() {
        // Unlike the startup popup, these callbacks leave the button-agreed flag unchanged. OK
        // repeats the 11-character check because onClick returned before reaching it.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
        builder.r(false);
        builder.m(true);
        builder.k(false);
        builder.l(false);
        builder.q(true);
        BasePopupView popupView = new PrivacyPolicyPopup(this);
        builder.g(popupView);
        PrivacyPolicyPopup privacyPolicy = (PrivacyPolicyPopup) popupView.show();
        privacyPolicy.setOnCancelClickListener(new PrivacyPolicyPopup.OnCancelClickListener() {
            @Override
            public void onCancel() {
                PrivacyPrefs.setPrivacyPolicyAccepted(false);
                ckAgree.setChecked(false);
            }
        });
        privacyPolicy.setOnOkClickListener(new PrivacyPolicyPopup.OnOkClickListener() {
            @Override
            public void onOk() {
                PrivacyPrefs.setPrivacyPolicyAccepted(true);
                ckAgree.setChecked(true);
                // 根据模式调用不同的回调
                if (!isWeChatLogin) {
                    if (phone.length() != 11) {
                        showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                        return;
                    }
                    submitLogin();
                } else {
                    launchWeChatLogin();
                }
            }
        });
    }

    /**
     * 切换登录模式 密码登录<---->验证码登录
     */
    private void toggleLoginMode() {
        // Each call flips between the two modes. The switch label names the mode it would switch
        // to, and the forgot-password link shows only in password mode.
        if (loginMode == 0) {
            //切换到密码登录
            loginMode = 1;
            tvLoginChange.setText(getString(R.string.learn_SMS_verification_login));
            tvLoginTitle.setText(getString(R.string.learn_Login_with_account_and_password));
            // Rebinds the login button to the phone and password fields so its state follows the
            // visible input.
            tvLogin.setUpWithEditText(etPhone, etPassword);

            llCode.setVisibility(View.GONE);
            llPassword.setVisibility(View.VISIBLE);
            tvForgetPassword.setVisibility(View.VISIBLE);
        } else if (loginMode == 1) {
            //切换到验证码登录
            loginMode = 0;
            tvLoginChange.setText(getString(R.string.learn_Login_with_account_and_password));
            tvLoginTitle.setText(getString(R.string.learn_SMS_verification_login));
            tvLogin.setUpWithEditText(etPhone, etCode);

            llCode.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.GONE);
            tvForgetPassword.setVisibility(View.GONE);
        }
    }

    /**
     * 提交登录数据（验证码登录 / 密码登录）
     */
    private void submitLogin() {
        // Mode 0 sends the phone number and SMS code with grant type phone_number to
        // loginByPhoneNumber. Mode 1 sends the phone as the account, with the encrypted password
        // and grant type password, to loginByPassword.
        if (loginMode == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("phoneNumber", phone);
            map.put("captchaCode", captcha);
            map.put("grantType", "phone_number");
            setFullScreenStatusBar();
            //  登录
            presenter.loginByPhoneNumber(RequestBodyUtils.toJsonBody(map));

        } else if (loginMode == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("account", phone);
            // Encrypts with the key that fetchServerMessage last stored through
            // RsaUtils.setPublicKey.
            map.put("password", RsaUtils.encryptData(password));
            map.put("grantType", "password");
            setFullScreenStatusBar();
            presenter.loginByPassword(RequestBodyUtils.toJsonBody(map));
        }
    }

    private void launchWeChatLogin() {//微信授权登录
        // The same app id from resources is used both to create the API and to register it before
        // the authorization request with user-info scope is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_appid), true);
        api.registerApp(getString(R.string.wechat_appid));
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    @Override
    public void onSmsSendResult(boolean isSuccess, String code, String message) {
        resetStatusBar();
        // On success the button stays disabled, the timer starts, and countingDown stops the phone
        // watcher from re-enabling the button until onFinish.
        if (isSuccess) {
            tvGetCode.setEnabled(false);
            countDownTimer.start();
            countingDown = true;
            showMessage(getResources().getString(R.string.learn_Pay_attention_to_check));
        } else {
            showMessage(message);
        }

    }

    @Override
    public void onSmsValidated(boolean isSuccess, String message) {
        // 可处理验证码校验结果
    }

    @Override
    public void onLoginResult(boolean isSuccess, String code, String message, UserInfoBean userInfoBean) {
        resetStatusBar();
        if (isSuccess) {
            // A success carrying null user info does nothing beyond the status bar reset above.
            if (userInfoBean != null) {
                LogUtils.logJson("用户信息", userInfoBean);
                UserSessionUtils.storeUserInfo(userInfoBean, true);
                UmengPushHelper.onLaunch(this);
                navigateByPath(RouteConstants.MAIN_PAGE_PATH);
            }
        } else {
            showMessage(message);
        }
    }

    /**
     * Handles the direct send made from onPhoneRegisterChecked exactly like onSmsSendResult.
     */
    @Override
    public void onTempSmsSent(boolean isSuccess, String message) {
        resetStatusBar();
        if (isSuccess) {
            tvGetCode.setEnabled(false);
            countDownTimer.start();
            countingDown = true;
            showMessage(getResources().getString(R.string.learn_Pay_attention_to_check));
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only an event with this code and non-null data starts a login; the data's string form is
        // sent as the code field.
        if (event.getCode() == 121213 && event.getData() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("code", event.getData().toString());
            setFullScreenStatusBar();
            presenter.loginByAppCode(RequestBodyUtils.toJsonBody(map));
        }
    }

    @Override
    public void onVerified(String ticket, String randstr) {
        // Forwards the captcha's ticket and randstr together with the phone value captured at the
        // last tap.
        smsPresenter.sendSmsValidate(phone, ticket, randstr);
    }

    @Override
    public void onCaptchaError() {

    }

    //获取验证码请求次数
    private int captchaFailCount;

    @Override
    public void onPhoneRegisterChecked(boolean isSuccess, String message, IsPhoneRegisterBean isPhoneRegisterBean) {
        resetStatusBar();
        if (isSuccess) {
            // isPhoneRegisterBean is read only when isSuccess is true.
            if (isPhoneRegisterBean.isUse) {
                //手机号已注册
                captchaFailCount++;
                // The counter goes up on every registered-phone check and nothing in this class
                // lowers it. The first tap (count 1) sends the SMS directly, and the second (count
                // 2) and every later tap show the captcha popup first.
                if (captchaFailCount > 1) {
                    //非首次获取验证码时，显示滑块验证码
                    resetStatusBar();
                    showCaptchaPopup();
                } else {
                    //首次获取验证码时，直接发送验证码
                    smsPresenter.sendTempSms(phone);
                }
            } else {
                //手机号未注册
                resetStatusBar();
                showMessage(getResources().getString(R.string.learn_Please_register_first));
            }
        } else {
            showMessage(message);
        }
    }

    /**
     * Passes this activity twice, once as context and once as the CaptchaDialogView whose
     * onVerified requests SMS validation.
     */
    private void showCaptchaPopup() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
        builder.r(false);
        builder.m(true);
        builder.k(false);
        builder.l(false);
        builder.q(true);
        BasePopupView popupView = new TencentCaptchaPopup(this, this);
        builder.g(popupView);
        popupView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SMS presenter is created in initView rather than through createPresenter, so it is
        // detached here. Cancelling the timer stops ticks after destruction.
        if (smsPresenter != null) {
            smsPresenter.detachView();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit. A press at 10 000 ms shows the hint; another at 11
            // 500 ms (a gap of 1 500) closes all activities, while one at 12 500 ms only shows the
            // hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showMessage(getString(R.string.learn_User_exit_app));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                BaseLibraryApplication.getApplication().finishAllActivities();
            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onAppCodeLoginResult(boolean isSuccess, String code, String message, UserInfoBean userInfoBean, Object encryData) {
        if (isSuccess) {
            // On success this delegates to onLoginResult, which also resets the status bar.
            onLoginResult(isSuccess, code, message, userInfoBean);
        } else {
            resetStatusBar();
            // Code 2004 routes to account binding with encryData's string form as unionCode, so
            // encryData must be non-null for that code.
            if ("2004".equals(code)) {
                Bundle bundle = new Bundle();
                bundle.putString("unionCode", encryData.toString());
                navigateByPathWithArgs(RouteConstants.BIND_ACCOUNT_PATH, bundle);
            } else {
                showMessage(message);
            }
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    protected void onResume() {
        // Afterwards the checkbox is restored from the button-agreed flag, which only the startup
        // popup writes. Setting the checkbox also rewrites the accepted flag through its listener.
        super.onResume();
        //读取本地记录的协议勾选状态
        ckAgree.setChecked(PrivacyPrefs.isButtonAgreed());
    }
}
