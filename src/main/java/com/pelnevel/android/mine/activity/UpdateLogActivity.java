/*
 * Shows an update log screen whose list is always empty. initView attaches a new UpdateLogAdapter
 * to the recycler view. initData then gives that adapter an empty list and asks the recycler view
 * to show its empty view.
 */
package com.pelnevel.android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.R2;
import com.pelnevel.android.mine.adapter.UpdateLogAdapter;
import com.pelnevel.android.mine.presenter.MinePresenter;
import com.pelnevel.android.mine.contract.MineView;

import java.util.ArrayList;

/**
 * 功能：更新日志
 */
public class UpdateLogActivity extends LyLearnBaseMvpActivity<MinePresenter> implements MineView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    private UpdateLogAdapter logAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Update_log));
        toolBar.setOnBackClickListener(this);
        logAdapter = new UpdateLogAdapter();
        recyclerView.setAdapter(logAdapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // This relies on logAdapter having been created in initView. An empty list leaves nothing
        // to draw, so the empty view is shown straight after.
        logAdapter.setList(new ArrayList<>());
        recyclerView.setEmptyView();
    }
}
