/*
 * Shows one student's score breakdown in a class. checkIntent stores the class and user ids from
 * the Intent, initData passes them to the presenter built in createPresenter, and the result comes
 * back through showStudentScoreDetail, which fills the header plus the classroom, homework and
 * exam sections. If checkIntent has not run, initData sends the empty-string defaults.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.StudentScoreDetailView;
import com.pelnevel.android.teach_analyse.presenter.StudentScoreDetailPresenter;
import com.pelnevel.android.teach_analyse.bean.StudentScoreDetailBean;

@Route(path = RouteConstants.USER_SCORE_DETAIL)
public class StudentScoreDetailActivity extends LyLearnBaseMvpActivity<StudentScoreDetailPresenter>
        implements StudentScoreDetailView {

    /**
     * Replaced in checkIntent; getStringExtra gives null for an absent extra, so the empty
     * defaults do not survive a missing id.
     */
    private String userId = "", classId = "";

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivAvatar)
    LyCustomUserAvatar ivAvatar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvNum)
    TextView tvNum;
    @BindView(R2.id.tvRank)
    TextView tvRank;
    @BindView(R2.id.tvScore)
    TextView tvScore;

    /**
     * Each of the three sections below has a weighted score, a done/total count, an average score
     * and a weight.
     */
    @BindView(R2.id.tvClassScore)
    TextView tvClassScore;
    @BindView(R2.id.tvOnlineCount)
    TextView tvOnlineCount;
    @BindView(R2.id.tvClassAverageScore)
    TextView tvClassAverageScore;
    @BindView(R2.id.tvClassWeight)
    TextView tvClassWeight;

    @BindView(R2.id.tvHomeworkScore)
    TextView tvHomeworkScore;
    @BindView(R2.id.tvHomeworkFinishTime)
    TextView tvHomeworkFinishTime;
    @BindView(R2.id.tvHomeworkAverageScore)
    TextView tvHomeworkAverageScore;
    @BindView(R2.id.tvHomeworkWeight)
    TextView tvHomeworkWeight;

    @BindView(R2.id.tvExamScore)
    TextView tvExamScore;
    @BindView(R2.id.tvExamFinishTime)
    TextView tvExamFinishTime;
    @BindView(R2.id.tvExamAverageScore)
    TextView tvExamAverageScore;
    @BindView(R2.id.tvExamWeight)
    TextView tvExamWeight;

    @BindView(R2.id.statusBarView)
    View statusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_score_detail;
    }

    /**
     * Always returns true, so launching is never refused here, even when the ids are missing.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        userId = intent.getStringExtra("userId");
        classId = intent.getStringExtra("classId");
        return true;
    }

    /**
     * A null bean or null weighting returns early and leaves the layout text as it is, since every
     * weighted score and weight below reads courseGradeWeighting.
     */
    @Override
    public void showStudentScoreDetail(boolean isSuccess, String code, String message, StudentScoreDetailBean bean) {
        // Called before the branch so that success and failure both reset the status bar.
        resetStatusBar();
        if (isSuccess) {
            if (bean == null || bean.courseGradeWeighting == null) {
                return;
            }
            ivAvatar.showImage(bean.avatar, bean.userName);
            tvName.setText(StringUtils.nullToEmpty(bean.userName));
            // An empty card number shows as "- -" after the label.
            tvNum.setText(getString(R.string.learn_Student_num) + ": " + StringUtils.defaultIfEmpty(bean.campusCard, "- -"));
            tvRank.setText(NumberFormatUtils.formatNumber(bean.classUserRanking));
            tvScore.setText(NumberFormatUtils.formatNumber(bean.classUserConsolidatedScore));

            // Weighted score is the final score times its weight: 80 with weight 0.3 gives 24 to
            // formatNumber, and homework and exam follow the same rule.
            tvClassScore.setText(NumberFormatUtils.formatNumber(bean.classUserClassroomFinalScore * bean.courseGradeWeighting.classroomScoreWeight));
            // Attended over total, e.g. "7/10".
            tvOnlineCount.setText(NumberFormatUtils.formatNumber(bean.joinClassroomCount) + "/" + NumberFormatUtils.formatNumber(bean.totalClassroomNumber));
            tvClassAverageScore.setText(NumberFormatUtils.formatNumber(bean.classUserClassroomScore));

            tvHomeworkScore.setText(NumberFormatUtils.formatNumber(bean.classUserHomeworkFinalScore * bean.courseGradeWeighting.homeworkScoreWeight));
            // Homework and exam counts are set only when their object exists; otherwise the view
            // keeps its prior text.
            if (bean.classUserClassroomHomework != null) {
                tvHomeworkFinishTime.setText(NumberFormatUtils.formatNumber(bean.classUserClassroomHomework.submitNumber) + "/" + NumberFormatUtils.formatNumber(bean.classUserClassroomHomework.total));
            }
            tvHomeworkAverageScore.setText(NumberFormatUtils.formatNumber(bean.classUserHomeworkAverageScore));

            tvExamScore.setText(NumberFormatUtils.formatNumber(bean.classUserExamFinalScore * bean.courseGradeWeighting.examScoreWeight));
            if (bean.classUserClassroomExam != null) {
                tvExamFinishTime.setText(NumberFormatUtils.formatNumber(bean.classUserClassroomExam.submitNumber) + "/" + NumberFormatUtils.formatNumber(bean.classUserClassroomExam.total));
            }
            tvExamAverageScore.setText(NumberFormatUtils.formatNumber(bean.classUserExamAverageScore));

            // Weights go through formatPercent, not the plain formatNumber used for the scores.
            tvClassWeight.setText(NumberFormatUtils.formatPercent(bean.courseGradeWeighting.classroomScoreWeight));
            tvHomeworkWeight.setText(NumberFormatUtils.formatPercent(bean.courseGradeWeighting.homeworkScoreWeight));
            tvExamWeight.setText(NumberFormatUtils.formatPercent(bean.courseGradeWeighting.examScoreWeight));
        } else {
            // Only the message is shown; no view is cleared.
            showMessage(message);
        }
    }

    @Override
    protected StudentScoreDetailPresenter createPresenter() {
        // Passes this activity into the presenter it creates.
        return new StudentScoreDetailPresenter(this);
    }

    /**
     * Switches to a full-screen status bar and hands statusBarView to the inherited ImmersionBar
     * before init() applies it. Then it titles the toolbar and sets this activity as the toolbar's
     * back-click listener.
     */
    @Override
    public void initView() {
        setFullScreenStatusBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Student_score));
        toolBar.setOnBackClickListener(this);
    }

    /**
     * Argument order is classId, then userId.
     */
    @Override
    public void initData() {
        presenter.loadStudentScoreDetail(classId, userId);
    }

    @Override
    public void initListener() {

    }
}
