/*
 * Shows a teacher the details and answer statistics of one test question, either while stepping
 * through a whole paper or in single-question mode, where an optional list of ids from the intent
 * drives previous/next. checkIntent reads the ids. initData then either loads the paper first
 * (onPaperDetail → loadQuestion) or loads the question directly. onQuestionFullDetail stores the
 * result and displayQuestionDetails renders the title, the option statistics tables, the
 * answered/not-answered fragments and the status row. Every presenter request is preceded by
 * setFullScreenStatusBar and every presenter callback begins with resetStatusBar. The field
 * testQuestionId is rewritten on each display and keys navigation, scoring, cancelling and ending.
 * Scoring, cancel and end go through the presenter; successful results post event-bus codes.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DurationFormatter;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.TeachTestingQuestionsFullDetailsBean;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;
import com.pelnevel.android.classtest.contract.TeachQuestionsView;
import com.pelnevel.android.classtest.fragment.HaveAnswerOptionFragment;
import com.pelnevel.android.classtest.fragment.NotAnswerUsersFragment;
import com.pelnevel.android.classtest.fragment.ShortAnswerQuestionsFragment;
import com.pelnevel.android.classtest.presenter.TeachTestingQuestionPresenter;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @description：答题考试答题详情和题目详情
 */
@Route(path = RouteConstants.CLASS_TEST_QUESTION_DETAILS)
public class TeachTestingQuestionsDetailsActivity extends LyLearnBaseMvpActivity<TeachTestingQuestionPresenter> implements TeachQuestionsView {
    /**
     * These fields are filled by ButterKnife binding against the layout from getLayoutId; every
     * method below reads them, so none of them may be used before binding has happened.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ll_show_option)
    LinearLayout llShowOption;
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.rl_state)
    RelativeLayout rlState;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.webTitle)
    TextView webTitle;
    @BindView(R2.id.tvShowAnswer)
    TextView tvShowAnswer;
    @BindView(R2.id.ll_answer_analysis_content)
    LinearLayout llAnswerAnalysisContent;
    @BindView(R2.id.ll_answer_analysis)
    LinearLayout llAnswerAnalysis;
    @BindView(R2.id.webAnswer)
    TextView webAnswer;
    @BindView(R2.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R2.id.webAnalysis)
    TextView webAnalysis;
    @BindView(R2.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R2.id.tvCorrectAnswer)
    TextView tvCorrectAnswer;
    @BindView(R2.id.tvCorrect)
    TextView tvCorrect;
    @BindView(R2.id.ll_tabs)
    LinearLayout llTabs;
    @BindView(R2.id.rl_option)
    RelativeLayout rlOption;
    @BindView(R2.id.tvOptionView)
    TextView tvOptionView;
    @BindView(R2.id.vOptionView)
    View vOptionView;
    @BindView(R2.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R2.id.tvResultView)
    TextView tvResultView;
    @BindView(R2.id.vResultView)
    View vResultView;
    @BindView(R2.id.tbAnswer)
    TableLayout tbAnswer;
    @BindView(R2.id.tbResult)
    TableLayout tbResult;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tvOnATopic)
    TextView tvOnATopic;
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;
    @BindView(R2.id.tvHaveAnswer)
    TextView tvHaveAnswer;
    @BindView(R2.id.vHaveAnswer)
    View vHaveAnswer;
    @BindView(R2.id.rl_have_answer)
    RelativeLayout rlHaveAnswer;
    @BindView(R2.id.tvNotAnswer)
    TextView tvNotAnswer;
    @BindView(R2.id.vNotAnswer)
    View vNotAnswer;
    @BindView(R2.id.rl_not_answer)
    RelativeLayout rlNotAnswer;
    @BindView(R2.id.ivSheet)
    ImageView ivSheet;
    @BindView(R2.id.tvNextQuestion)
    TextView tvNextQuestion;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tvCancelQuestion)
    TextView tvCancelQuestion;
    @BindView(R2.id.tvEndQuestion)
    TextView tvEndQuestion;
    @BindView(R2.id.ll_single_question)
    LinearLayout llSingleQuestion;
    @BindView(R2.id.tvViewLimit)
    TextView tvViewLimit;
    /**
     * Both icons get their bounds in initView, because setCompoundDrawables draws a drawable only
     * inside its bounds. The expand icon marks the answer/analysis block as collapsed and the
     * collapse icon marks it as open.
     */
    private Drawable collapseIcon, expandIcon;
    /**
     * All three come from the intent. testQuestionId is later overwritten by
     * displayQuestionDetails with the id of the question actually shown, so it always names the
     * current question for navigation, scoring, cancel and end.
     */
    private String uuid, testId, testQuestionId;
    //是否是单题查看
    private boolean isSingleQuestion = false;
    //题目所在试卷的id数组
    private List<String> questionIds = new ArrayList<>();
    //进行中的计时器
    private long elapsedTime = 0;
    /**
     * Created in updateStateView only for an ongoing question in single mode. Its being non-null
     * is what keeps timerRunnable re-posting itself.
     */
    private Handler timerHandler;

    /**
     * Each tick adds 1000 ms to elapsedTime and re-posts itself one second later, so the shown
     * duration grows by one second per tick. It starts from the value computed out of publishTime
     * in updateStateView.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // This null check is the only stop switch for the tick loop. onSaved, onQuestionDeleted and
            // onDestroy clear timerHandler instead of removing callbacks, so one queued tick may
            // still run, finds null here and does not re-post.
            if (timerHandler != null) {
                elapsedTime += 1000; // 增加1秒钟
                tvState.setText(DurationFormatter.formatDuration(elapsedTime));
                timerHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Set only by onPaperDetail, so it stays null in single-question mode. Its testQuestions order
     * defines the position label and the previous/next order in whole-paper mode.
     */
    private TeachersTestingPaperDetailsBean paperDetails;
    /**
     * Cleared by loadQuestion while a request is in flight and set again on a successful
     * onQuestionFullDetail. Code that reads it checks for null first.
     */
    private TeachTestingQuestionsFullDetailsBean questionDetails;
    /**
     * The three fragments are created lazily when their tab is first shown. setupAnswerTabs
     * removes and nulls them on every display, so a fragment never holds lists from a previously
     * shown question.
     */
    private HaveAnswerOptionFragment haveAnswerFragment = null;
    private NotAnswerUsersFragment notAnswerFragment = null;
    private ShortAnswerQuestionsFragment shortAnswerFragment = null;
    //是否仅看未打分
    boolean showOnlyUnmarked = false;
    //已答题的学生
    private List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> answeredUsers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_testing_questions_details;
    }

    /**
     * 显示给分弹窗
     */
    public void showScoreDialog(String userId) {
        // Opens the score entry popup. The confirmed text goes to submitScore together with the
        // student's userId.
        EditPopup editPopup = PopupUtils.showEditPopup(this, getString(R.string.learn_score_ping), (score) -> {
            submitScore(userId, score);
        });
        // Configuration is posted rather than done inline, so it runs on a later pass of the UI
        // message loop after showEditPopup has returned. Only then is the popup's etInput looked
        // up.
        editPopup.post(() -> {
            configureScoreInput(editPopup);
        });
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Reads every extra before validating. The method returns false when any of uuid, testId
        // or testQuestionId is empty, and in that case questionIds stays empty.
        uuid = intent.getStringExtra("uuid");
        testId = intent.getStringExtra("testId");
        testQuestionId = intent.getStringExtra("testQuestionId");
        isSingleQuestion = intent.getBooleanExtra("isSingleQuestion", false);
        // The optional id list used for previous/next in single-question mode. A null list leaves
        // questionIds empty, and then updateStateView hides the bottom navigation, since that
        // needs more than one id.
        List<String> stringArrayListExtra = intent.getStringArrayListExtra("stringList");
        singleQuestionSource = intent.getStringExtra("singleQuestionSource");
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(testId) || TextUtils.isEmpty(testQuestionId)) {
            return false;
        }
        if (stringArrayListExtra != null) {
            questionIds.addAll(stringArrayListExtra);
        }
        return true;
    }

    @Override
    public void initView() {
        // Applies the immersion bar to the status bar placeholder view, then sets the title and
        // back handling.
        com.gyf.immersionbar.ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_The_title_details));
        toolBar.setOnBackClickListener(this);
        collapseIcon = getDrawable(R.drawable.icon_shouqi);
        expandIcon = getDrawable(R.drawable.icon_zhankai);
        // Without explicit bounds these drawables would have empty bounds, and
        // setCompoundDrawables would show nothing.
        collapseIcon.setBounds(0, 0, collapseIcon.getIntrinsicWidth(), collapseIcon.getIntrinsicHeight());
        expandIcon.setBounds(0, 0, expandIcon.getIntrinsicWidth(), expandIcon.getIntrinsicHeight());
        // Content and navigation stay hidden until the first question arrives.
        // displayQuestionDetails reveals scrollView, and updateStateView decides whether llBottom
        // shows.
        scrollView.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
        llSingleQuestion.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        tvShowAnswer.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Expands or collapses the answer/analysis block and swaps the leading icon to
                // match.
                if (llAnswerAnalysisContent.getVisibility() == View.VISIBLE) {
                    llAnswerAnalysisContent.setVisibility(View.GONE);
                    tvShowAnswer.setCompoundDrawables(expandIcon, null, null, null);
                } else {
                    llAnswerAnalysisContent.setVisibility(View.VISIBLE);
                    tvShowAnswer.setCompoundDrawables(collapseIcon, null, null, null);
                }
            }
        });

        tvOnATopic.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Moves to the previous question. index stays -1 when the current id is not in the
                // list, and that case is treated like being on the first question.
                int index = -1;
                if (isSingleQuestion) {
                    if (questionIds.isEmpty()) {
                        return;
                    }
                    // indexOf returns the first equal string, so with duplicate ids the index is
                    // that of the first occurrence.
                    for (String questionId : questionIds) {
                        if (questionId.equals(testQuestionId)) {
                            index = questionIds.indexOf(questionId);
                        }
                    }
                    // Example: ids [a, b, c] with current b gives index 1, so question a is
                    // loaded. With current a, index 0 falls through to the first-question hint.
                    if (index > 0) {
                        loadQuestion(questionIds.get(index - 1));
                    } else {
                        //提示超出范围
                        showMessage(getString(R.string.learn_Problem_one_tip));
                    }
                } else {
                    // Whole-paper mode can navigate only after onPaperDetail has stored the paper.
                    if (paperDetails == null || TextUtils.isEmpty(testQuestionId)) {
                        return;
                    }
                    for (TeachersTestingPaperDetailsBean.TestQuestionsBean bean : paperDetails.testQuestions) {
                        if (bean.testQuestionId.equals(testQuestionId)) {
                            index = paperDetails.testQuestions.indexOf(bean);
                        }
                    }
                    if (index > 0) {
                        // Only the id of the neighbouring paper entry is passed on. The actual
                        // switch happens when its details arrive and displayQuestionDetails
                        // rewrites testQuestionId.
                        loadQuestion(paperDetails.testQuestions.get(index - 1).testQuestionId);
                    } else {
                        //提示超出范围
                        showMessage(getString(R.string.learn_Problem_one_tip));
                    }
                }
            }
        });

        tvNextQuestion.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Moves to the next question using the same index lookup as the previous-question
                // handler.
                int index = -1;
                if (isSingleQuestion) {
                    if (questionIds.isEmpty()) {
                        return;
                    }
                    for (String questionId : questionIds) {
                        if (questionId.equals(testQuestionId)) {
                            index = questionIds.indexOf(questionId);
                        }
                    }
                    // Example: ids [a, b, c] with current c gives 2 < 2, which is false, so the
                    // last-question hint shows. If the current id is missing, index -1 passes the
                    // test for any non-empty list and questionIds.get(0) is loaded.
                    if (index < questionIds.size() - 1) {
                        loadQuestion(questionIds.get(index + 1));
                    } else {
                        //提示超出范围
                        showMessage(getString(R.string.learn_One_last_hint));
                    }
                } else {
                    if (paperDetails == null || TextUtils.isEmpty(testQuestionId)) {
                        return;
                    }
                    for (TeachersTestingPaperDetailsBean.TestQuestionsBean bean : paperDetails.testQuestions) {
                        if (bean.testQuestionId.equals(testQuestionId)) {
                            index = paperDetails.testQuestions.indexOf(bean);
                        }
                    }
                    // The same bound for whole-paper mode. A missing id likewise loads the paper's
                    // first question.
                    if (index < paperDetails.testQuestions.size() - 1) {
                        loadQuestion(paperDetails.testQuestions.get(index + 1).testQuestionId);
                    } else {
                        //提示超出范围
                        showMessage(getString(R.string.learn_One_last_hint));
                    }
                }
            }
        });

        ivSheet.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The answer sheet is available only once the paper is loaded. Request code 1001
                // is matched in onActivityResult, which loads whichever question the sheet
                // returns.
                if (paperDetails == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putString("testId", testId);
                navigateForResult(TeachTestingQuestionsDetailsActivity.this, RouteConstants.TESTING_ANSWER_SHEET, bundle, 1001);
            }
        });

        tvCancelQuestion.setOnClickListener(new OnThrottledClickListener() {
            // Sends the cancel request for the current question. The outcome arrives through one
            // of the view callbacks, which resets the status bar.
            private void cancelQuestion() {
                setFullScreenStatusBar();
                presenter.deleteQuestion(testQuestionId, uuid);
            }

            @Override
            protected void onSafeClick(View v) {
                // Cancelling runs only after the user confirms the prompt.
                PopupUtils.showConfirm(TeachTestingQuestionsDetailsActivity.this, "", getString(R.string.learn_Cancel_the_answer_tips1), () -> {
                    cancelQuestion();
                });
            }
        });

        tvEndQuestion.setOnClickListener(new OnThrottledClickListener() {
            // Sends the end request for the current question with the same status-bar pairing as
            // cancel.
            private void endQuestion() {
                setFullScreenStatusBar();
                presenter.updateQuestion(testQuestionId, uuid);
            }

            @Override
            protected void onSafeClick(View v) {
                // Ending likewise needs confirmation first.
                PopupUtils.showConfirm(TeachTestingQuestionsDetailsActivity.this, "", getString(R.string.learn_End_the_answer_tips1), () -> {
                    endQuestion();
                });
            }
        });
    }

    @Override
    public void initData() {
        // Single-question mode loads the question straight away. Whole-paper mode first needs the
        // paper, whose callback then loads testQuestionId.
        setFullScreenStatusBar();
        if (isSingleQuestion) {
            loadQuestion(testQuestionId);
        } else {
            presenter.getTeachersPaperDetails(testId, uuid);
        }
    }

    @Override
    protected TeachTestingQuestionPresenter createPresenter() {
        // The presenter receives this activity as its view and answers through the
        // TeachQuestionsView callbacks below.
        return new TeachTestingQuestionPresenter(this);
    }

    @Override
    public void onPaperDetail(boolean isSuccess, String msg, TeachersTestingPaperDetailsBean details) {
        // Every presenter callback starts by undoing the setFullScreenStatusBar call made before
        // its request.
        resetStatusBar();
        if (isSuccess) {
            this.paperDetails = details;
            // A successful call with null details loads nothing further, so the content stays
            // invisible.
            if (paperDetails != null) {
                loadQuestion(testQuestionId);
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onQuestionFullDetail(boolean isSuccess, String msg, TeachTestingQuestionsFullDetailsBean details) {
        // On success the details are stored before rendering, because displayQuestionDetails and
        // its helpers read the field and not a parameter.
        resetStatusBar();
        if (isSuccess) {
            this.questionDetails = details;
            displayQuestionDetails();
        } else {
            showMessage(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reacts only to a RESULT_OK answer-sheet result (code 1001) that carries a non-empty
        // testQuestionId. Anything else is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 1001) {
                    if (!TextUtils.isEmpty(data.getStringExtra("testQuestionId"))) {
                        loadQuestion(data.getStringExtra("testQuestionId"));
                    }
                }
            }
        }
    }

    /**
     * 配置给分输入框
     */
    private void configureScoreInput(EditPopup editPopup) {
        // Sets up the popup's field for decimal numbers.
        EditText etInput = editPopup.findViewById(R.id.etInput);
        etInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        etInput.setHintTextColor(getResources().getColor(R.color.color_A7A7B2));
        etInput.setHint(getString(R.string.learn_Please_enter_the_score));
        // setFilters replaces the field's whole filter array, so scoreInputFilter becomes its only
        // filter.
        etInput.setFilters(new InputFilter[]{scoreInputFilter});
    }

    /**
     * 提交打分
     */
    private void submitScore(String userId, String score) {
        // 检查分数是否有效
        if (!TextUtils.isEmpty(score)) {
            // 检查分数是否超过总分
            if (questionDetails != null && questionDetails.questionVO != null
                    && !TextUtils.isEmpty(questionDetails.questionVO.score)
                    && Double.parseDouble(score) > Double.parseDouble(questionDetails.questionVO.score)) {
                // Rejects a score above the question's total. Example: total "5" and input "6"
                // show the message and send nothing. The check is skipped when the input is empty
                // or while questionDetails is null during a load.
                showMessage(getString(R.string.learn_The_score_cannot_exceed_the_total_number_of_questions));
                return;
            }
        }

        // Marks the start of a request. The matching resetStatusBar comes from the presenter's
        // callback.
        setFullScreenStatusBar();

        // 根据来源提交分数或答案
        if ("1".equals(singleQuestionSource)) {
            // Source "1" uses the same alternate endpoint family as loadQuestion. Every other
            // source, including null, uses updatePoint.
            presenter.submitScore(testQuestionId, userId, score, uuid);
        } else {
            presenter.updatePoint(testQuestionId, userId, score, uuid);
        }
    }

    /**
     * Read from the intent. A value of "1" switches both loadQuestion and submitScore to their
     * alternate presenter calls.
     */
    private String singleQuestionSource;
    /**
     * 分数输入过滤器
     */
    InputFilter scoreInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 空字符处理
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            // 处理小数点后只能一位的逻辑
            String[] split = dest.toString().split("\\.");
            // Example: "3.5" splits into ["3", "5"], so any further insertion is refused wherever
            // the cursor is. This limits the score to one decimal place.
            if (split.length > 1 && split[1].length() == 1) {
                return "";
            }
            return null;
        }
    };

    /**
     * 显示题目详情
     */
    private void displayQuestionDetails() {
        // Renders the loaded question. It does nothing when the details or their questionVO are
        // missing.
        if (questionDetails == null || questionDetails.questionVO == null) {
            return;
        }

        //隐藏答案解析
        llAnswerAnalysis.setVisibility(View.GONE);
        // Both sections start hidden. The type switch below re-shows the one that fits the
        // question type.
        llShowOption.setVisibility(View.GONE);
        // 设置题目内容
        HtmlTextUtils.setHtmlText(this, webTitle, questionDetails.questionVO.questionName, false);
        // From here on the field names the question actually displayed. Navigation, scoring and
        // socket refreshes all rely on this.
        testQuestionId = questionDetails.testQuestionId;
        // 设置题目位置信息
        if (paperDetails != null) {
            // The position label takes the sort value of the matching paper entry. If nothing
            // matches, the previous label stays.
            for (TeachersTestingPaperDetailsBean.TestQuestionsBean bean : paperDetails.testQuestions) {
                if (bean.testQuestionId.equals(testQuestionId)) {
                    tvPosition.setText(bean.sort);
                }
            }
            tvTotalNumber.setText("/" + paperDetails.testQuestions.size());
        }


        // Types "0" to "3" get the option statistics and type "4" gets the reference answer. Any
        // other value leaves the type label empty and neither section visible.
        switch (questionDetails.questionVO.questionType) {
            case "0":
                //题目类型“0”-单项选择“1”-多项选择“2”-判断题“3”-填空题“4”-简答
                tvType.setText(getString(R.string.learn_Single_topic_selection));
                showOptionAnswers();
                break;
            case "1":
                tvType.setText(getString(R.string.learn_Multiple_choice));
                showOptionAnswers();
                break;
            case "2":
                tvType.setText(getString(R.string.learn_True_or_false));
                showOptionAnswers();
                break;
            case "3":
                tvType.setText(getString(R.string.learn_Fills_up_the_topic));
                showOptionAnswers();
                break;
            case "4":
                tvType.setText(getString(R.string.learn_Short_answer_questions));
                showAnswerAnalysis();
                break;
            default:
                tvType.setText("");
                break;
        }
        // Appends the question's own score and the score unit string inside full-width parentheses
        // after whatever type label was set.
        tvType.append("（" + questionDetails.questionScore + getString(R.string.learn_score) + "）");
        // Tabs are rebuilt before the state row, and the scroll view is revealed only after both
        // are ready.
        setupAnswerTabs();
        updateStateView();
        // 显示内容
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 更新状态视图
     */
    private void updateStateView() {
        // The state row is hidden by default. It reappears only for a running timer or, in single
        // mode, for an ended question when no id list was passed.
        rlState.setVisibility(View.GONE);
        if (isSingleQuestion) {
            //单题查看
            tvPosition.setVisibility(View.GONE);
            tvTotalNumber.setVisibility(View.GONE);
            ivSheet.setVisibility(View.INVISIBLE);
            // Previous/next are offered only when the id list holds at least two questions.
            if (questionIds.size() > 1) {
                llBottom.setVisibility(View.VISIBLE);
                updateNavigationColors();
            } else {
                llBottom.setVisibility(View.GONE);
            }
            llSingleQuestion.setVisibility(View.GONE);
            if (questionDetails == null) {
                return;
            }
            // Status "0" is ongoing. Elapsed time is now minus the parsed publishTime; for
            // example, a question published 90 s ago starts at 90000 ms and then ticks. A parse
            // failure or a non-positive difference leaves the state row hidden.
            if ("0".equals(questionDetails.status)) {
                tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
                tvState.setText(getString(R.string.learn_On_going));
                tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                if (!TextUtils.isEmpty(questionDetails.publishTime)) {
                    try {
                        elapsedTime = System.currentTimeMillis() - DateUtil.formatYmdHms.parse(questionDetails.publishTime).getTime();
                        if (elapsedTime > 0) {
                            // 停止之前的计时，避免重复计时
                            if (timerHandler != null) {
                                timerHandler.removeCallbacks(timerRunnable);
                            }
                            timerHandler = new Handler();
                            tvState.setText(DurationFormatter.formatDuration(elapsedTime));
                            timerHandler.postDelayed(timerRunnable, 1000);
                            rlState.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        rlState.setVisibility(View.GONE);
                    }
                }
                // The single-question controls appear for an ongoing question whether or not the
                // timer could start.
                llSingleQuestion.setVisibility(View.VISIBLE);
            } else if ("2".equals(questionDetails.status)) {
                tvState.setBackgroundResource(R.drawable.bg_yijieshu);
                tvState.setText(getString(R.string.learn_Has_ended));
                tvState.setTextColor(getResources().getColor(R.color.color_89899C));
                if (!questionIds.isEmpty()) {
                    rlState.setVisibility(View.GONE);
                } else {
                    rlState.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //整套试卷
            tvPosition.setVisibility(View.VISIBLE);
            tvTotalNumber.setVisibility(View.VISIBLE);
            ivSheet.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llSingleQuestion.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
        }
        // Whole-paper colours are refreshed here. Single mode does it above, and only when it has
        // more than one id.
        if (!isSingleQuestion) {
            updateNavigationColors(); // 更新按钮颜色
        }
    }

    /**
     * 显示选项答案
     */
    private void showOptionAnswers() {
        // Builds the correct-answer line, the correct rate and the per-option tables for objective
        // questions.
        if (questionDetails == null || questionDetails.questionVO == null) {
            return;
        }

        llShowOption.setVisibility(View.VISIBLE);
        // 填空不显示正确答案
        tvCorrectAnswer.setVisibility("3".equals(questionDetails.questionVO.questionType) ? View.GONE : View.VISIBLE);
        // 获取正确选项
        String correctOptions = "";
        // Right options are joined with spaces. True/false questions use the option text and the
        // other types use the key, so keys A and C give "A C".
        for (CourseQuestionsDetailsBean.QuestionOptionVOListBean option : questionDetails.questionVO.questionOptionVOList) {
            if (option.isRightAnswer) {
                if (TextUtils.isEmpty(correctOptions)) {
                    if ("2".equals(questionDetails.questionVO.questionType)) {
                        correctOptions += option.optionValue;
                    } else {
                        correctOptions += option.optionKey;
                    }
                } else {
                    if ("2".equals(questionDetails.questionVO.questionType)) {
                        correctOptions += " " + option.optionValue;
                    } else {
                        correctOptions += " " + option.optionKey;
                    }
                }
            }
        }
        //统计正确答案数量
        int correctCount = 0;
        //统计已作答人数
        int answeredCount = 0;
        // correctCount counts users whose isRight is "1". answeredCount counts users with a
        // non-empty committedTime. Both run over every user of the question.
        for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean bean : questionDetails.testQuestionUsers) {
            if ("1".equals(bean.isRight)) {
                correctCount += 1;
            }
            if (!TextUtils.isEmpty(bean.committedTime)) {
                answeredCount += 1;
            }
        }
        tvCorrectAnswer.setText(getString(R.string.learn_The_correct_answer) + "  " + correctOptions);
        if (isSingleQuestion) {
            //单题查看的正确率用已作答人数做分母
            if (answeredCount > 0) {
                // Example: 10 users, 8 answered, 6 correct gives 0.75 here and 0.6 in whole-paper
                // mode. Zero answered falls back to 0.0 instead of dividing by zero.
                tvCorrect.setText(getString(R.string.learn_correct) + "  " + NumberFormatUtils.formatPercent((double)correctCount / answeredCount));
            } else {
                tvCorrect.setText(getString(R.string.learn_correct) + "  " + NumberFormatUtils.formatPercent(0.0));
            }
        } else {
            //整套试卷查看用所有人数做分母
            if (questionDetails.testQuestionUsers.size() > 0) {
                tvCorrect.setText(getString(R.string.learn_correct) + "  " + NumberFormatUtils.formatPercent((double)correctCount / questionDetails.testQuestionUsers.size()));
            } else {
                tvCorrect.setText(getString(R.string.learn_correct) + "  " + NumberFormatUtils.formatPercent(0.0));
            }
        }

        // Objective questions start on the by-option table. The rows are cleared first so
        // revisiting a question does not stack old rows.
        llTabs.setVisibility(View.GONE);
        tbAnswer.setVisibility(View.VISIBLE);
        tbResult.setVisibility(View.GONE);
        tbAnswer.removeAllViews();
        for (TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean bean : questionDetails.userAnswersByOption) {
            // One row per option group. Each option's text is found by matching optionKey to the
            // group's option; the last match wins and no match leaves it empty.
            View v = LayoutInflater.from(TeachTestingQuestionsDetailsActivity.this).inflate(R.layout.item_exam_question_details_option_tb, null);
            // True/false rows hide the key column because the option text alone identifies the
            // choice.
            if ("2".equals(questionDetails.questionVO.questionType)) {
                //真假题
                v.findViewById(R.id.tvKey).setVisibility(View.GONE);
                String option = "";
                for (CourseQuestionsDetailsBean.QuestionOptionVOListBean optionVOListBean : questionDetails.questionVO.questionOptionVOList) {
                    if (optionVOListBean.optionKey.equals(bean.option)) {
                        option = optionVOListBean.optionValue;
                    }
                }
                HtmlTextUtils.setHtmlText(this, (TextView) v.findViewById(R.id.webAnswer), option, false);
            } else {
                ((TextView) v.findViewById(R.id.tvKey)).setText(bean.option);
                String option = "";
                for (CourseQuestionsDetailsBean.QuestionOptionVOListBean optionVOListBean : questionDetails.questionVO.questionOptionVOList) {
                    if (optionVOListBean.optionKey.equals(bean.option)) {
                        option = optionVOListBean.optionValue;
                    }
                }
                HtmlTextUtils.setHtmlText(this, (TextView) v.findViewById(R.id.webAnswer), option, false);
            }
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
            // The bar colour follows the group's isRight flag, choosing between the two progress
            // drawables.
            if (bean.isRight) {
                progressBar.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_00c759));
            } else {
                progressBar.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_ff766d));
            }
            // Max and progress use the same denominators as the correct rate. Example: 8 answered
            // and 3 in this group give a 3/8 bar and a 0.375 share.
            progressBar.setMax(isSingleQuestion?answeredCount:questionDetails.testQuestionUsers.size());
            progressBar.setProgress(bean.list.size());
            ((TextView) v.findViewById(R.id.tvNumber)).setText(bean.list.size() + getString(R.string.learn_people));
            if (isSingleQuestion) {
                //单题查看的正确率用已作答人数做分母
                if (answeredCount > 0) {
                    ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent((double)bean.list.size()/answeredCount));
                } else {
                    ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent(0.0));
                }
            } else {
                //整套试卷查看用所有人数做分母
                if (questionDetails.testQuestionUsers.size() > 0) {
                    ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent((double) bean.list.size() / questionDetails.testQuestionUsers.size()));
                } else {
                    ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent(0.0));
                }
            }
            tbAnswer.addView(v);
        }


        // Only multiple choice gets the option/result tab pair. The result table lists whole
        // answer combinations from userAnswersByResult.
        if ("1".equals(questionDetails.questionVO.questionType)) {
            //多选才可以切换tab
            llTabs.setVisibility(View.VISIBLE);
            tvOptionView.setTextColor(getResources().getColor(R.color.color_2D2D4D));
            tvResultView.setTextColor(getResources().getColor(R.color.color_89899C));
            vOptionView.setVisibility(View.VISIBLE);
            vResultView.setVisibility(View.INVISIBLE);
            tbResult.removeAllViews();
            // An empty result list shows one placeholder row instead of an empty table.
            if (!questionDetails.userAnswersByResult.isEmpty()) {
                for (TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean bean : questionDetails.userAnswersByResult) {
                    View v = LayoutInflater.from(TeachTestingQuestionsDetailsActivity.this).inflate(R.layout.item_exam_question_details_option_tb, null);
                    ((TextView) v.findViewById(R.id.tvKey)).setText(bean.option);
                    v.findViewById(R.id.webAnswer).setVisibility(View.GONE);
                    ProgressBar progressBar = v.findViewById(R.id.progressBar);
                    if (bean.isRight) {
                        progressBar.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_00c759));
                    } else {
                        progressBar.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_ff766d));
                    }
                    progressBar.setMax(isSingleQuestion?answeredCount:questionDetails.testQuestionUsers.size());
                    progressBar.setProgress(bean.list.size());
                    ((TextView) v.findViewById(R.id.tvNumber)).setText(bean.list.size() + getString(R.string.learn_people));
                    if (isSingleQuestion) {
                        //单题查看的正确率用已作答人数做分母
                        if (answeredCount > 0) {
                            ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent((double)bean.list.size()/answeredCount));
                        } else {
                            ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent(0.0));
                        }
                    } else {
                        //整套试卷查看用所有人数做分母
                        if (questionDetails.testQuestionUsers.size() > 0) {
                            ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent((double) bean.list.size() / questionDetails.testQuestionUsers.size()));
                        } else {
                            ((TextView)v.findViewById(R.id.tvCorrect)).setText(NumberFormatUtils.formatPercent(0.0));
                        }
                    }
                    tbResult.addView(v);
                }
            } else {
                View v = LayoutInflater.from(TeachTestingQuestionsDetailsActivity.this).inflate(R.layout.view_student_answer_sheet_empty, null);
                ((TextView) v.findViewById(R.id.tvEmpty)).setText(getString(R.string.base_recycler_empty_tips));
                tbResult.addView(v);
            }
            // Listeners are set again on each display, so the tabs act on the current question's
            // tables and fragment.
            rlOption.setOnClickListener(v -> showOptionTab(v));
            rlResult.setOnClickListener(v -> showResultTab(v));
        }

        //回显答案解析
        if (!TextUtils.isEmpty(questionDetails.questionVO.analysis)) {
            llAnswerAnalysis.setVisibility(View.VISIBLE);
            llAnswerAnalysisContent.setVisibility(View.GONE);
            tvShowAnswer.setCompoundDrawables(expandIcon, null, null, null);
            llAnswer.setVisibility(View.GONE);
            llAnalysis.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(this, webAnalysis, questionDetails.questionVO.analysis, false);
        }
    }

    /**
     * 获取过滤后的用户列表
     */
    private List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> getFilteredUsers() {
        // Without the filter this returns the live answeredUsers list itself. With it, a new list
        // of users whose isMarked is "0" is returned.
        if (!showOnlyUnmarked) {
            return answeredUsers;
        }

        List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> filteredList = new ArrayList<>();
        for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean user : answeredUsers) {
            if ("0".equals(user.isMarked)) {
                filteredList.add(user);
            }
        }
        return filteredList;
    }

    /**
     * 设置答题Tab
     */
    private void setupAnswerTabs() {
        // Resets the answered/not-answered area for the current question. It also refills
        // answeredUsers, which the short-answer filter and onQuestionResult use.
        if (questionDetails == null || questionDetails.questionVO == null) {
            return;
        }

        answeredUsers.clear();

        // 移除之前的fragment
        if (haveAnswerFragment != null) {
            // Each old fragment is removed in its own transaction. commitAllowingStateLoss lets
            // these commits run even after the activity's state has been saved.
            getSupportFragmentManager().beginTransaction().remove(haveAnswerFragment).commitAllowingStateLoss();
            haveAnswerFragment = null;
        }
        if (notAnswerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(notAnswerFragment).commitAllowingStateLoss();
            notAnswerFragment = null;
        }
        if (shortAnswerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(shortAnswerFragment).commitAllowingStateLoss();
            shortAnswerFragment = null;
        }

        List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean> usersAnswerBean = new ArrayList<>();
        if ("4".equals(questionDetails.questionVO.questionType)) {
            usersAnswerBean.addAll(questionDetails.userAnswersByResult);
        } else {
            usersAnswerBean.addAll(questionDetails.userAnswersByOption);
        }

        List<String> answeredUserIds = new ArrayList<>();
        List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> notAnswerList = new ArrayList<>();
        // A non-empty committedTime is what counts as having answered. All other users go to the
        // not-answered list.
        for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean bean : questionDetails.testQuestionUsers) {
            if (!TextUtils.isEmpty(bean.committedTime)) {
                answeredUsers.add(bean);
                answeredUserIds.add(bean.userId);
            } else {
                notAnswerList.add(bean);
            }
        }

        // A copy, so that the fill-in regrouping below does not change
        // questionDetails.userAnswersByOption, which the option tables and showOptionTab read.
        List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean> userAnswersByOption = new ArrayList<>();
        userAnswersByOption.addAll(questionDetails.userAnswersByOption);

        // 填空题特殊处理
        if ("3".equals(questionDetails.questionVO.questionType)) {
            userAnswersByOption.clear();

            TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean allCorrect = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean();
            List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean> allCorrectUsers = new ArrayList<>();
            TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean allCorrectOrWrong = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean();
            List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean> allCorrectOrWrongUsers = new ArrayList<>();
            TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean allWrong = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean();
            List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean> allWrongUsers = new ArrayList<>();

            allCorrect.isRight = true;
            allCorrect.option = getString(R.string.learn_All_right);
            allCorrectOrWrong.isRight = false;
            allCorrectOrWrong.option = getString(R.string.learn_A_half_of);
            allWrong.isRight = false;
            allWrong.option = getString(R.string.learn_All_wrong);

            // 根据答题结果分类
            for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean bean : questionDetails.testQuestionUsers) {
                if (answeredUserIds.contains(bean.userId)) {
                    TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean listBean = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean();
                    listBean.id = bean.userId;
                    listBean.name = bean.userName;
                    listBean.headUrl = bean.headUrl;
                    //回显答案
                    listBean.answer = bean.answer;
                    listBean.link = bean.link;
                    listBean.point = bean.score;
                    listBean.marked = bean.isMarked;
                    listBean.committedTime = bean.committedTime;
                    // isRight "1" goes to the all-right group, "2" to the partly-right group and
                    // "0" to the all-wrong group. Users with any other value appear in none of
                    // them.
                    if ("1".equals(bean.isRight)) {
                        allCorrectUsers.add(listBean);
                    } else if ("2".equals(bean.isRight)) {
                        allCorrectOrWrongUsers.add(listBean);
                    } else if ("0".equals(bean.isRight)) {
                        allWrongUsers.add(listBean);
                    }
                }
            }

            allCorrect.list = allCorrectUsers;
            allCorrectOrWrong.list = allCorrectOrWrongUsers;
            allWrong.list = allWrongUsers;

            userAnswersByOption.add(allCorrect);
            userAnswersByOption.add(allCorrectOrWrong);
            userAnswersByOption.add(allWrong);
        }

        // 更新Tab文本
        tvHaveAnswer.setText(getString(R.string.learn_Have_the_answer) + "（" + answeredUserIds.size() + "）");
        tvNotAnswer.setText(getString(R.string.learn_Not_the_answer) + "（" + notAnswerList.size() + "）");
        // The unmarked-only toggle exists only for short-answer questions.
        tvViewLimit.setVisibility("4".equals(questionDetails.questionVO.questionType) ? View.VISIBLE : View.GONE);

        // The lambdas capture this call's lists, so each tab shows data for the question that was
        // just set up.
        rlHaveAnswer.setOnClickListener((view) -> showHaveAnswerTab(userAnswersByOption, view));
        rlNotAnswer.setOnClickListener((view) -> showNotAnswerTab(notAnswerList, view));

        // icon2 marks the filter as off and icon1 as on. The filter is switched off each time a
        // short-answer question is shown.
        if (tvViewLimit.getVisibility() == View.VISIBLE) {
            Drawable icon1 = getDrawable(R.drawable.icon_circle_check_dian_y);
            Drawable icon2 = getDrawable(R.drawable.icon_circle_check_dian_n);
            icon1.setBounds(0, 0, icon1.getIntrinsicWidth(), icon1.getIntrinsicHeight());
            icon2.setBounds(0, 0, icon2.getIntrinsicWidth(), icon2.getIntrinsicHeight());
            showOnlyUnmarked = false;
            tvViewLimit.setCompoundDrawables(icon2, null, null, null);
            tvViewLimit.setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // The shown list is pushed to an existing short-answer fragment right away.
                    // Otherwise the next creation in showHaveAnswerTab picks up the flag.
                    showOnlyUnmarked = !showOnlyUnmarked;
                    tvViewLimit.setCompoundDrawables(showOnlyUnmarked?icon1:icon2, null, null, null);
                    if (shortAnswerFragment != null) {
                        shortAnswerFragment.setQuestions(getFilteredUsers(), showOnlyUnmarked);
                    }
                }
            });
        }
        // 默认切换到已答选项
        rlHaveAnswer.performClick();
    }

    /**
     * 显示已答选项Tab
     */
    private void showHaveAnswerTab(List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean> userAnswersByOption, View v) {
        // Uses one transaction that hides the not-answered fragment, adds the needed fragment if
        // absent and shows it.
        tvHaveAnswer.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        tvNotAnswer.setTextColor(getResources().getColor(R.color.color_89899C));
        vHaveAnswer.setVisibility(View.VISIBLE);
        vNotAnswer.setVisibility(View.INVISIBLE);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // 隐藏未答选项
        if (notAnswerFragment != null) {
            ft.hide(notAnswerFragment);
        }
        // Short-answer questions use the gradable list from getFilteredUsers. Other types use the
        // per-option or fill-in groups passed in.
        if ("4".equals(questionDetails.questionVO.questionType)) {
            //简答题
            if (shortAnswerFragment == null) {
                shortAnswerFragment = ShortAnswerQuestionsFragment.newInstance(getFilteredUsers(), showOnlyUnmarked);
                ft.add(R.id.flContainer, shortAnswerFragment);
            }
            ft.show(shortAnswerFragment)
                    .commitAllowingStateLoss();
        } else {
            //其他题型
            // 显示已答选项
            if (haveAnswerFragment == null) {
                haveAnswerFragment = HaveAnswerOptionFragment.newInstance(questionDetails.questionVO, userAnswersByOption);
                ft.add(R.id.flContainer, haveAnswerFragment);
            }
            ft.show(haveAnswerFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 显示未答选项Tab
     */
    private void showNotAnswerTab(List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> notAnswerList, View v) {
        // Hides whichever answered fragment exists and shows the not-answered list, creating it on
        // first use.
        tvHaveAnswer.setTextColor(getResources().getColor(R.color.color_89899C));
        tvNotAnswer.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        vHaveAnswer.setVisibility(View.INVISIBLE);
        vNotAnswer.setVisibility(View.VISIBLE);


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 隐藏已答选项
        if (haveAnswerFragment != null) {
            ft.hide(haveAnswerFragment);
        }
        if (shortAnswerFragment != null) {
            ft.hide(shortAnswerFragment);
        }
        // 显示未答选项
        if (notAnswerFragment == null) {
            notAnswerFragment = NotAnswerUsersFragment.newInstance(notAnswerList);
            ft.add(R.id.flContainer, notAnswerFragment);
        }
        ft.show(notAnswerFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 显示选项Tab
     */
    private void showOptionTab(View v) {
        // Switches to the by-option table and hands the matching grouping to the answered fragment
        // if it exists.
        tvOptionView.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        tvResultView.setTextColor(getResources().getColor(R.color.color_89899C));
        vOptionView.setVisibility(View.VISIBLE);
        vResultView.setVisibility(View.INVISIBLE);
        tbAnswer.setVisibility(View.VISIBLE);
        tbResult.setVisibility(View.GONE);


        if (haveAnswerFragment != null) {
            if (questionDetails != null) {
                haveAnswerFragment.setUserAnswers(questionDetails.userAnswersByOption);
            }
        }
    }

    /**
     * 显示结果Tab
     */
    private void showResultTab(View v) {
        // Switches to the by-result table and hands the result grouping to the answered fragment
        // if it exists.
        tvOptionView.setTextColor(getResources().getColor(R.color.color_89899C));
        tvResultView.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        vOptionView.setVisibility(View.INVISIBLE);
        vResultView.setVisibility(View.VISIBLE);
        tbAnswer.setVisibility(View.GONE);
        tbResult.setVisibility(View.VISIBLE);

        if (haveAnswerFragment != null) {
            if (questionDetails != null) {
                haveAnswerFragment.setUserAnswers(questionDetails.userAnswersByResult);
            }
        }
    }

    /**
     * 加载题目详情
     */
    private void loadQuestion(String testQuestionId) {
        // Clearing the details first makes paper-mode colour updates and the score cap check skip
        // until the new question arrives. The parameter shadows the field, and the field is
        // changed only by displayQuestionDetails.
        questionDetails = null;
        setFullScreenStatusBar();

        // Source "1" uses the alternate details request. Both requests end in
        // onQuestionFullDetail.
        if ("1".equals(singleQuestionSource)) {
            presenter.getTeachTestingQuestionsDetails(testQuestionId, this.uuid);
        } else {
            presenter.getTeachTestingQuestions(testQuestionId, this.uuid);
        }
    }

    /**
     * 更新导航按钮颜色
     */
    private void updateNavigationColors() {
        // Colours the previous/next buttons with the same index rules as their click handlers, so
        // an active colour means the click will move.
        int index = -1;

        if (isSingleQuestion) {
            // Example: ids [a, b] with current b gives index 1, so previous is active and next is
            // inactive. An id missing from the list gives -1, making previous inactive and next
            // active.
            llBottom.setVisibility(View.VISIBLE);
            for (String questionId : questionIds) {
                if (questionId.equals(testQuestionId)) {
                    index = questionIds.indexOf(questionId);
                }
            }
            // 上一题按钮颜色
            if (index > 0) {
                tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvOnATopic.setTextColor(getResources().getColor(R.color.color_7A848E));
            }

            // 下一题按钮颜色
            if (index < questionIds.size() - 1) {
                tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvNextQuestion.setTextColor(getResources().getColor(R.color.color_7A848E));
            }
        } else {
            // Paper mode needs both the paper and the loaded question. During a load the previous
            // colours simply remain.
            if (paperDetails == null || questionDetails == null || questionDetails.questionVO == null) {
                return;
            }

            llBottom.setVisibility(View.VISIBLE);
            for (TeachersTestingPaperDetailsBean.TestQuestionsBean bean : paperDetails.testQuestions) {
                if (bean.testQuestionId.equals(testQuestionId)) {
                    index = paperDetails.testQuestions.indexOf(bean);
                }
            }

            // 上一题按钮颜色
            if (index > 0) {
                tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvOnATopic.setTextColor(getResources().getColor(R.color.color_7A848E));
            }

            // 下一题按钮颜色
            if (index < paperDetails.testQuestions.size() - 1) {
                tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvNextQuestion.setTextColor(getResources().getColor(R.color.color_7A848E));
            }
        }
    }

    /**
     * 显示答案分析（简答题）
     */
    private void showAnswerAnalysis() {
        // Short-answer questions show the reference answer and, when present, the analysis,
        // collapsed behind tvShowAnswer.
        if (questionDetails == null || questionDetails.questionVO == null) {
            return;
        }

        llAnswerAnalysis.setVisibility(View.VISIBLE);
        llAnswerAnalysisContent.setVisibility(View.GONE);
        tvShowAnswer.setCompoundDrawables(expandIcon, null, null, null);
        llAnswer.setVisibility(View.VISIBLE);
        HtmlTextUtils.setHtmlText(this, webAnswer, questionDetails.questionVO.answer, false);
        llAnalysis.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(questionDetails.questionVO.analysis)) {
            llAnalysis.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(this, webAnalysis, questionDetails.questionVO.analysis, false);
        }
    }

    @Override
    public void onQuestionResult(boolean isSuccess, String msg, String testQuestionId, String userId, String score) {
        // On success, event 7001 is posted before any local update.
        resetStatusBar();
        if (isSuccess) {
            EventBusUtils.postEvent(7001, "");
            // Results for a question other than the one now shown do not touch the local lists.
            if (testQuestionId.equals(this.testQuestionId)) {
                for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean user : answeredUsers) {
                    if (user.userId.equals(userId)) {
                        user.isMarked = "1";
                        // Updating the shared bean marks the student as scored, so the unmarked
                        // filter drops them on the refresh below.
                        user.score = Double.parseDouble(score);
                    }
                }
                if (shortAnswerFragment != null) {
                    shortAnswerFragment.setQuestions(getFilteredUsers(), showOnlyUnmarked);
                }
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onSaved(boolean isSuccess, String msg) {
        // Nulling the handler stops the tick loop, because a queued tick finds null and does not
        // re-post. The current question is then reloaded to pick up its new state.
        resetStatusBar();
        if (isSuccess) {
            timerHandler = null;
            EventBusUtils.postEvent(2103, new Object());
            loadQuestion(testQuestionId);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onQuestionDeleted(boolean isSuccess, String msg) {
        // Stops the timer the same way, posts 2103 and closes this screen.
        resetStatusBar();
        if (isSuccess) {
            timerHandler = null;
            EventBusUtils.postEvent(2103, new Object());
            finishActivity(false);
        } else {
            showMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler after destroy ends the tick loop at its next run.
        super.onDestroy();
        if (timerHandler != null) {
            timerHandler = null;
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event.getCode() == 121217) {
            BaseWebSocketMsgBean bean = (BaseWebSocketMsgBean) event.getData();
            if (bean != null) {
                if (isSingleQuestion) {
                    if ("TEST_QUESTION_SUBMIT".equals(bean.type) || "PPT_TEST_QUESTION_SUBMIT".equals(bean.type)) {
                        if (testQuestionId.equals(bean.data.testQuestionId)) {
                            loadQuestion(testQuestionId);
                        }
                    }
                }
            }
        }
    }

}
