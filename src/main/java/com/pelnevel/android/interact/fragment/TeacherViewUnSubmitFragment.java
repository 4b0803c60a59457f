/*
 * Shows the users who have not submitted, laid out with setGridAdapter and with no click handling.
 * checkArguments copies the list out of the bundle, initView builds the grid, and initData fills
 * it. refreshUsers later swaps in a new list. Both fill paths show the empty view when the list is
 * null or empty.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.adapter.SubmitVoteStudentNameAdapter;
import com.pelnevel.android.interact.bean.InteractUserBean;

import java.io.Serializable;
import java.util.List;

public class TeacherViewUnSubmitFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    private List<InteractUserBean> uncommittedUsers;
    private SubmitVoteStudentNameAdapter adapter;

    /**
     * The list is cast to Serializable, so it must be a serializable implementation or the cast
     * throws ClassCastException.
     */
    public static TeacherViewUnSubmitFragment newInstance(List<InteractUserBean> uncommittedUsers) {
        TeacherViewUnSubmitFragment fragment = new TeacherViewUnSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("uncommittedUsers", (Serializable) uncommittedUsers);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean checkArguments(Bundle arguments) {
        // The key must match newInstance; true is always returned, so no bundle is rejected.
        uncommittedUsers = (List<InteractUserBean>) getArguments().getSerializable("uncommittedUsers");
        return true;
    }

    @Override
    public void initView() {
        adapter = new SubmitVoteStudentNameAdapter();
        // Refresh and load-more are off because rows come only from arguments or refreshUsers.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setGridAdapter(adapter, 3, 0);
    }

    /**
     * Left empty, so tapping a name does nothing.
     */
    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        adapter.setList(uncommittedUsers);
        if (uncommittedUsers == null || uncommittedUsers.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_view_un_submit;
    }

    /**
     * Replaces every cell; a null or empty list shows the empty view instead.
     */
    public void refreshUsers(List<InteractUserBean> list) {
        adapter.setList(list);
        if (list == null || list.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }
}
