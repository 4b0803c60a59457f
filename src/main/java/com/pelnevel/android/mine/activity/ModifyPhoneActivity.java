/*
 * Lets the user replace their account phone number through a chain of asynchronous callbacks.
 * Tapping tvCode checks the typed number and asks PhonePresenter whether it is already registered.
 * Only if it is free does it request an SMS code, after which tvCode is locked by a 60-second
 * countdown. Tapping confirm validates the code through PhonePresenter; on success SubmitPresenter
 * sends the new number, and onResult refreshes the token, posts event 2201 and closes the screen.
 * Every branch that ends this chain calls resetStatusBar.
 */
package com.pelnevel.android.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.api.PhoneRegisterView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.IsPhoneRegisterBean;
import com.pelnevel.android.base.presenter.PhonePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.R2;
import com.pelnevel.android.mine.presenter.SubmitPresenter;
import com.pelnevel.android.interact.api.SimpleResultView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：修改手机号
 */
@Route(path = RouteConstants.CHANGE_PHONE)
public class ModifyPhoneActivity extends LyLearnBaseMvpActivity<SubmitPresenter> implements SimpleResultView, PhoneRegisterView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.tvCode)
    TextView tvCode;
    @BindView(R2.id.etCode)
    EditText etCode;
    @BindView(R2.id.tvConfirm)
    StateTextView tvConfirm;
    /**
     * Handles the registration check, SMS sending and SMS validation, separately from the
     * SubmitPresenter held in presenter; it is created in initView and detached by hand in
     * onDestroy.
     */
    private PhonePresenter phonePresenter;
    /**
     * A new timer is created on each successful SMS send; it is kept so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Both click handlers overwrite this, and sendTempSms and the update request read it later, so
     * the number sent is whatever the field held at the most recent click.
     */
    private String phoneNumber;
    private String verifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void onSmsSendResult(boolean success, String status, String message) {

    }

    /**
     * This is the last step of the chain, reached after submitUpdate. On success it refreshes the
     * auth token and posts event code 2201 with an empty payload before finishing; on failure it
     * shows the returned text.
     */
    @Override
    public void onResult(boolean isSuccess, String result) {
        resetStatusBar();
        if (isSuccess) {
            showMessage(getString(R.string.learn_Change_the_success));
            AuthRequestManager.refreshToken();
            EventBusUtils.postEvent(2201, new Object());
            finishActivity(false);
        } else {
            showMessage(result);
        }

    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Change_the_phone_number));
        toolBar.setOnBackClickListener(this);
        tvConfirm.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvConfirm.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        tvConfirm.setUpWithEditText(etPhone, etCode);
        phonePresenter = new PhonePresenter(this);
    }


    @Override
    public void initData() {
        tvCode.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // A code is requested only for a non-empty entry of exactly 11 characters; for
                // example, a 10-character entry stops with the tips4 message and sends nothing.
                phoneNumber = etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    showMessage(getString(R.string.learn_Modify_phone_number_tips2));
                    return;
                }
                if (phoneNumber.length() != 11) {
                    showMessage(getString(R.string.learn_Modify_phone_number_tips4));
                    return;
                }
                // The registration check comes first; onPhoneRegisterChecked decides whether an
                // SMS is sent.
                phonePresenter.checkPhoneRegistered(phoneNumber);
            }
        });

        //确认
        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                phoneNumber = etPhone.getText().toString();
                verifyCode = etCode.getText().toString();
                // The status bar is switched before the request; resetStatusBar in the
                // validation-failure or result callback switches it back.
                setFullScreenStatusBar();
                phonePresenter.validateSms(phoneNumber, verifyCode);
            }
        });
    }

    @Override
    public void onPhoneRegisterChecked(boolean isSuccess, String message, IsPhoneRegisterBean registerBean) {
        if (isSuccess) {
            // A true isUse means the number is already taken, so no SMS is sent and the user is
            // told.
            if (registerBean.isUse) {
                resetStatusBar();
                showMessage(getResources().getString(R.string.learn_Modify_phone_number_tips5));
            } else {
                phonePresenter.sendTempSms(phoneNumber);
            }
        } else {
            resetStatusBar();
            showMessage(message);
        }
    }

    @Override
    public void onSmsValidated(boolean isSuccess, String msg) {
        if (isSuccess) {
            // The update body is a JSON object with the single key phoneNumber, sent together with
            // the current user's id.
            Map<String, Object> params = new HashMap<>();
            params.put("phoneNumber", phoneNumber);
            presenter.submitUpdate(UserSessionUtils.getUserInfo().getUserId(),
                    RequestBodyUtils.toJsonBody(params));
        } else {
            resetStatusBar();
            showMessage(msg);
        }
    }

    @Override
    public void onTempSmsSent(boolean isSuccess, String msg) {
        resetStatusBar();
        if (isSuccess) {
            tvCode.setEnabled(false);
            // The countdown runs 60000 ms in 1000 ms ticks, and each tick shows whole seconds
            // left; for example, 59400 ms truncates to "59s".
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // These checks skip view changes once the activity is finishing, because the
                    // timer can still fire before onDestroy cancels it.
                    if (!isFinishing()) {
                        tvCode.setText(millisUntilFinished / 1000 + "s");
                    }
                }

                @Override
                public void onFinish() {
                    if (!isFinishing()) {
                        tvCode.setEnabled(true);
                        tvCode.setText(getString(R.string.learn_Get_verification_code));
                    }
                }
            };
            countDownTimer.start();
        } else {
            showMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks after destruction; the null checks cover the
        // case where initView or a successful send never happened.
        super.onDestroy();
        if (phonePresenter != null) {
            phonePresenter.detachView();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initListener() {

    }
}
