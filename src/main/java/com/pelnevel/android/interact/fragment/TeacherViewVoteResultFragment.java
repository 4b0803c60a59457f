/*
 * Shows vote results as a read-only list. checkArguments copies four arguments into fields, and
 * initView uses voteType and viewType from them to build the adapter, so it depends on
 * checkArguments having run first. initData and refreshVoteDetails both give the adapter the
 * committed-user count before its rows and show the empty view when the list is null or empty.
 */
package com.pelnevel.android.interact.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.adapter.TeacherViewVoteResultAdapter;
import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;

import java.io.Serializable;
import java.util.List;

public class TeacherViewVoteResultFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    private TeacherViewVoteResultAdapter adapter;

    private List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> voteDetails;
    /**
     * Read with getInt, which yields 0 when the key is absent.
     */
    private int committedUsersCount;
    /**
     * The empty defaults are replaced in checkArguments by whatever newInstance stored, which may
     * be null.
     */
    private String voteType = "";
    private String viewType = "";

    /**
     * The list is cast to Serializable, so a non-serializable implementation throws
     * ClassCastException; the four keys must match checkArguments.
     */
    public static TeacherViewVoteResultFragment newInstance(List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> voteDetails,
                                                            int committedUsersCount, String voteType, String viewType) {
        TeacherViewVoteResultFragment fragment = new TeacherViewVoteResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("voteDetailList", (Serializable) voteDetails);
        bundle.putInt("committedUsersCount", committedUsersCount);
        bundle.putString("voteType", voteType);
        bundle.putString("viewType", viewType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        voteDetails = (List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean>) getArguments().getSerializable("voteDetailList");
        committedUsersCount = getArguments().getInt("committedUsersCount");
        voteType = getArguments().getString("voteType");
        viewType = getArguments().getString("viewType");
        return true;
    }

    @Override
    public void initView() {
        // voteType and viewType are fixed at construction; refreshVoteDetails cannot change them.
        adapter = new TeacherViewVoteResultAdapter(voteType, viewType);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The count is set before setList, so it is already in place when the adapter receives its
        // rows.
        adapter.setTotalCount(committedUsersCount);
        adapter.setList(voteDetails);
        if (voteDetails == null || voteDetails.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_view_vote_result;
    }

    /**
     * Updates the count first and then the rows, matching the order used in initData.
     */
    public void refreshVoteDetails(List<TeacherViewVoteDetailBean.VoteUserDetailVO.VoteDetailBean> list, int committedUsersCount) {
        adapter.setTotalCount(committedUsersCount);
        adapter.setList(list);
        if (list == null || list.isEmpty()) {
            recyclerView.setEmptyView();
        }
    }
}
