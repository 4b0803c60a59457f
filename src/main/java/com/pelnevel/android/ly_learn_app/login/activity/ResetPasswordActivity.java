/*
 * Handles the last screen of a password reset: the user types a new password, which is encrypted
 * with RsaUtils and posted with the stored phone number. initView styles the confirm button and
 * ties it to the password field. One click handler serves two buttons. The eye icon switches the
 * field between hidden and visible text, and confirm checks the input, opens the loading state and
 * submits through the presenter. The loading state stays open until the presenter's callback
 * closes it, then the screen shows a toast and, on success, moves to the login route.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RsaUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.R2;
import com.pelnevel.android.ly_learn_app.api.BindingStatusView;
import com.pelnevel.android.ly_learn_app.presenter.SubmitPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Final step of a password reset. It takes the phone number from the launching intent, sends a new
 * password for it through SubmitPresenter, and gets the outcome back in onPasswordUpdated.
 */
@Route(path = RouteConstants.RESET_PASSWORD_PATH)
public class ResetPasswordActivity extends LyLearnBaseMvpActivity<SubmitPresenter> implements BindingStatusView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivEyes)
    ImageView ivEyes;
    @BindView(R2.id.tvConfirm)
    StateTextView tvConfirm;
    @BindView(R2.id.etPassword)
    ClearableEditText etPassword;
    /**
     * Set only by checkIntent. getStringExtra returns null when the extra is missing, so this can
     * be null rather than the empty default.
     */
    private String cellphone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        cellphone = intent.getStringExtra("cellphone");
        // Always accepts the launch, whether or not a phone number was supplied.
        return true;
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        tvConfirm.setDefaultBg(getDrawable(R.drawable.btn_25radius_00c759));
        tvConfirm.setDefaultDrawalbe(getDrawable(R.drawable.shape_25radiu_00c759_login_n));
        // Passes etPassword to the confirm button's setUpWithEditText, so the button is configured
        // against the password field.
        tvConfirm.setUpWithEditText(etPassword);
    }

    @OnClick({R2.id.ivEyes, R2.id.tvConfirm})
    public void onClick(View view) {
        // Read and trimmed before the branch, so a password of only spaces counts as empty at the
        // confirm check.
        String password = etPassword.getText().toString().trim();
        int id = view.getId();
        if (id == R.id.ivEyes) {
            // Only the exact TEXT | VISIBLE_PASSWORD combination counts as currently visible. Any
            // other input type, including the one the layout starts with, falls to the else branch
            // and becomes visible.
            if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == etPassword.getInputType()) {
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ivEyes.setImageResource(R.drawable.icon_eyes_n);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                //设置EditText文本为可见的
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ivEyes.setImageResource(R.drawable.icon_eyes_y);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the caret after the last character, so typing continues at the end after the
            // input type and transformation change.
            etPassword.setSelection(etPassword.getText().toString().length());
        } else if (id == R.id.tvConfirm) {
            if (TextUtils.isEmpty(password)) {
                showToast(getResources().getString(R.string.learn_Please_enter_your_password));
                return;
            }
            // The loading state opened here is cleared only in onPasswordUpdated.
            showLoading();
            // The request body carries two keys: newPsw holds the encrypted password and
            // phoneNumber holds the value taken from the intent.
            Map<String, Object> param = new HashMap<>();
            param.put("newPsw", RsaUtils.encryptData(password));
            param.put("phoneNumber", cellphone);
            presenter.submit(RequestBodyUtils.toJsonBody(param));
        }
    }

    @Override
    public void onPasswordUpdated(boolean flag, String status, String erroInfo) {
        // Runs before the branch, so the loading state opened in onClick closes on both success
        // and failure.
        hideLoading();
        if (flag) {
            showToast(getResources().getString(R.string.learn_Reset_password_success));
            // Leaves for the login route. Nothing here finishes this activity.
            navigateByPath(RouteConstants.LOGIN);
        } else {
            // Shows the presenter's error text unchanged.
            showToast(erroInfo);
        }
    }
}
