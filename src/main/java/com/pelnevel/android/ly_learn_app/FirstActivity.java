/*
 * Minimal activity that shows the activity_first layout, accepts any intent in checkIntent and
 * leaves the view, listener and data hooks empty.
 */
package com.pelnevel.android.ly_learn_app;

import android.content.Intent;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;

public class FirstActivity extends LyLearnBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }
}
