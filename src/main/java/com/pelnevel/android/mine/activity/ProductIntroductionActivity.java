/*
 * Shows a static about screen. It sets up the status bar spacer and a titled toolbar with back
 * handling, and it loads no data and registers no listeners of its own.
 */
package com.pelnevel.android.mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.R2;

/**
 * 功能：产品介绍
 */
@Route(path = RouteConstants.MINE_ABOUT)
public class ProductIntroductionActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_introduction;
    }

    /**
     * Any intent is accepted, because the screen reads no extras.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initView() {
        // statusBarView is handed to immersionBar before init applies the settings, so the call
        // order matters.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_About_us));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
