/*
 * Starts a password reset by checking a phone number with an SMS code. The get-code button first
 * asks PhonePresenter whether the number is registered. The first request then sends the code
 * directly; later ones go through a captcha popup whose onVerified triggers the send. A successful
 * send starts a 60-second countdown that locks the button. The next button validates the code and,
 * on success, opens the reset-password route with the number. phoneNumber is shared by the text
 * watcher, the clicks and the presenter callbacks, which all read its current value.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.api.PhoneRegisterView;
import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.base.presenter.PhonePresenter;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.R2;
import com.pelnevel.android.ly_learn_app.login.widget.CaptchaDialogView;
import com.pelnevel.android.ly_learn_app.login.widget.TencentCaptchaPopup;

@Route(path = RouteConstants.FORGOT_PASSWORD_PATH)
public class ForgotActivity extends LyLearnBaseActivity implements PhoneRegisterView, CaptchaDialogView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.etCode)
    EditText etCode;
    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R2.id.tvNext)
    StateTextView tvNext;

    /**
     * Created in initView and detached in onDestroy; its results arrive through the
     * PhoneRegisterView callbacks below.
     */
    private PhonePresenter presenter;
    private String phoneNumber = "";
    private String verificationCode = "";
    private CountDownTimer countDownTimer;
    //倒计时进行中
    private boolean countingDown;
    /**
     * Counts successful checks of a registered number and is never reset. A count of 1 sends the
     * SMS directly; 2 or more shows the captcha popup first.
     */
    private int sendCount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // phoneNumber is overwritten on every edit, so a callback that arrives later uses
                // the current text.
                phoneNumber = etPhone.getText().toString().trim();
                // Only the length of 11 is checked here, and only while no countdown runs; the
                // characters are not.
                if (phoneNumber.length() == 11 && !countingDown) {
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
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();

        toolBar.setOnBackClickListener(this);
        tvNext.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvNext.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        tvNext.setUpWithEditText(etPhone, etCode);

        presenter = new PhonePresenter(this);

        // 60秒倒计时
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The isFinishing checks keep the timer from restyling views of a closing
                // activity; onDestroy also cancels the timer.
                if (!isFinishing()) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_efefef));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_A2A2A2));
                    // Integer division truncates, so 45500 ms left shows "45 s".
                    tvGetCode.setText((millisUntilFinished / 1000) + " s");
                }
            }

            @Override
            public void onFinish() {
                // countingDown is cleared before the isFinishing check, so it is reset in either
                // case.
                countingDown = false;
                if (!isFinishing()) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(getDrawable(R.drawable.shape_15radiu_00c759));
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    tvGetCode.setText(getString(R.string.learn_Get_the_verification_code));
                }
            }
        };
    }

    @OnClick({R2.id.tvGetCode, R2.id.tvNext})
    public void onClick(View view) {
        // Both fields are read on every click before branching, so the values sent to the
        // presenter match the screen at the moment of the tap.
        phoneNumber = etPhone.getText().toString().trim();
        verificationCode = etCode.getText().toString().trim();
        if (view.getId() == R.id.tvGetCode) {
            // Only the trimmed length is checked; 10 or 12 characters, for example, show the
            // correct-number message.
            if (phoneNumber.length() != 11) {
                showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                return;
            }
            // Paired with resetStatusBar in the callbacks. On the direct-send path it stays set
            // until onTempSmsSent.
            setFullScreenStatusBar();
            presenter.checkPhoneRegistered(phoneNumber);
        } else if (view.getId() == R.id.tvNext) {
            if (phoneNumber.length() != 11) {
                showMessage(getString(R.string.learn_Please_enter_the_correct_mobile_phone_number));
                return;
            }
            // An empty code stops here; any further check of the code is left to validateSms.
            if (verificationCode.isEmpty()) {
                showMessage(getString(R.string.learn_Please_enter_the_verification_code));
                return;
            }
            setFullScreenStatusBar();
            presenter.validateSms(phoneNumber, verificationCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shows the captcha popup with this activity as its CaptchaDialogView, so a passed captcha
     * comes back through onVerified.
     */
    private void showCaptchaPopup() {
        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.r(false).m(true)
                .k(false)
                .l(false)
                .q(true);
        TencentCaptchaPopup tencentCaptchaPopup = new TencentCaptchaPopup(this, this);
        popupBuilder.asCustom(tencentCaptchaPopup);
        tencentCaptchaPopup.show();
    }

    /**
     * An unregistered number or a failed call restores the status bar and shows a message. A
     * registered number increments sendCount to choose between a direct send and the captcha. data
     * is read only when success is true.
     */
    @Override
    public void onPhoneRegisterChecked(boolean success, String message, IsPhoneRegisterBean data) {
        if (success) {
            if (data.isUse) {
                sendCount++;
                if (sendCount > 1) {
                    resetStatusBar();
                    showCaptchaPopup();
                } else {
                    presenter.sendTempSms(phoneNumber);
                }
            } else {
                resetStatusBar();
                showMessage(getResources().getString(R.string.learn_Please_register_first));
            }
        } else {
            resetStatusBar();
            showMessage(message);
        }
    }

    @Override
    public void onSmsSendResult(boolean success, String result, String message) {
        // Success disables the button, starts the countdown and sets countingDown so the phone
        // watcher will not re-enable the button; failure only shows the message.
        if (success) {
            tvGetCode.setEnabled(false);
            countDownTimer.start();
            countingDown = true;
            showMessage(getResources().getString(R.string.learn_Pay_attention_to_check));
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onTempSmsSent(boolean success, String message) {
        // Restores the status bar left full screen by the direct-send path, then handles the
        // result the same way as onSmsSendResult.
        resetStatusBar();
        if (success) {
            tvGetCode.setEnabled(false);
            countDownTimer.start();
            countingDown = true;
            showMessage(getResources().getString(R.string.learn_Pay_attention_to_check));
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onSmsValidated(boolean success, String message) {
        resetStatusBar();
        if (success) {
            Bundle bundle = new Bundle();
            // The trimmed phone number is passed to the reset-password route under the key
            // "cellphone".
            bundle.putString("cellphone", phoneNumber);
            navigateByPathWithArgs(RouteConstants.RESET_PASSWORD_PATH, bundle);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onVerified(String ticket, String randStr) {
        // The captcha ticket and random string are sent with the current phoneNumber, which
        // differs from the checked number if the field was edited in the meantime.
        presenter.sendSmsValidate(phoneNumber, ticket, randStr);
    }

    @Override
    public void onCaptchaError() {
    }


}
