/*
 * Shows a classroom test's summary statistics and its questions grouped by question type, with
 * buttons that open question details and the results. checkIntent reads testId, uuid and paperName
 * from the launch intent. initView sets up the toolbar and list and hides the content and bottom
 * blocks. initData asks the presenter to load the paper, and the presenter answers through
 * onPaperDetail, which stores the bean, fills the figures, builds the sectioned list and reveals
 * both blocks. The click listeners use paperDetails, testId and uuid from these earlier steps.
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
import com.pelnevel.android.classtest.adapter.TeachersTestingPaperDetailsAdapter;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.contract.TeachersPaperDetailView;
import com.pelnevel.android.classtest.presenter.TeachersTestingPaperPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Tip : 课堂测试详情
 */
@Route(path = RouteConstants.PAPER_EXAM_DETAIL)
public class ClassroomTestDetailsActivity extends LyLearnBaseMvpActivity<TeachersTestingPaperPresenter> implements TeachersPaperDetailView {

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
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tvCheckDetails)
    TextView tvCheckDetails;
    @BindView(R2.id.tvViewResult)
    TextView tvViewResult;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * testId and uuid are required by checkIntent and are passed to the presenter and to both
     * navigation targets; paperName is optional and only sets the toolbar title.
     */
    public String testId;
    public String uuid;
    public String paperName;
    /**
     * Null until onPaperDetail succeeds with data, so the details button checks it before reading
     * questions.
     */
    private TeachersTestingPaperDetailsBean paperDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classroom_test_details;
    }

    @Override
    public boolean checkIntent(Intent data) {
        testId = data.getStringExtra("testId");
        uuid = data.getStringExtra("uuid");
        paperName = data.getStringExtra("paperName");
        // Returning false rejects the launch when either id is missing or empty; a missing
        // paperName does not.
        return !TextUtils.isEmpty(testId) && !TextUtils.isEmpty(uuid);
    }

    @Override
    protected TeachersTestingPaperPresenter createPresenter() {
        return new TeachersTestingPaperPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        // Falls back to the fixed localized title when no paper name came with the intent.
        if (TextUtils.isEmpty(paperName)) {
            toolBar.setTitleText(getString(R.string.learn_Classroom_Test_Details));
        } else {
            toolBar.setTitleText(paperName);
        }
        toolBar.setOnBackClickListener(this);
        initAdapter();

        // INVISIBLE hides both blocks but keeps their layout space; they are shown only after a
        // successful load with data, so a failed load leaves them hidden.
        llContent.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);

    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The matching hideLoading runs in onPaperDetail for both success and failure.
        showLoading();
        presenter.loadTeachersTestingPaper(testId, uuid);
    }

    @Override
    public void initListener() {
        tvCheckDetails.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Does nothing before the paper loads or when it has no questions, because the
                // first question's id is required below.
                if (paperDetails == null || paperDetails.testQuestions == null || paperDetails.testQuestions.size() == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putString("testId", testId);
                // Opens on the first question in the list as received, not the first of the
                // grouped display order.
                bundle.putString("testQuestionId", paperDetails.testQuestions.get(0).testQuestionId);
                navigateByPathWithArgs(RouteConstants.TEST_QUESTION_DETAILS, bundle);
            }
        });

        tvViewResult.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Needs only the two intent ids, so this button works whether or not the paper has
                // loaded.
                Bundle bundle = new Bundle();
                bundle.putString("testId", testId);
                bundle.putString("uuid", uuid);
                navigateByPathWithArgs(RouteConstants.TEST_RESULT, bundle);
            }
        });
    }

    @Override
    public void onPaperDetail(boolean isSuccess, String msg, TeachersTestingPaperDetailsBean dataResp) {
        hideLoading();
        if (isSuccess) {
            this.paperDetails = dataResp;
            if (paperDetails != null) {
                llContent.setVisibility(View.VISIBLE);
                // The state label shows only for status 2; any other value removes it with GONE.
                tvState.setVisibility(paperDetails.status == 2 ? View.VISIBLE : View.GONE);
                tvTotalScore.setText(NumberFormatUtils.formatNumber(paperDetails.sumScore));
                tvAverage.setText(NumberFormatUtils.formatNumber(paperDetails.avgScore));
                tvSubmitNumber.setText(String.valueOf(paperDetails.committedNum));
                // Rate is committedNum / sumUsers, and zero users gives 0 instead of a division by
                // zero; the double cast keeps the fraction, so 15 of 20 gives 0.75 rather than
                // integer 0.
                tvSubmitRate.setText(NumberFormatUtils.formatPercent(paperDetails.sumUsers == 0 ? 0d : (double) paperDetails.committedNum / paperDetails.sumUsers));

                showQuestionSections(paperDetails.testQuestions);

                llContent.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure only the presenter's message is shown; content stays hidden and
            // paperDetails is unchanged.
            showToast(msg);
        }
    }

    /**
     * 显示多种类型题目
     */
    private void showQuestionSections(List<TeachersTestingPaperDetailsBean.TestQuestionsBean> questions) {
        // A null list leaves the RecyclerView without an adapter.
        if (questions == null) {
            return;
        }
        // 根据试题类型分组列表
        Map<String, List<TeachersTestingPaperDetailsBean.TestQuestionsBean>> stringListMap = new LinkedHashMap<>();
        // LinkedHashMap keeps groups in the order each type first appears; types A, B, A give
        // A:[q1, q3], B:[q2].
        for (TeachersTestingPaperDetailsBean.TestQuestionsBean bean : questions) {
            if (stringListMap.get(bean.questionTypeEnum) != null) {
                List<TeachersTestingPaperDetailsBean.TestQuestionsBean> questionsBeanList = stringListMap.get(bean.questionTypeEnum);
                questionsBeanList.add(bean);
                stringListMap.put(bean.questionTypeEnum, questionsBeanList);
            } else {
                List<TeachersTestingPaperDetailsBean.TestQuestionsBean> questionsBeanList = new ArrayList<>();
                questionsBeanList.add(bean);
                stringListMap.put(bean.questionTypeEnum, questionsBeanList);
            }
        }

        // 调整为Adapter数据
        List<BaseSection> questionsList = new ArrayList<>();
        // Flattens groups into a header entry (true, type key) followed by one entry per question
        // (false, bean), e.g. A, q1, q3, B, q2.
        for (Map.Entry<String, List<TeachersTestingPaperDetailsBean.TestQuestionsBean>> item : stringListMap.entrySet()) {
            questionsList.add(new BaseSection(true, item.getKey()));
            for (TeachersTestingPaperDetailsBean.TestQuestionsBean questionSection : item.getValue()) {
                questionsList.add(new BaseSection(false, questionSection));
            }
        }
        // Each successful load builds a new adapter that replaces any earlier one.
        TeachersTestingPaperDetailsAdapter adapter = new TeachersTestingPaperDetailsAdapter(questionsList);
        recyclerView.setAdapter(adapter);
    }


}
