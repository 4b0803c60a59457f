/*
 * Shows the people ranked for a released paper as a four-column grid, with a message in place of
 * the grid when nobody has submitted. newInstance fills the users list before the fragment is
 * attached, initView creates the adapter, and initData hands the adapter that list and installs
 * the empty view. refreshUsers later swaps in new contents.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.TeachTestingReleasePaperUsersAdapter;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;

import java.util.ArrayList;
import java.util.List;

public class TeachTestingReleasePaperUsersFragment extends LyLearnBaseFragment {

    /**
     * 获取Fragment 实例
     *
     * @return 返回fragment实例
     */
    public static TeachTestingReleasePaperUsersFragment newInstance(List<ExamsUsersRankBean> rankList) {
        TeachTestingReleasePaperUsersFragment fragment = new TeachTestingReleasePaperUsersFragment();
        // The ranking is kept in a field rather than in the arguments, and rankList must be
        // non-null because addAll throws on null.
        fragment.users.addAll(rankList);
        return fragment;
    }

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private List<ExamsUsersRankBean> users = new ArrayList<>();
    private TeachTestingReleasePaperUsersAdapter adapter;

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_testing_release_paper_users;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 4));
        adapter = new TeachTestingReleasePaperUsersAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        adapter.setList(users);

        // The empty view carries the not-yet-submitted message and is shown by the adapter while
        // the list is empty.
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.view_ly_recyclerview_empty, null);
        TextView textView = view.findViewById(R.id.tvEmpty);
        textView.setText(getString(R.string.learn_No_one_has_submitted_it_yet));
        adapter.setEmptyView(view);
    }

    /**
     * Usable only after initView, because the adapter is created there. The same users list is
     * cleared and refilled rather than replaced.
     */
    public void refreshUsers(List<ExamsUsersRankBean> rankList) {
        users.clear();
        users.addAll(rankList);
        adapter.setList(users);
    }
}
