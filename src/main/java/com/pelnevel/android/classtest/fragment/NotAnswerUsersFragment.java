/*
 * Lists a question's users in a three-column grid, with an empty view for when the list has no
 * entries. newInstance copies the given users into the fragment's own list. initView builds the
 * adapter and its empty view, and initData then hands the list over, so initView must run first.
 * Nothing updates the list after creation, and checkArguments accepts any arguments.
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
import com.pelnevel.android.classtest.adapter.NotAnswerUsersAdapter;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean;

import java.util.ArrayList;
import java.util.List;

public class NotAnswerUsersFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private NotAnswerUsersAdapter adapter;
    /**
     * Filled only once, by newInstance; a null list passed there throws in addAll.
     */
    private List<TestQuestionUsersBean> users = new ArrayList<>();

    public static NotAnswerUsersFragment newInstance(List<TestQuestionUsersBean> users) {
        NotAnswerUsersFragment fragment = new NotAnswerUsersFragment();
        fragment.users.addAll(users);
        return fragment;
    }

    @Override
    public void initView() {
        // Three users per row: for example, 7 users fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 3));
        adapter = new NotAnswerUsersAdapter();
        recyclerView.setAdapter(adapter);
        // The view is inflated with no parent, so only the background and text set below style it.
        View emptyView = LayoutInflater.from(hostActivity).inflate(R.layout.view_student_answer_sheet_empty, null);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_main_bg));
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.base_recycler_empty_tips));
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_answer_users;
    }

    @Override
    public void initData() {
        adapter.setList(users);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }
}
