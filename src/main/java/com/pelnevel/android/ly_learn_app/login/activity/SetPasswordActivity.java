/*
 * Shows a screen with a verification code field, a get-code button, a password field with an eye
 * icon and a confirm button. It does not depend on anything passed in the intent, and its
 * presenter is an EmptyPresenter. initView sets up the status bar, back handling and confirm
 * button styling the same way as the reset screen. onCreate binds the annotated views itself after
 * the base class has run.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.R2;
import com.pelnevel.android.ly_learn_app.mvp.api.SetPasswordView;
import com.pelnevel.android.ly_learn_app.presenter.EmptyPresenter;

public class SetPasswordActivity extends LyLearnBaseMvpActivity<EmptyPresenter> implements SetPasswordView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etCode)
    ClearableEditText etCode;
    @BindView(R2.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R2.id.etPassword)
    ClearableEditText etPassword;
    @BindView(R2.id.ivEyes)
    ImageView ivEyes;
    @BindView(R2.id.tvConfirm)
    StateTextView tvConfirm;
    @BindView(R2.id.tvPhone)
    TextView tvPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    /**
     * Always returns true, so the screen opens with any intent.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public EmptyPresenter createPresenter() {
        // EmptyPresenter receives this activity as its view.
        return new EmptyPresenter(this);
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
        // Unlike the reset screen, this passes both the code and the password fields to the
        // confirm button.
        tvConfirm.setUpWithEditText(etCode, etPassword);
    }

    /**
     * A single handler covers all three ids and branches on the id of the clicked view.
     */
    @OnClick({R2.id.tvGetCode, R2.id.ivEyes, R2.id.tvConfirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tvGetCode) {

        } else if (view.getId() == R.id.ivEyes) {

        }
    }

    /**
     * Binds the annotated fields only after super.onCreate returns. The fields stay null until
     * this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
