/*
 * Shows per-option vote results in a recycler view with pull-to-refresh and load-more turned off.
 * newInstance writes the id and the option list straight into fields instead of into arguments.
 * initView builds the adapter and passes the id to setTotalVotes. initData then hands the stored
 * list to the adapter.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.adapter.StudentVoteResultOptionAdapter;
import com.pelnevel.android.interact.bean.StudentVoteDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StudentVoteResultFragment extends LyLearnBaseFragment {
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    private int voteId;
    private StudentVoteResultOptionAdapter adapter;
    /**
     * Starts as an empty list, so newInstance can addAll into it and initData never passes null to
     * the adapter.
     */
    private List<StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean> voteDetails = new ArrayList<>();

    public static StudentVoteResultFragment newInstance(int id, List<StudentVoteDetailBean.VoteUserDetailVOBean.VoteDetailByOptionBean> voteDetails) {
        StudentVoteResultFragment fragment = new StudentVoteResultFragment();
        fragment.voteId = id;
        // The elements are copied into this fragment's own list, so later changes to the caller's
        // list do not reach it; a null list throws NullPointerException.
        fragment.voteDetails.addAll(voteDetails);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // No arguments are read, so every bundle is accepted.
        return true;
    }

    @Override
    public void initView() {
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new StudentVoteResultOptionAdapter();
        adapter.setTotalVotes(voteId);
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_vote_result;
    }

    @Override
    public void initData() {
        adapter.setList(voteDetails);
    }

    @Override
    public void initListener() {
    }
}
