/*
 * Shows a share screen for a cloud-disk resource. It places the status-bar placeholder, gives the
 * toolbar a back handler and a title from a string resource, and binds taps on the QR-code and
 * WeChat share rows to onClick. No intent extras are read and no data is loaded.
 */
package com.pelnevel.android.cloud.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

@Route(path = RouteConstants.SHARE_RESOURCE)
public class CloudDiskShareActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView; // 状态栏占位布局

    @BindView(R2.id.toolBar)
    MyToolBar toolBar; // 顶部操作栏

    @BindView(R2.id.tvTitle)
    TextView tvTitle; // 标题

    @BindView(R2.id.ivIcon)
    ImageView ivIcon; // 图标

    @BindView(R2.id.tvSize)
    TextView tvSize; // 文件大小

    @BindView(R2.id.tvTips)
    TextView tvTips; // 提示

    @BindView(R2.id.ll_share_code)
    LinearLayout llShareCode; //分享二维码

    @BindView(R2.id.ll_share_wx)
    LinearLayout llShareWx; //微信

    @OnClick({R2.id.ll_share_code, R2.id.ll_share_wx})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_share_code) {

        } else if (id == R.id.ll_share_wx) {

        }
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // The activity itself is passed as the toolbar's back listener.
        toolBar.setOnBackClickListener(this);
        toolBar.setTitleText(getString(R.string.learn_My_cloud_disk));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Always accepts the launch intent, since this page reads no extras.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_disk_share;
    }
}
