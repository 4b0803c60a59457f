/*
 * Shows one student's answer sheet for an exam and lets them submit it or open question details.
 * checkIntent requires examId and examName. initData then asks the presenter for the card of the
 * current user, and the onStudentCard callback renders it through showStudentCard. showStudentCard
 * picks the buttons and tips from examStatus, committedStatus and paperCheckLimit, lets
 * updateAnswerStatus decide whether scores are shown, then builds one six-column grid per question
 * type. Tapping a question either hands its id back as the activity result (exam running, not
 * submitted) or opens the detail screen. Each presenter request is preceded by
 * setFullScreenStatusBar() and its callback calls resetStatusBar().
 */
package com.pelnevel.android.classtest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.ExamsStudentCardView;
import com.pelnevel.android.classtest.adapter.StudentAnswerSheetAdapter;
import com.pelnevel.android.classtest.presenter.ExamStudentCardPresenter;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.bean.IntentStudentQuestionsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/*
 * 学生答题卡
 */
@Route(path = RouteConstants.STUDENT_EXAM_RESULT)
public class StudentAnswerSheetsActivity extends LyLearnBaseMvpActivity<ExamStudentCardPresenter> implements ExamsStudentCardView {

    /**
     * 状态栏
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    /**
     * toolBar
     */
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    /**
     * Kept INVISIBLE from initView until showStudentCard finishes one of its two exit paths, so a
     * failed or empty load leaves the sheet hidden.
     */
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R2.id.tbSheet)
    TableLayout tbSheet;

    @BindView(R2.id.rl_state)
    RelativeLayout rlState;

    @BindView(R2.id.tvState)
    TextView tvState;

    @BindView(R2.id.tvScore)
    TextView tvScore;

    @BindView(R2.id.ll_point)
    LinearLayout llPoint;

    @BindView(R2.id.ll_answer_color_1)
    LinearLayout llAnswerColor1;

    @BindView(R2.id.ll_answer_color_2)
    LinearLayout llAnswerColor2;

    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;

    /**
     * 试卷id
     */
    private String examId;

    /**
     * 试卷名称
     */
    private String examName;

    @BindView(R2.id.tvAnswerTips)
    TextView tvAnswerTips;

    @BindView(R2.id.tvBottomTips)
    TextView tvBottomTips;

    @BindView(R2.id.tvBottomTips1)
    TextView tvBottomTips1;

    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    @BindView(R2.id.ll_to_read)
    LinearLayout llToRead;

    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;

    @BindView(R2.id.tvQuantity)
    TextView tvQuantity;

    @BindView(R2.id.tvToReadNumber)
    TextView tvToReadNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_answer_sheets;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        examId = intent.getStringExtra("examId");
        examName = intent.getStringExtra("examName");
        // Both extras are required because examId drives the requests and examName is the toolbar
        // title and is forwarded to the detail screen.
        return !TextUtils.isEmpty(examId) && !TextUtils.isEmpty(examName);
    }

    @Override
    protected ExamStudentCardPresenter createPresenter() {
        return new ExamStudentCardPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(examName);
        toolBar.setOnBackClickListener(this);

        scrollView.setVisibility(View.INVISIBLE);

        // Hidden until showStudentCard decides whether the bottom button is a submit or a details
        // button.
        rlConfirm.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // This is paired with resetStatusBar() in onStudentCard and onExamSubmitted, which end the
        // request.
        setFullScreenStatusBar();
        presenter.loadExamStudentCard(examId, UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // onExamSubmitted posts this same code after a successful submit.
        if (bean.getCode() == 2102) {
            finishActivity(false);
        }
    }

    @Override
    public void onExamSubmitted(boolean result, String msg) {
        // Reset on both outcomes, since this callback ends the submit request begun in the confirm
        // dialog.
        resetStatusBar();
        if (result) {
            showMessage(getString(R.string.learn_Their_papers_tips5));
            // On success, code 2102 and code 7001 are both posted with the exam id as payload.
            EventBusUtils.postEvent(2102, examId);
            EventBusUtils.postEvent(7001, examId);
        } else {
            showMessage(msg);
            // On failure the server message is shown, and confirming the dialog posts code 2104
            // with no payload.
            PopupUtils.showConfirm(this, "", getString(R.string.learn_Exit_or_not_tips), () -> {
                EventBusUtils.postEvent(2104, null);
            });
        }
    }

    /**
     * 显示答题卡
     * @param bean 答题卡数据
     */
    private void showStudentCard(ExamsStudentCardBean bean) {
        // These defaults are reapplied on every render because the same views serve every state
        // branch below.
        tvTotalScore.setText(NumberFormatUtils.formatNumber(bean.totalScore));
        tvQuantity.setText(bean.questions.size() + "");
        tvToReadNumber.setText(bean.unmarkedScore);
        rlState.setVisibility(View.VISIBLE);
        llPoint.setVisibility(View.VISIBLE);
        llAnswerColor1.setVisibility(View.VISIBLE);
        tvAnswerTips.setVisibility(View.GONE);
        llAnswerColor2.setVisibility(View.GONE);
        tvBottomTips.setVisibility(View.GONE);
        tvBottomTips1.setVisibility(View.GONE);
        rlConfirm.setVisibility(View.GONE);
        //考试未进行（未提交）
        if (bean.examStatus.equals("0")
                && bean.committedStatus.equals("0")) {
            tbSheet.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.view_student_answer_sheet_empty, null);
            tbSheet.addView(view);
            llAnswerColor1.setVisibility(View.GONE);
            llAnswerColor2.setVisibility(View.VISIBLE);
            tvBottomTips1.setVisibility(View.GONE);
            tvScore.setText("--");
            tvScore.setTextColor(getResources().getColor(R.color.color_A7A7B2));
            llToRead.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            return;
        }
        // The remaining cases are keyed on examStatus "0" or "1" combined with whether
        // committedStatus is "0". Any other examStatus matches no branch here but still goes on to
        // the score legend and the grids.
        if ("0".equals(bean.examStatus) && !"0".equals(bean.committedStatus)) {
            //考试未进行（已提交）
            if ("1".equals(bean.paperCheckLimit)) {
                //允许查看
                rlConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText(getString(R.string.learn_Check_the_details));
                tvConfirm.setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // A null question id makes openQuestionDetail start at the first question.
                        openQuestionDetail(bean, null);
                    }
                });
            } else {
                //不允许查看
                tvBottomTips.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(bean.examStatus) && !"0".equals(bean.committedStatus)) {
            tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
            tvState.setText(getString(R.string.learn_Has_been_submitted));
            tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            //进行中（已提交）
            if ("1".equals(bean.paperCheckLimit)) {
                //允许查看
                rlConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText(getString(R.string.learn_Check_the_details));
                tvConfirm.setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        openQuestionDetail(bean, null);
                    }
                });
            } else {
                //不允许查看
                tvBottomTips.setVisibility(View.VISIBLE);
            }

        } else if ("1".equals(bean.examStatus) && "0".equals(bean.committedStatus)) {
            //进行中（未提交）
            rlState.setVisibility(View.GONE);
            llPoint.setVisibility(View.GONE);
            rlConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(getString(R.string.learn_submit));
            tvConfirm.setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // Read at click time, after the grouping loop below has run: tvAnswerTips is
                    // visible when any question has status "0", so the dialog then warns about
                    // unanswered questions.
                    String msg = tvAnswerTips.getVisibility() == View.VISIBLE ? getString(R.string.learn_Their_papers_tips4) : getString(R.string.learn_Their_papers_tips3);
                    PopupUtils.showConfirm(StudentAnswerSheetsActivity.this, "", msg, () -> {
                        // Paired with resetStatusBar() in onExamSubmitted, which receives the submit
                        // result.
                        setFullScreenStatusBar();
                        // The submit result arrives in onExamSubmitted.
                        presenter.submitExam(examId);
                    });
                }
            });
        }
        // Must run before the grids are built, because each adapter is given the llAnswerColor1
        // visibility this call settles.
        updateAnswerStatus(bean);

        // Clears sections from an earlier render before rebuilding.
        tbSheet.removeAllViews();

        // 按题型分组，保持题目原有顺序
        Map<String, List<ExamsStudentCardBean.QuestionsBean>> map = new LinkedHashMap<>();
        for (ExamsStudentCardBean.QuestionsBean lQuestions : bean.questions) {
            // The 0/0 state has already returned, so in practice this fires only for an exam that
            // is running and not yet submitted.
            if ("0".equals(lQuestions.status) && !"0".equals(bean.examStatus)
                    && "0".equals(bean.committedStatus)) {
                tvAnswerTips.setVisibility(View.VISIBLE);
            }
            // An existing list is appended in place; putting it back again leaves the map
            // unchanged.
            if (map.get(lQuestions.questionType) != null) {
                List<ExamsStudentCardBean.QuestionsBean> tempList = map.get(lQuestions.questionType);
                tempList.add(lQuestions);
                map.put(lQuestions.questionType, tempList);
            } else {
                List<ExamsStudentCardBean.QuestionsBean> tempList = new ArrayList<>();
                tempList.add(lQuestions);
                map.put(lQuestions.questionType, tempList);
            }
        }

        for (Map.Entry<String, List<ExamsStudentCardBean.QuestionsBean>> next : map.entrySet()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_student_exams_reports_sheet, null);
            TextView tvType = view.findViewById(R.id.tvType);
            // Type keys "0" to "4" get a heading; any other key gets an empty one.
            if ("0".equals(next.getKey())) {
                tvType.setText(getString(R.string.learn_Single_topic_selection));
            } else if ("1".equals(next.getKey())) {
                tvType.setText(getString(R.string.learn_Multiple_choice));
            } else if ("2".equals(next.getKey())) {
                tvType.setText(getString(R.string.learn_True_or_false));
            } else if ("3".equals(next.getKey())) {
                tvType.setText(getString(R.string.learn_Fills_up_the_topic));
            } else if ("4".equals(next.getKey())) {
                tvType.setText(getString(R.string.learn_Short_answer_questions));
            } else {
                tvType.setText("");
            }
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter is told whether the score legend is shown, and is given each section's
            // own list of questions.
            BaseQuickAdapter adapter = new StudentAnswerSheetAdapter(llAnswerColor1.getVisibility() == View.VISIBLE);
            // All sections share one handler. The position is relative to the tapped section's
            // adapter, so the item is looked up there and not in bean.questions.
            adapter.setOnItemClickListener((adapter1, v, position) -> onAnswerItemClick(bean, adapter1, v, position));
            recyclerView.setAdapter(adapter);
            adapter.setList(next.getValue());
            tbSheet.addView(view);
        }
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 答题卡item点击
     * @param bean 答题卡数据
     * @param adapter adapter
     * @param view view
     * @param position position
     */
    private void onAnswerItemClick(ExamsStudentCardBean bean, BaseQuickAdapter adapter, View view, int position) {
        ExamsStudentCardBean.QuestionsBean questionsBean = (ExamsStudentCardBean.QuestionsBean) adapter.getItem(position);
        //考试进行中且未提交时，返回所选题目继续答题
        if ("1".equals(bean.examStatus) &&
                "0".equals(bean.committedStatus)) {
            //答题
            Intent intent = new Intent();
            intent.putExtra("questionId", questionsBean.testQuestionId);
            setResult(Activity.RESULT_OK, intent);
            finishActivity(false);
        } else if ("1".equals(bean.paperCheckLimit)) {
            openQuestionDetail(bean, questionsBean.testQuestionId);
        } else {
            showMessage(getString(R.string.learn_Do_not_view_the_title_tips));
        }
    }

    /**
     * 打开题目详情
     * @param bean 答题卡数据
     * @param questionId 问题id
     */
    private void openQuestionDetail(ExamsStudentCardBean bean, String questionId) {
        if (bean == null) return;
        // Nothing is opened when there is no question id and the list is empty. A given id
        // proceeds even with an empty list.
        if (TextUtils.isEmpty(questionId) && bean.questions.size() == 0) return;
        if (!"1".equals(bean.paperCheckLimit)) {
            showMessage(getString(R.string.learn_Do_not_view_the_title_tips));
            return;
        }
        // While answers are unpublished ("0"), the detail screen stays closed until the paper is
        // handed in.
        if ("0".equals(bean.answerPublish) && "0".equals(bean.committedStatus)) {
            //未交卷
            showMessage(getString(R.string.learn_Announce_after_handing_in_the_paper));
            return;
        }
        if (TextUtils.isEmpty(questionId)) {
            questionId = bean.questions.get(0).testQuestionId;
        }
        IntentStudentQuestionsBean intentBean = new IntentStudentQuestionsBean();
        // The full question list travels with the starting id, exam id and exam name as one
        // Serializable bean.
        intentBean.questionsBeanList = bean.questions;
        intentBean.currentQuestionsId = questionId;
        intentBean.examId = examId;
        intentBean.examName = examName;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", intentBean);
        navigateByPathWithArgs(RouteConstants.STUDENT_QUESTIONS_DETAIL, bundle);
    }

    /**
     * 更新答案状态
     * @param bean 答题卡数据
     */
    private void updateAnswerStatus(ExamsStudentCardBean bean) {
        if (bean == null) {
            return;
        }
        // Only committedStatus "1" counts as submitted here; any other value falls to the
        // unsubmitted branch. showStudentCard treats any value other than "0" as submitted.
        if ("1".equals(bean.committedStatus)) {
            //已提交
            if ("0".equals(bean.answerPublish)) {
                llAnswerColor1.setVisibility(View.VISIBLE);
                llAnswerColor2.setVisibility(View.GONE);
                tvBottomTips1.setVisibility(View.GONE);
            } else if ("1".equals(bean.answerPublish)) {
                if ("0".equals(bean.examStatus)) {
                    //考试未进行
                    llAnswerColor1.setVisibility(View.VISIBLE);
                    llAnswerColor2.setVisibility(View.GONE);
                    tvBottomTips1.setVisibility(View.GONE);
                } else {
                    //考试进行中
                    llAnswerColor1.setVisibility(View.GONE);
                    llAnswerColor2.setVisibility(View.VISIBLE);
                    tvBottomTips1.setVisibility(View.VISIBLE);
                    // The prefix depends on tvBottomTips, whose visibility showStudentCard set
                    // before this call.
                    tvBottomTips1.setText(tvBottomTips.getVisibility() != View.VISIBLE ? "* " : "  ");
                    tvBottomTips1.append(getString(R.string.learn_Published_results_tips2));
                }
            } else if ("3".equals(bean.answerPublish)) {
                //到达该时间点后，允许查看答案
                //取出毫秒数
                try {
                    // d is the publish time minus now, in milliseconds. A publish time one hour
                    // ahead gives d = 3600000 > 0, so scores stay hidden and the tip shows the
                    // time to the minute. At or after that time the scores show.
                    long d = DateUtil.formatYmdHms.parse(bean.answerPublishTime).getTime() - System.currentTimeMillis();
                    if (d > 0) {
                        llAnswerColor1.setVisibility(View.GONE);
                        llAnswerColor2.setVisibility(View.VISIBLE);
                        tvBottomTips1.setVisibility(View.VISIBLE);
                        tvBottomTips1.setText(tvBottomTips.getVisibility() != View.VISIBLE ? "* " : "  ");
                        String s = String.format(getString(R.string.learn_Published_results_tips1), DateUtil.formatYmdHm.format(DateUtil.formatYmdHms.parse(bean.answerPublishTime)));
                        tvBottomTips1.append(s);
                    } else {
                        llAnswerColor1.setVisibility(View.VISIBLE);
                        llAnswerColor2.setVisibility(View.GONE);
                        tvBottomTips1.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    LogUtils.logDebug("e", "e=" + e.getMessage());
                }
            }
        } else {
            //未提交
            llAnswerColor1.setVisibility(View.GONE);
            llAnswerColor2.setVisibility(View.VISIBLE);
            tvBottomTips1.setVisibility(View.GONE);
        }
        // The score text follows the legend: when it is visible, userScore appears in green with
        // the to-read row; otherwise a grey "--" appears and the row is hidden.
        if (llAnswerColor1.getVisibility() == View.VISIBLE) {
            tvScore.setText(NumberFormatUtils.formatNumber(bean.userScore));
            tvScore.setTextColor(getResources().getColor(R.color.color_00C759));
            llToRead.setVisibility(View.VISIBLE);
        } else {
            tvScore.setText("--");
            tvScore.setTextColor(getResources().getColor(R.color.color_A7A7B2));
            llToRead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStudentCard(boolean result, String msg, ExamsStudentCardBean bean) {
        // Called on both outcomes. A successful result with a null bean renders nothing, so the
        // sheet stays hidden.
        resetStatusBar();
        if (result) {
            if (bean != null) {
                showStudentCard(bean);
            }
        } else {
            showMessage(msg);
        }
    }
}
