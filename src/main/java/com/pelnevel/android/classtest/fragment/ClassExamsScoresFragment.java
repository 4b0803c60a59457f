/*
 * Shows the ranking for one exam from a list handed in at creation. newInstance copies that list
 * into the fragment, initView sets up the list, and initData hands the copy to the adapter.
 * Tapping a row opens that user's exam report. examId comes from the arguments, not from
 * newInstance, so the caller must also supply arguments with examId.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.ClassExamsScoresAdapter;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试成绩
 */
public class ClassExamsScoresFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private ClassExamsScoresAdapter adapter;
    private String examId;
    /**
     * Filled only by newInstance and shown as it is; this fragment makes no request for it.
     */
    private List<ExamsUsersRankBean> rankList = new ArrayList<>();

    public static ClassExamsScoresFragment newInstance(List<ExamsUsersRankBean> list) {
        ClassExamsScoresFragment fragment = new ClassExamsScoresFragment();
        // The entries are added to the fragment's own list, so later adding to or removing from
        // the caller's list does not change what is shown.
        fragment.rankList.addAll(list);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        examId = arguments.getString("examId");
        // An empty or missing examId returns false, since the report screen needs it.
        if (TextUtils.isEmpty(examId))
            return false;
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_exams_scores;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> openUserReport(adapter, view, position));
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new ClassExamsScoresAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setList(rankList);
        // The empty layout is used when rankList has no entries.
        adapter.setEmptyView(R.layout.view_ly_recyclerview_empty);
    }


    private void openUserReport(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ExamsUsersRankBean bean = (ExamsUsersRankBean) adapter.getItem(position);
        // Rows with an empty time do not open a report.
        if (TextUtils.isEmpty(bean.time)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The report title is the string resource formatted with the row's userName.
        bundle.putString("title", String.format(getString(R.string.learn_Users_test_report), bean.userName));
        bundle.putString("examId", examId);
        bundle.putString("userId", bean.userId);
        openActivity(hostActivity, RouteConstants.USER_EXAM_REPORT, bundle);
    }
}
