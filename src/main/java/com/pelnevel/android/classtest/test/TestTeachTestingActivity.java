/*
 * Hosts a routed list fragment under a titled toolbar and hands it the uuid extra from the
 * launching intent. initView sets up the status bar and toolbar, then builds the fragment and
 * places it in flContainer.
 */
package com.pelnevel.android.classtest.test;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TestTeachTestingActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;

    @Override
    public boolean checkIntent(Intent intent) {
        // Accepts every intent without checking it, so a missing uuid extra is passed on to the
        // fragment as null.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_teach_testing;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The placeholder view is registered before init so that the status bar settings apply to
        // it.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText("测试");
        toolBar.setOnBackClickListener(this);

        Postcard fragmentPostcard = ARouter
                .getInstance()
                .build("/classtest/TeachTestingListFragment");
        //传递参数
        fragmentPostcard.withString("uuid",getIntent().getStringExtra("uuid"));
        Fragment destinationFragment = (Fragment) fragmentPostcard.navigation();

        // replace swaps out any fragment already in the container, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, destinationFragment)
                .commit();
    }
}
