/*
 * Registers a new account in steps: the user enters an 11-character phone entry, requests an SMS
 * code, types the code and a password, and accepts the privacy terms; the code is then validated,
 * and the app moves on to the set-password route with the phone, password and unionCode.
 * PhonePresenter does the network work and answers through the PhoneRegisterView callbacks in this
 * class, while the captcha popup answers through CaptchaDialogView. Clicks refresh the phone and
 * code fields, and later callbacks read them. A 60-second CountDownTimer and the countingDown flag
 * keep the code button disabled between requests. The presenter and timer are created in initView,
 * so clicks and callbacks rely on it having run.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.api.PhoneRegisterView;
import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.base.presenter.PhonePresenter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.storage.PrivacyPrefs;
import com.pelnevel.android.ly_learn_app.login.widget.CaptchaDialogView;
import com.pelnevel.android.ly_learn_app.login.widget.PrivacyPolicyPopup;
import com.pelnevel.android.ly_learn_app.login.widget.TencentCaptchaPopup;

/**
 * Implements both callback interfaces so that the presenter and the captcha popup report back to
 * this same instance.
 */
@Route(path = RouteConstants.REGISTER_PATH)
public class RegisterActivity extends LyLearnBaseActivity implements PhoneRegisterView, CaptchaDialogView {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.etPhone)
    ClearableEditText etPhone;
    @BindView(R.id.etCode)
    ClearableEditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPassword)
    ClearableEditText etPassword;
    @BindView(R.id.ivEyes)
    ImageView ivEyes;
    @BindView(R.id.tvNext)
    StateTextView tvNext;
    @BindView(R.id.ckAgree)
    CheckBox ckAgree;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;

    /**
     * Created in initView with this activity as its view; each request it makes is answered by one
     * of the on... callback methods below.
     */
    private PhonePresenter presenter;
    //手机号
    private String phone = "";
    //验证码
    private String code = "";
    //倒计时
    private CountDownTimer countDownTimer;
    //倒计时进行中
    private boolean countingDown;

    /**
     * Read from the launching intent in checkIntent; it is null when the extra is absent and is
     * passed on unchanged in onSmsValidated.
     */
    private String unionCode;

    /**
     * Counts successful checks that found the number unused, for the life of this instance, and is
     * never reset. The first such check sends the code directly; every later one needs the captcha
     * first.
     */
    private int phoneCheckCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        unionCode = intent.getStringExtra("unionCode");
        // Accepts every intent, including one that carries no unionCode.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        //导航栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);

        tvNext.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvNext.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        tvNext.setUpWithEditText(etPhone, etCode,etPassword);

        //创建Presenter
        presenter = new PhonePresenter(this);

        //初始化倒数计时器（在获得验证码时开始）
        countDownTimer = new CountDownTimer(60000, 1000) {
            // Runs about once a second for 60 seconds. Integer division of the remaining
            // milliseconds gives the label, for example 42350 ms shows "42 s". Each tick also
            // keeps the button disabled and grey, and the isFinishing guard skips view updates
            // once the activity is closing.
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                    tvGetCode.setText(millisUntilFinished / 1000 + " s");
                }
            }

            @Override
            public void onFinish() {
                // The flag is cleared before the isFinishing check, so it resets either way. The
                // button is re-enabled here without rechecking the phone length, which the length
                // check in onClick still covers.
                countingDown = false;
                if (!isFinishing()) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvGetCode.setText(getString(R.string.learn_Get_the_verification_code));
                }
            }
        };
        //设置协议点击
        setupAgreementText();
    }

    /**
     * 设置协议可点击
     */
    private void setupAgreementText() {
        // Builds the sentence from four strings: tips_1 and tips_3 are plain, and tips_2 and
        // tips_4 are clickable. setText comes first so that the appends start from fresh text.
        tvAgreement.setText(getString(R.string.learn_Login_tips_1));
        String privacy = getString(R.string.learn_Login_tips_2);
        SpannableString privacySpannableString = new SpannableString(privacy);
        // The span covers the whole string, from 0 to its length; a tap opens the web page route
        // on the bundled privacy policy asset, titled with the privacy policy string.
        privacySpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", getResources().getString(R.string.learn_Privacy_policy));
                bundle.putString("webViewUrl", "file:///android_asset/PrivacyPolicy.html");
                openActivity(activityContext, RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling, including the underline, and then the
                // text colour is replaced with color_00C759.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_00C759));
            }
        }, 0, privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.append(privacySpannableString);

        String and = getString(R.string.learn_Login_tips_3);
        tvAgreement.append(and);

        String agreement = getString(R.string.learn_Login_tips_4);
        SpannableString agreementSpannableString = new SpannableString(agreement);
        // Built the same way as the privacy span, but it opens the bundled user service agreement.
        agreementSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("webViewTitle", getResources().getString(R.string.learn_User_service_agreement));
                bundle.putString("webViewUrl", "file:///android_asset/UserServiceAgreement.html");
                openActivity(activityContext, RouteConstants.WEB_PAGE_PATH, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_00C759));
            }
        }, 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without the LinkMovementMethod set below, the spans are drawn but taps on them do
        // nothing.
        tvAgreement.append(agreementSpannableString);
        // 设置TextView可点击
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change with the trimmed text. Only a length of exactly 11 enables
                // the code button, and only while no countdown runs; the characters themselves are
                // not checked.
                phone = etPhone.getText().toString().trim();
                if (phone.length() == 11 && !countingDown) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                }
            }
        });
        // Stores every toggle at once, including toggles made through setChecked by the privacy
        // popup.
        ckAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrivacyPrefs.setPrivacyPolicyAccepted(isChecked);
            }
        });
    }

    @OnClick({R.id.ivEyes, R.id.tvNext, R.id.tvGetCode})
    public void onClick(View view) {
        // Both fields are refreshed on every bound click, so submitRegistration and later
        // presenter callbacks work with the values from the most recent click.
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        int id = view.getId();
        if (id == R.id.ivEyes) {
            // The toggle compares against exactly 0x91. That value switches to 0x81 with masking,
            // and any other value switches to 0x91 with the text shown.
            if (0x91 == etPassword.getInputType()) {
                etPassword.setInputType(0x81);
                ivEyes.setImageResource(R.drawable.icon_eyes_n);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                etPassword.setInputType(0x91);
                ivEyes.setImageResource(R.drawable.icon_eyes_y);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Changing the input type and transformation can move the cursor, so it is placed
            // after the last character again.
            etPassword.setSelection(etPassword.getText().toString().length());
        } else if (id == R.id.tvGetCode) {
            // The same 11-character rule the TextWatcher applies; it is still needed here because
            // onFinish can enable the button whatever the length.
            if (phone.length() != 11) {
                showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                return;
            }
            // The status bar is changed before the request. Every result path of the check calls
            // resetStatusBar, either directly or through onTempSmsSent or before the captcha
            // popup.
            setFullScreenStatusBar();
            //检查手机号是否已注册
            presenter.checkPhoneRegistered(phone);
        } else if (id == R.id.tvNext) {
            // If the box is unchecked, the popup opens, and its OK path checks the box and
            // submits, so submission always goes through submitRegistration.
            if (!ckAgree.isChecked()) {
                showPrivacyPolicyPopup();
            } else {
                submitRegistration();
            }
        }
    }
    /** 提交注册流程 */
    private void submitRegistration() {
        // The checks run in order, and each failure hides the keyboard, shows one message and
        // stops before any request. For example, an 11-character phone entry with an empty code
        // stops at the code message, even when the password is also empty.
        if (phone.length() != 11) {
            KeyboardUtils.hideKeyboardFromActivity(this);
            showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
            return;
        }
        if (code.isEmpty()) {
            KeyboardUtils.hideKeyboardFromActivity(this);
            showMessage(getString(R.string.learn_Please_enter_the_verification_code));
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (password.isEmpty()) {
            KeyboardUtils.hideKeyboardFromActivity(this);
            showMessage(getString(R.string.learn_Please_enter_your_password));
            return;
        }
        if (!StringUtils.isPasswordValid(password)) {
            KeyboardUtils.hideKeyboardFromActivity(this);
            showMessage(getString(R.string.learn_Password_tips_patter));
            return;
        }
        // On this path the status bar is reset in onSmsValidated, whichever way the validation
        // ends.
        setFullScreenStatusBar();
        //验证验证码
        presenter.validateSms(phone, code);
    }

    @Override
    public void onCaptchaError() {
    }

    /**
     * The captcha outcome comes back to this class through its CaptchaDialogView methods,
     * onVerified and onCaptchaError.
     */
    private void showCaptchaPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        // The same five builder settings are used for the privacy popup below.
        builder.r(false);
        builder.m(true);
        builder.k(false);
        builder.l(false);
        builder.q(true);
        TencentCaptchaPopup popup = new TencentCaptchaPopup(this,this);
        builder.g(popup);
        popup.show();
    }

    /**
     * 显示隐私政策弹窗
     */
    private void showPrivacyPolicyPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.r(false);
        builder.m(true);
        builder.k(false);
        builder.l(false);
        builder.q(true);

        PrivacyPolicyPopup popup = new PrivacyPolicyPopup(this);
        builder.g(popup);
        // The value returned by show is cast back to PrivacyPolicyPopup, and both listeners are
        // attached after the popup is shown.
        PrivacyPolicyPopup privacyPolicyPopup = (PrivacyPolicyPopup) popup.show();

        privacyPolicyPopup.setOnCancelClickListener(new PrivacyPolicyPopup.OnCancelClickListener() {
            @Override
            public void onCancel() {
                // Cancel clears the stored acceptance and unchecks the box; the checkbox listener
                // then writes the same false value again.
                PrivacyPrefs.setPrivacyPolicyAccepted(false);
                ckAgree.setChecked(false);
            }
        });

        privacyPolicyPopup.setOnOkClickListener(new PrivacyPolicyPopup.OnOkClickListener() {
            @Override
            public void onOk() {
                // OK stores acceptance, checks the box and submits with the phone and code read by
                // the tvNext click that opened this popup.
                PrivacyPrefs.setPrivacyPolicyAccepted(true);
                ckAgree.setChecked(true);
                submitRegistration();
            }
        });
    }



    /**
     * 验证码前，检查手机是否注册code回调
     */
    @Override
    public void onPhoneRegisterChecked(boolean isSuccess, String errmsg, IsPhoneRegisterBean data) {
        // A registered number, or a failed check, ends the request here with the status bar reset;
        // only an unused number goes on to send a code.
        if (isSuccess) {
            // 手机号已存在，不允许获取验证码
            if (data.isUse) {
                resetStatusBar();
                showMessage(getResources().getString(R.string.learn_Phone_is_register));
            } else{
                // Worked case: the first request after opening makes the count 1 and sends the
                // code at once; the second makes it 2, resets the status bar and shows the captcha
                // instead.
                phoneCheckCount++;
                if (phoneCheckCount > 1) {
                    resetStatusBar();
                    showCaptchaPopup();
                } else {
                    presenter.sendTempSms(phone);
                }
            }
        } else {
            resetStatusBar();
            showMessage(errmsg);
        }
    }

    @Override
    public void onVerified(String ticket, String randstr) {
        // The captcha's ticket and randstr are forwarded with the current phone, and the send
        // result arrives in onSmsSendResult.
        presenter.sendSmsValidate(phone, ticket, randstr);
    }

    @Override
    public void onTempSmsSent(boolean isSuccess, String errmsg) {
        // Reset whatever the outcome, undoing the status bar change made in onClick.
        resetStatusBar();
        if (isSuccess) {
            tvGetCode.setEnabled(false);
            countDownTimer.start();
            // The flag is set right after start, so the TextWatcher keeps the button disabled
            // until onFinish clears it.
            countingDown = true;
            showMessage(getResources().getString(R.string.learn_Pay_attention_to_check));
        } else {
            showMessage(errmsg);
        }
    }

    @Override
    public void onSmsValidated(boolean isSuccess, String errmsg) {
        resetStatusBar();
        // On success the password is read from the field again at this moment and sent on with the
        // phone and unionCode.
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putString("cellphone", phone);
            bundle.putString("unionCode", unionCode);
            bundle.putString("password", etPassword.getText().toString().trim());
            navigateByPathWithArgs(RouteConstants.SET_PASSWORD_PATH, bundle);
        } else {
            showMessage(errmsg);
        }
    }

    /**
     * 获取验证码code回调
     */
    @Override
    public void onSmsSendResult(boolean isSuccess, String sid, String errmsg) {
        // The captcha path ends here. The status bar was already reset before the popup was shown,
        // so it is not reset again.
        if (isSuccess) {
            tvGetCode.setEnabled(false);
            countDownTimer.start();
            countingDown = true;
            showMessage(getResources().getString(R.string.learn_Pay_attention_to_check));
        } else {
            showMessage(errmsg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is assigned in initView, hence the null check; cancelling it stops ticks from
        // reaching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
