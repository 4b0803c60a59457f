/*
 * Shows the user entries for a short-answer question in a vertical list, with an empty-view
 * message that depends on showUnmarked. newInstance copies the entries and sets the flag. initView
 * creates the adapter and its empty view, which initData and setQuestions both rely on.
 * setQuestions refills the same list and rebuilds the empty view only when the flag value changes.
 * checkArguments accepts any arguments.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.ShortAnswerQuestionsAdapter;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean;

import java.util.ArrayList;
import java.util.List;

public class ShortAnswerQuestionsFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private ShortAnswerQuestionsAdapter adapter;
    private List<TestQuestionUsersBean> questions = new ArrayList<>();
    /**
     * When true, the empty view says there are no unmarked students; otherwise it shows the
     * generic empty text.
     */
    private boolean showUnmarked = false;

    public static ShortAnswerQuestionsFragment newInstance(List<TestQuestionUsersBean> users, boolean showUnmarked) {
        ShortAnswerQuestionsFragment fragment = new ShortAnswerQuestionsFragment();
        fragment.questions.addAll(users);
        fragment.showUnmarked = showUnmarked;
        return fragment;
    }

    /**
     * A fresh view is inflated on each call; any empty view already on the adapter is removed
     * before the new one is set.
     */
    private void updateEmptyView() {
        View emptyView = LayoutInflater.from(hostActivity).inflate(R.layout.view_student_answer_sheet_empty, null);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_main_bg));
        if (showUnmarked) {
            ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.learn_There_are_no_unmarked_students_at_present));
        } else {
            ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.base_recycler_empty_tips));
        }
        if (adapter.hasEmptyView()) adapter.removeEmptyView();
        adapter.setEmptyView(emptyView);
    }

    public void setQuestions(List<TestQuestionUsersBean> users, boolean showUnmarked) {
        this.questions.clear();
        this.questions.addAll(users);
        adapter.setList(questions);
        // Example: with the flag false, setQuestions(list, true) swaps the empty text to the
        // unmarked message; calling again with true keeps the current empty view.
        if (this.showUnmarked != showUnmarked) {
            this.showUnmarked = showUnmarked;
            updateEmptyView();
        }
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new ShortAnswerQuestionsAdapter();
        recyclerView.setAdapter(adapter);
        // This must follow adapter creation, since updateEmptyView uses the adapter.
        updateEmptyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_answer_questions;
    }

    @Override
    public void initData() {
        adapter.setList(questions);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }
}
