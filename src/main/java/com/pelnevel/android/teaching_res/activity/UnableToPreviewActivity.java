/*
 * Shows a screen for a resource file that cannot be previewed: a status-bar spacer and a toolbar.
 * The toolbar title comes from the "title" extra, and its back button uses the activity as its
 * listener; every intent is accepted.
 */
package com.pelnevel.android.teaching_res.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;

/**
 * 无法预览资源文件
 */
public class UnableToPreviewActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_unable_to_preview;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // A missing title extra leaves the toolbar title empty rather than null.
        String title = "";
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }
        toolBar.setTitleText(title);
        // The activity itself handles the toolbar back click.
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
