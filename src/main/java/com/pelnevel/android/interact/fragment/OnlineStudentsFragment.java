/*
 * Shows a fixed list of online students in a recycler view with pull-to-refresh and load-more
 * turned off. newInstance stores the list in the fragment arguments and checkArguments reads it
 * back. initView creates the adapter. initData then either fills the adapter or shows the recycler
 * view's empty state, so it depends on the adapter that initView created.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.adapter.OnlineStudentsAdapter;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;

import java.io.Serializable;
import java.util.List;

public class OnlineStudentsFragment extends LyLearnBaseFragment {
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    private OnlineStudentsAdapter adapter;
    private List<OnlineStudentsBean> onlineStudents;

    public static OnlineStudentsFragment newInstance(List<OnlineStudentsBean> bean) {
        OnlineStudentsFragment fragment = new OnlineStudentsFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller's List implementation to be Serializable, as ArrayList is;
        // any other list type throws ClassCastException here, while null passes the cast.
        bundle.putSerializable("onlineStudentsList",(Serializable)bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // The list is read from getArguments() rather than from the bundle parameter. Returning
        // true accepts the fragment even when the list is missing, and initData handles that case.
        onlineStudents = (List<OnlineStudentsBean>) getArguments().getSerializable("onlineStudentsList");
        return true;
    }

    @Override
    public void initView() {
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new OnlineStudentsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_students;
    }

    @Override
    public void initData() {
        // A null list and an empty list both lead to the empty view.
        if (onlineStudents!=null && !onlineStudents.isEmpty()) {
            adapter.setList(onlineStudents);
        } else {
            recyclerView.setEmptyView();
        }
    }
}
