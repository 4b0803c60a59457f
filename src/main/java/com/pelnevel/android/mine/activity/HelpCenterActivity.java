/*
 * Shows a help-center screen whose content comes wholly from its layout. initView only hooks the
 * status bar view into immersionBar and sets the toolbar title and back handling. It accepts any
 * intent, loads nothing and registers no listeners, so initData and initListener are empty.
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

/**
 * 帮助中心
 */
@Route(path = RouteConstants.MINE_HELP)
public class HelpCenterActivity extends LyLearnBaseActivity {

    @BindView( 3661 )
    View statusBarView;
    @BindView( 3713 )
    MyToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public boolean checkIntent( Intent intent ) {
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView( statusBarView );
        immersionBar.init();
        toolBar.setTitleText( getString( R.string.learn_Help_center ) );
        toolBar.setOnBackClickListener( this );
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
