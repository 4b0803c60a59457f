/*
 * Shows a list of sign records in a recycler view with refresh and paging turned off, or the
 * view's empty state when there are none. newInstance stores the list in the fragment's arguments
 * as a Serializable; checkArguments reads it back into signList, initView builds the adapter from
 * it, and initData shows the empty view. checkArguments has to run before initView, or the adapter
 * receives the initial empty list instead of the passed one.
 */
package com.pelnevel.android.teach_analyse.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.adapter.StudyReportSignDetailAdapter;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 签到详情Fragment
 */

public class SignDetailFragment extends LyLearnBaseFragment  {
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    private StudyReportSignDetailAdapter adapter;
    /**
     * Starts as an empty list so the adapter has a non-null list when no arguments were read.
     */
    private List<StudyReportBean.ClassUserClassroomSignList> signList = new ArrayList<>();

    public static SignDetailFragment newInstance(List<StudyReportBean.ClassUserClassroomSignList> signList) {
        SignDetailFragment fragment = new SignDetailFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be a Serializable implementation such as
        // ArrayList; any other List fails here with ClassCastException.
        bundle.putSerializable("signList", (Serializable) signList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // Reads from getArguments() rather than the bundle parameter, and leaves signList null
        // when nothing was stored under the key; initData covers that null.
        signList = (List<StudyReportBean.ClassUserClassroomSignList>) getArguments().getSerializable("signList");
        // Always reports the arguments as valid, even when the list is missing.
        return true;
    }

    @Override
    public void initView() {
        // The whole list is already present from the arguments, so there is nothing to refresh or
        // page in.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new StudyReportSignDetailAdapter(signList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_detail;
    }

    @Override
    public void initData() {
        // Null and empty lists both show the empty view; otherwise the adapter set in initView
        // already holds the rows.
        if (signList == null || signList.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    @Override
    public void initListener() {

    }
}
