/*
 * Shows one exam's summary and its questions grouped by type. checkIntent requires examId and also
 * takes examName. initView hides the content area and sets up a list that does not scroll by
 * itself. initData asks ExamDetailsPresenter to load the details for examId, and the presenter
 * answers through onExamDetail. On success with data, that callback stores the details, fills the
 * score, average, submission count and rate, and passes the questions to showQuestions. The two
 * buttons open the results screen, or the first question's details once details are stored.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.ClassExamsDetailsAdapter;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.contract.ExamsDetailView;
import com.pelnevel.android.classtest.presenter.ExamDetailsPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 班级考试情况
 */
@Route(path = RouteConstants.EXAM_DETAIL)
public class ClassExamsDetailsActivity extends LyLearnBaseMvpActivity<ExamDetailsPresenter> implements ExamsDetailView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.tvAverage)
    TextView tvAverage;
    @BindView(R2.id.tvSubmitNumber)
    TextView tvSubmitNumber;
    @BindView(R2.id.tvSubmitRate)
    TextView tvSubmitRate;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvCheckDetails)
    TextView tvCheckDetails;
    @BindView(R2.id.tvViewResult)
    TextView tvViewResult;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    /**
     * Stays null until a successful load returns data. The check-details click tests it before
     * use.
     */
    private ExamsDetailsBean examDetails;

    public String examId;
    public String examName;

    /**
     * Groups the questions by questionType in order of first appearance, which the LinkedHashMap
     * preserves. Each group becomes a header section followed by one section per question. For
     * types A, B, A the result is header A, question 1, question 3, header B, question 2. A null
     * questionType forms its own group, since LinkedHashMap accepts a null key. A null list leaves
     * the adapter unchanged.
     */
    private void showQuestions(List<ExamsDetailsBean.QuestionsBean> questionsBeanList) {
        if (questionsBeanList == null) return;

        Map<String, List<ExamsDetailsBean.QuestionsBean>> treeMap = new LinkedHashMap<>();
        //分组
        for (ExamsDetailsBean.QuestionsBean bean : questionsBeanList) {
            if (treeMap.get(bean.questionType) != null) {
                List<ExamsDetailsBean.QuestionsBean> beans = treeMap.get(bean.questionType);
                beans.add(bean);
                treeMap.put(bean.questionType, beans);
            } else {
                List<ExamsDetailsBean.QuestionsBean> beans = new ArrayList<>();
                beans.add(bean);
                treeMap.put(bean.questionType, beans);
            }
        }

        List<BaseSection> baseSections = new ArrayList<>();
        //添加头部
        for (Map.Entry<String, List<ExamsDetailsBean.QuestionsBean>> entry : treeMap.entrySet()) {
            baseSections.add(new BaseSection(true, entry.getKey()));
            //添加内容
            for (ExamsDetailsBean.QuestionsBean bean : entry.getValue()) {
                baseSections.add(new BaseSection(false, bean));
            }
        }

        // Each call creates a new adapter, which replaces any earlier one.
        ClassExamsDetailsAdapter adapter = new ClassExamsDetailsAdapter(baseSections);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_exams_details;
    }

    /**
     * examId is required. examName is optional, and initView shows "" as the title when it is
     * null.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        examId = intent.getStringExtra("examId");
        examName = intent.getStringExtra("examName");
        return !TextUtils.isEmpty(examId);
    }

    @Override
    protected ExamDetailsPresenter createPresenter() {
        return new ExamDetailsPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();

        toolBar.setTitleText(examName == null ? "" : examName);
        toolBar.setOnBackClickListener(this);
        // Made visible only in onExamDetail once data arrives, so on failure or null data it stays
        // hidden.
        llContent.setVisibility(View.INVISIBLE);

        // Vertical scrolling of the RecyclerView itself is turned off, so the question list never
        // scrolls on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void initListener() {

        tvViewResult.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("examId", examId);
                // EXAM_RESULT is the route of ClassExamsScoresActivity, which needs only examId.
                navigateByPathWithArgs(RouteConstants.EXAM_RESULT, bundle);
            }
        });
        tvCheckDetails.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Navigates only after details have loaded with at least one question, and opens
                // the first question together with the exam name and id.
                if (examDetails != null && examDetails.questions != null && !examDetails.questions.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("questionId", examDetails.questions.get(0).questionId);
                    bundle.putString("examName", examName);
                    bundle.putString("examId", examId);
                    navigateByPathWithArgs(RouteConstants.EXAM_QUESTION_DETAILS, bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Paired with resetStatusBar in onExamDetail, which runs on both success and failure.
        setFullScreenStatusBar();
        presenter.loadExamDetails(examId);
    }

    @Override
    public void onExamDetail(boolean isSuccess, String errMsg, ExamsDetailsBean data) {
        resetStatusBar();

        if (isSuccess) {
            // A successful response with null data changes nothing on screen.
            if (data != null) {
                this.examDetails = data;
                llContent.setVisibility(View.VISIBLE);
                // The state label shows only for examStatus 0 and is removed from the layout
                // otherwise.
                tvState.setVisibility(examDetails.examStatus == 0 ? View.VISIBLE : View.GONE);
                tvTotalScore.setText(NumberFormatUtils.formatNumber(examDetails.totalPoint));
                tvAverage.setText(NumberFormatUtils.formatNumber(examDetails.avgPoint));
                tvSubmitNumber.setText(String.valueOf(examDetails.committedNum));
                // The rate is committedNum divided by sum; for example, 18 of 24 gives 0.75 before
                // formatting. A sum of 0 gives 0 instead of the NaN or Infinity that double
                // division would produce.
                tvSubmitRate.setText(NumberFormatUtils.formatPercent(examDetails.sum == 0 ? 0d : (double) examDetails.committedNum / (double) examDetails.sum));

                showQuestions(examDetails.questions);
            }
        } else {
            showMessage(errMsg);
        }
    }
}
