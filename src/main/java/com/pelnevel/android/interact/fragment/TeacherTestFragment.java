/*
 * Shows the fragment_teacher_test layout and nothing more: checkArguments accepts any bundle by
 * returning true, and the data, view and listener hooks are left empty.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.interact.R;

public class TeacherTestFragment extends LyLearnBaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_test;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }


}
