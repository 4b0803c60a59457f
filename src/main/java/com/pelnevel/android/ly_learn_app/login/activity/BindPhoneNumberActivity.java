/*
 * Binds a phone number to the account named by the unionCode extra, with a 60-second SMS code
 * countdown. Tapping get-code sends the trimmed 11-digit number to BindPhonePresenter for a status
 * check; on success the first send goes straight to PhonePresenter, and later sends go through a
 * captcha popup first. Confirm asks PhonePresenter to validate the code, and a valid code starts
 * the bind request, whose success stores the user and opens the main page. The fields phoneNumber,
 * sendCount and codeCounting carry state between these asynchronous callbacks.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.api.PhoneRegisterView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.presenter.PhonePresenter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.UmengPushHelper;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.R2;
import com.pelnevel.android.ly_learn_app.api.LoginView;
import com.pelnevel.android.ly_learn_app.presenter.BindPhonePresenter;
import com.pelnevel.android.ly_learn_app.login.widget.CaptchaDialogView;
import com.pelnevel.android.ly_learn_app.login.widget.TencentCaptchaPopup;

@Route(path = RouteConstants.BIND_ACCOUNT_PATH)
public class BindPhoneNumberActivity extends LyLearnBaseMvpActivity<BindPhonePresenter> implements LoginView, PhoneRegisterView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvConfirm)
    StateTextView tvConfirm;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.etCode)
    EditText etCode;
    /**
     * Read in checkIntent, then passed to the bind request and forwarded to the WECHAT_BIND route
     * on status "2006".
     */
    private String unionCode;
    /**
     * Re-read from etPhone on every get-code or confirm tap, so the captcha, send and bind
     * callbacks all use the number from the last tap.
     */
    private String phoneNumber;
    private String verifyCode;
    /**
     * Handles the SMS send, captcha-backed send and code validation, while the base presenter
     * handles the status check and the bind request; it is null until initView runs.
     */
    private PhonePresenter bindPresenter;
    private CountDownTimer countDownTimer;
    /**
     * Counts successful sends: with 0 the status check sends the SMS directly, and with 1 or more
     * it shows the captcha popup first.
     */
    private int sendCount=0; // 用于控制二次发送逻辑

    /**
     * The popup's onVerified passes the captcha ret and randstr with the current phoneNumber to
     * sendSmsValidate; onCaptchaError does nothing, so a failed captcha just leaves the button as
     * it was.
     */
    private void showCaptchaPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.r(false);
        builder.m(true);
        builder.k(false);
        builder.l(false);
        builder.q(true);
        BasePopupView view = new TencentCaptchaPopup(this, new CaptchaDialogView() {
            @Override
            public void onVerified(String ret, String randstr) {
                bindPresenter.sendSmsValidate(phoneNumber,ret,randstr);
            }

            @Override
            public void onCaptchaError() {

            }
        });
        builder.g(view);
        view.show();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Returns false when the extra is missing or empty, since every bind request needs it.
        unionCode = intent.getStringExtra("unionCode");
        return !TextUtils.isEmpty(unionCode);
    }

    @Override
    public void onWxBindingResult(boolean isSuccess, String status, String message, UserInfoBean user) {
        // Failures are passed to onBindingStatusResult, so status codes are routed the same way as in
        // the status check. A success with a null user shows the message but never navigates.
        if (isSuccess) {
            resetStatusBar();
            showMessage(getString(R.string.learn_Binding_success));
            if (user != null) {
                UserSessionUtils.storeUserInfo(user, true);
                UmengPushHelper.onLaunch(BindPhoneNumberActivity.this);
                // Navigation to the main page and finishing wait 2000 ms after the success
                // message.
                RxUtils.startTimer(2000, new ApiSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long bean) {
                        navigateByPath(RouteConstants.Main_PAGE);
                        finishActivity(false);
                    }
                });
            }
        } else {
            // 处理绑定流程
            onBindingStatusResult(isSuccess, status, message);
        }
    }

    @Override
    public void onPhoneRegisterChecked(boolean isSuccess, String message, IsPhoneRegisterBean bean) {

    }

    /**
     * Drops status and forwards to onTempSmsSent, so a direct send and a captcha-backed send both
     * start the same countdown.
     */
    @Override
    public void onSmsSendResult(boolean isSuccess, String status, String message) {
        onTempSmsSent(isSuccess,message);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        tvConfirm.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvConfirm.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        tvConfirm.setUpWithEditText(etPhone, etCode);
        // Created here rather than in a field initializer, so onDestroy checks it for null.
        bindPresenter = new PhonePresenter(this);
        // Get-code stays disabled until the text watcher sees exactly 11 trimmed characters.
        tvGetCode.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Only the trimmed length is checked, so "138 0013 8000" (13 characters with inner spaces)
        // is rejected; the status bar set here is restored by resetStatusBar in whichever result
        // callback ends the request.
        tvGetCode.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                phoneNumber = etPhone.getText().toString().trim();
                if (phoneNumber.length() == 11){
                    setFullScreenStatusBar();
                    presenter.loadBindingStatus(phoneNumber);
                }else{
                    showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                }
            }
        });
        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                phoneNumber = etPhone.getText().toString().trim();
                verifyCode = etCode.getText().toString().trim();
                if (phoneNumber.length() == 11){
                    setFullScreenStatusBar();
                    // A valid code continues in onSmsValidated, which starts the bind request; the
                    // code itself is not checked here.
                    bindPresenter.validateSms(phoneNumber, verifyCode);
                }else{
                    showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                }

            }
        });
        // Only afterTextChanged acts; while codeCounting is true the button keeps the disabled
        // countdown style whatever is typed.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!codeCounting){
                    if (etPhone.getText().toString().trim().length() == 11){
                        tvGetCode.setEnabled(true);
                        tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }else {
                        tvGetCode.setEnabled(false);
                        tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                        tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                    }
                }
            }
        });
    }
    /**
     * True from a successful send until the countdown's onFinish runs; the text watcher reads it
     * so it does not re-enable the button mid-countdown.
     */
    private boolean codeCounting = false;
    /**
     * This presenter backs the inherited presenter field used for loadBindingStatus and
     * bindPhoneWithUnion.
     */
    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    /**
     * Also reached from a failed bind through onWxBindingResult. On failure, "2006" shows the
     * server message and opens the WECHAT_BIND route with unionCode, "2011" shows a fixed string,
     * and any other status shows the server message.
     */
    @Override
    public void onBindingStatusResult(boolean isSuccess, String status, String message) {
        if (isSuccess) {
            if(sendCount>0){
                resetStatusBar();
                showCaptchaPopup();
            }else{
                // The status bar is not reset here; onTempSmsSent resets it when the send result
                // arrives.
                bindPresenter.sendTempSms(phoneNumber);
            }
        } else {
            resetStatusBar();
            // 处理绑定错误
            if ("2006".equals(status)) {
                showMessage(message);
                Bundle bundle = new Bundle();
                bundle.putString("unionCode", unionCode);
                navigateByPathWithArgs(RouteConstants.WECHAT_BIND, bundle);
            } else if ("2011".equals(status)) {
                showMessage(getString(R.string.learn_Binding_weChat_tips1));
            } else {
                showMessage(message);
            }
        }
    }

    /**
     * The countdown starts only when the send succeeds; a failure just shows the message and
     * leaves the button enabled.
     */
    @Override
    public void onTempSmsSent(boolean isSuccess, String message) {
        resetStatusBar();
        if(isSuccess){
            sendCount++;
            tvGetCode.setEnabled(false);
            codeCounting = true;
            tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
            tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
            // Runs for 60000 ms with a tick every 1000 ms; a new timer is made for each successful
            // send and kept in countDownTimer, so onDestroy can cancel it.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onFinish() {
                    // Skips view updates if the activity is already finishing. The button's state
                    // then follows the current phone length, as in the text watcher.
                    if (!isFinishing()) {
                        codeCounting = false;
                        if (etPhone.getText().toString().trim().length() == 11) {
                            tvGetCode.setEnabled(true);
                            tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                            tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        } else {
                            tvGetCode.setEnabled(false);
                            tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                            tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                        }
                        tvGetCode.setText(getString(com.pelnevel.android.mine.R.string.learn_Get_verification_code));
                    }
                }

                @Override
                public void onTick(long millis) {
                    if (!isFinishing()) {
                        // Integer division truncates, so 59998 ms left shows "59s".
                        tvGetCode.setText(millis / 1000L + "s");
                    }
                }
            };
            countDownTimer.start();
        }else{
            showMessage(message);
        }

    }

    @Override
    public void onSmsValidated(boolean isSuccess, String message) {
        if (isSuccess) {
            // The status bar stays in full-screen mode until the bind result resets it.
            presenter.bindPhoneWithUnion(phoneNumber, unionCode);
        }else{
            resetStatusBar();
            showMessage(message);
        }
    }

    @Override
    protected void onDestroy() {
        // Only bindPresenter is detached here; the countdown is cancelled so no tick touches views
        // after destruction, and super.onDestroy runs last.
        if(bindPresenter != null){
            bindPresenter.detachView();
        }
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
