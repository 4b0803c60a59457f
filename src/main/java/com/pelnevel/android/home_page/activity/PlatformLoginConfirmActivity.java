/*
 * Confirms a login on another platform from scanned QR content. checkIntent stores the trimmed
 * "qrcodeContent" extra, tapping tvLogin sends it through ClassJoinPresenter, and
 * onQrLoginConfirmed reports the outcome and closes; tvCancel closes without any request.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.EnterView;
import com.pelnevel.android.home_page.presenter.ClassJoinPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * 平台登录确认
 */
@Route(path = RouteConstants.QR_CODE_CONTENT)
public class PlatformLoginConfirmActivity extends LyLearnBaseMvpActivity<ClassJoinPresenter> implements EnterView {

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.ivLogo)
    ImageView ivLogo;

    @BindView(R2.id.tvCancel)
    TextView tvCancel;

    @BindView(R2.id.tvLogin)
    TextView tvLogin;

    /**
     * Set only in checkIntent, before any click can send it.
     */
    private String qrcodeContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_login_confirm;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_The_login_confirmation));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // This sends the trimmed QR content together with the current user id. The result comes
        // back in onQrLoginConfirmed.
        tvLogin.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setFullScreenStatusBar();
                presenter.confirmQrLogin(qrcodeContent, UserSessionUtils.getUserInfo().getUserId());
            }
        });
        tvCancel.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finishActivity(false);
            }
        });
    }

    @Override
    public boolean checkIntent(Intent intent) {
        qrcodeContent = intent.getStringExtra("qrcodeContent");

        // A null or empty extra rejects the launch. Whitespace is trimmed only after this check,
        // so " abc\n" becomes "abc" and whitespace-only content is accepted as "".
        if (TextUtils.isEmpty(qrcodeContent))
            return false;

        qrcodeContent = qrcodeContent.trim();

        return true;
    }

    @Override
    protected ClassJoinPresenter createPresenter() {
        return new ClassJoinPresenter(this);
    }

    @Override
    public void onQrLoginConfirmed(boolean result, String msg) {
        // Resets the status bar set before the request, shows a fixed success or failure text
        // rather than msg, and closes in both cases, so a retry means opening the page again.
        resetStatusBar();
        if (result) {
            showMessage(getString(R.string.learn_Login_successful));
        } else {
            showMessage(getString(R.string.learn_Login_failed));
        }
        finishActivity(false);
    }
}
