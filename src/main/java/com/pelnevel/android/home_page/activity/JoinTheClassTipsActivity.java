/*
 * Shows a fixed join-class tips screen, routed as CLASS_NOT_EXIST, with only a toolbar whose back
 * click goes to the activity itself as listener.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

//提示页面
@Route(path = RouteConstants.CLASS_NOT_EXIST)
public class JoinTheClassTipsActivity extends LyLearnBaseActivity {

    /**
     * This is a static tips page. checkIntent always accepts, no data is loaded and no listeners
     * are set. State and tips keep whatever the layout gives them.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.ivState)
    ImageView ivState;

    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tvTips)
    TextView tvTips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_the_class_tips;
    }


    @Override
    public void initView() {
        // The status bar view is handed over before init so that init applies it.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Home_page_join_class));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }
}
