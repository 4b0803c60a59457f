/*
 * Screen shown before an exam, with its name, question count, score, time limit and time window,
 * and a button to start or resume. initData asks ExamDetailPresenter for the details, and the
 * answer arrives in onStudentExamDetail, which keeps the bean in examDetails. If the student
 * already committed or the status is not "1", the screen routes to the result page instead. A
 * click either registers a first start through presenter.startExam, answered in onExamStarted, or
 * goes straight to startExam(), which hands the bean to the answer screen.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.StudentExamsDetailView;
import com.pelnevel.android.classtest.presenter.ExamDetailPresenter;
import com.pelnevel.android.classtest.bean.StudentExamsDetailsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述： 学生开始考试
 */
@Route(path = RouteConstants.EXAM_LEARNING)
public class StudentStartExamsActivity extends LyLearnBaseMvpActivity<ExamDetailPresenter>
        implements StudentExamsDetailView {

    /**
     * 状态栏
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    /**
     * 标题栏
     */
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    /**
     * 标题
     */
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    /**
     * 总题量
     */
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    /**
     * 总分
     */
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    /**
     * 考试时长
     */
    @BindView(R2.id.tvTestTime)
    TextView tvTestTime;
    /**
     * 测试时间
     */
    @BindView(R2.id.tvTime)
    TextView tvTime;
    /**
     * 开始考试
     */
    @BindView(R2.id.tvStart)
    TextView tvStart;

    /**
     * 考试Id
     */
    private String examId;

    /**
     * Details from the last successful load; null until then, and the start button does nothing
     * while it is null.
     */
    private StudentExamsDetailsBean examDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_start_exams;
    }

    /**
     * Reads examId from the intent and returns false when it is absent or empty; for example, a
     * missing extra gives null and so false.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        examId = intent.getStringExtra("examId");
        return !(TextUtils.isEmpty(examId));
    }

    @Override
    public void initView() {
        //初始化沉浸式状态栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_test));
        toolBar.setOnBackClickListener(this);
    }

    /**
     * The full-screen status bar set here is reset in onStudentExamDetail once the load reports
     * back.
     */
    @Override
    public void initData() {
        setFullScreenStatusBar();
        presenter.loadExamDetail(examId);
    }

    /**
     * On success with a null bean only examDetails changes, to null, and nothing is shown; on
     * failure the error text is shown.
     */
    @Override
    public void onStudentExamDetail(boolean isSuccess, String error, StudentExamsDetailsBean examBean) {
        resetStatusBar();
        if (isSuccess) {
            examDetails = examBean;
            if (examBean != null) {
                // Stays on this screen only when userCommittedStatus is "0" and status is "1"; for
                // example, "1" with "1", or "0" with "2", goes to the result page.
                if ("0".equals(examBean.userCommittedStatus) && "1".equals(examDetails.status)) {
                    //未提交考试
                    tvTitle.setText(examDetails.examName);
                    // Concatenating with "" yields a String, so setText takes text rather than an
                    // int resource id; a null questionIds counts as 0.
                    tvTotalNumber.setText("" + (examDetails.questionIds == null ? 0 : examDetails.questionIds.size()));
                    tvTotalScore.setText(examDetails.point);
                    //考试时长
                    if (examDetails.examTime.equals("00时00分")) {
                        //考试时长为00时00分表示不限时
                        tvTestTime.setText(getString(R.string.learn_The_test_time) + "：" + getString(R.string.learn_Unlimited_length));
                    } else {
                        tvTestTime.setText(getString(R.string.learn_The_test_time) + "：" + examDetails.examTime);
                    }
                    //答题状态
                    if (TextUtils.isEmpty(examDetails.userStartTime)) {
                        // An empty userStartTime means the student has never started, so the
                        // button offers a first start; otherwise it offers to continue.
                        tvStart.setText(getString(R.string.learn_Starting_to_work));
                    } else {
                        tvStart.setText(getString(R.string.learn_Continue_to_answer_the_questions));
                    }

                    // Rewrites both times from formatYmdHms into formatMdHm; if either fails to
                    // parse, the catch shows both raw strings instead.
                    try {
                        String beginTime = DateUtil.formatMdHm.format(DateUtil.formatYmdHms.parse(examDetails.beginTime));
                        String endtime = DateUtil.formatMdHm.format(DateUtil.formatYmdHms.parse(examDetails.endTime));
                        tvTime.setText(getString(R.string.learn_The_test_of_time) + "：" + beginTime + " - " + endtime);
                    } catch (Exception e) {
                        tvTime.setText(getString(R.string.learn_The_test_of_time) + "：" + examDetails.beginTime + " - " + examDetails.endTime);
                    }
                } else {
                    //已提交考试或考试不在进行中
                    Bundle bundle = new Bundle();
                    // The result route gets only examId and examName, not the whole bean.
                    bundle.putString("examId", examId);
                    bundle.putString("examName", examDetails.examName);
                    navigateByPathWithArgs(RouteConstants.STUDENT_EXAM_RESULT, bundle);
                    finishActivity(false);
                }
            }
        } else {
            showMessage(error);
        }
    }

    @Override
    public void initListener() {
        tvStart.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // On a first start, submitExam() is called and the exam only opens when
                // onExamStarted() reports success. A started exam opens directly.
                if (examDetails != null) {
                    // An empty userStartTime sends the start through the presenter first; the
                    // full-screen status bar set here is reset in onExamStarted.
                    if (TextUtils.isEmpty(examDetails.userStartTime)) {
                        setFullScreenStatusBar();
                        presenter.startExam(examId);
                    } else {
                        startExam();
                    }
                }
            }
        });
    }

    @Override
    protected ExamDetailPresenter createPresenter() {
        return new ExamDetailPresenter(this);
    }

    @Override
    public void onExamStarted(boolean isSuccess, String error) {
        // Resetting before branching restores the status bar on both success and failure.
        resetStatusBar();
        //提交考试状态
        if (isSuccess) {
            //开始考试
            startExam();
        } else {
            showMessage(error);
        }
    }

    /**
     * 开始考试
     */
    private void startExam() {
        // Does nothing unless details are loaded and hold at least one question; for example, an
        // empty questionIds leaves the student here with no message.
        if (examDetails != null && examDetails.questionIds != null && examDetails.questionIds.size() != 0) {
            // The examId from the intent is written into the bean because the answer screen
            // receives only the bean.
            examDetails.examId = examId;
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", examDetails);
            navigateByPathWithArgs(RouteConstants.STUDENT_ANSWER_EXAM, bundle);
            finishActivity(false);
        }
    }
}
