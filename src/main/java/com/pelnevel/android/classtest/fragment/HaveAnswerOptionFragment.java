/*
 * Shows each user answer for one question's options in a vertical list that does not scroll by
 * itself. newInstance stores the question details and copies the answers into the fragment's own
 * list. initView builds the adapter from those details, so it must run before initData and
 * setUserAnswers, which both pass that list to the adapter. setUserAnswers later refills the same
 * list in place. All input arrives through fields rather than the arguments Bundle, and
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
import com.pelnevel.android.classtest.adapter.HaveAnswerOptionAdapter;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean;

import java.util.ArrayList;
import java.util.List;

public class HaveAnswerOptionFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private HaveAnswerOptionAdapter adapter;
    private CourseQuestionsDetailsBean courseDetails;
    /**
     * The fragment owns this list; it is cleared and refilled rather than replaced, so the same
     * instance is passed to the adapter each time.
     */
    private List<UserAnswersByOptionBean> userAnswers = new ArrayList<>();

    public static HaveAnswerOptionFragment newInstance(CourseQuestionsDetailsBean courseDetail, List<UserAnswersByOptionBean> userAnswers) {
        HaveAnswerOptionFragment fragment = new HaveAnswerOptionFragment();
        fragment.courseDetails = courseDetail;
        // addAll copies the caller's elements into this list, so later changes to the caller's
        // list do not reach the fragment; a null list throws here.
        fragment.userAnswers.addAll(userAnswers);
        return fragment;
    }

    public void setUserAnswers(List<UserAnswersByOptionBean> answers) {
        this.userAnswers.clear();
        this.userAnswers.addAll(answers);
        // adapter is assigned only in initView, so this must not be called before the view is set
        // up.
        adapter.setList(userAnswers);
    }

    @Override
    public void initView() {
        // Vertical scrolling is turned off, so this RecyclerView never scrolls its own rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HaveAnswerOptionAdapter(courseDetails);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_have_answer_option;
    }

    @Override
    public void initData() {
        adapter.setList(userAnswers);
        // The view is inflated with no parent, so no layout params from a root are applied to it.
        View emptyView = LayoutInflater.from(hostActivity).inflate(R.layout.view_student_answer_sheet_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.base_recycler_empty_tips));
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }
}
