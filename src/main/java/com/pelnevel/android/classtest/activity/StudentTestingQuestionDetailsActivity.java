/*
 * Shows one class-test question to a student, either as part of a whole paper identified by testId
 * or as a standalone question stepped through a list of ids passed in the intent. checkIntent
 * reads the extras and picks the mode. In paper mode initData loads the paper card first and
 * onPaperCard then asks for the current or first question, while single mode asks for its question
 * directly. Every load goes through requestQuestionDetail. A successful reply in
 * onQuestionFullDetail stores the detail and its id, and bindQuestionDetail then rebuilds the page
 * through the per-type fill methods and updateStateView. The previous/next buttons, the
 * answer-sheet result and the shared fields testQuestionId, paperCard, questionIdList and
 * showAnswer tie these steps together, and the current id changes only once a load succeeds.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.StudentQuestionCardView;
import com.pelnevel.android.classtest.adapter.StudentQuestionJianDaPicAdapter;
import com.pelnevel.android.classtest.presenter.TestingQuestionPresenter;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.classtest.bean.StudentTestingQuestionFullDetailBean;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 考试期间的班课试卷详情
 */
@Route(path = RouteConstants.CLASSROOM_QUESTION_PATH)
public class StudentTestingQuestionDetailsActivity extends LyLearnBaseMvpActivity<TestingQuestionPresenter> implements StudentQuestionCardView {
    /**
     * ButterKnife fills these view fields from the R2 ids when the layout is bound, so they must
     * not be touched before that.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivSheet)
    ImageView ivSheet;
    @BindView(R2.id.tvNextQuestion)
    TextView tvNextQuestion;
    @BindView(R2.id.tvOnATopic)
    TextView tvOnATopic;

    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Paper id; required only in paper mode, and also forwarded to the answer-sheet screen so it
     * opens the same paper.
     */
    private String testId;
    /**
     * Required in both modes; passed to every presenter call and compared with
     * WebSocketClient.getUuid() before socket messages are shown.
     */
    private String uuid;
    /**
     * Id of the question currently on screen. It is replaced only when a detail load succeeds, so
     * previous/next positions are always computed from the last question actually shown.
     */
    private String testQuestionId;
    /**
     * Chooses the mode: true walks questionIdList, false walks paperCard.questions.
     */
    private boolean isSingleQuestion = false;
    /**
     * When equal to "1", requestQuestionDetail uses loadQuestionFull with the user id; any other
     * value, including null, uses loadQuestionWithBody.
     */
    private String singleQuestionSource;
    /**
     * Loaded lazily by fillShortAnswers with their bounds set once, then reused for every later
     * short-answer question.
     */
    private Drawable answeredIcon;
    private Drawable unansweredIcon;

    /**
     * Set by onPaperCard in paper mode and null in single mode; bindQuestionDetail shows the
     * position and total only when it is set.
     */
    private StudentTestingPaperCardBean paperCard;
    /**
     * Ordered question ids from the stringList extra, giving the navigation order in single mode;
     * it stays empty when the extra is missing.
     */
    private List<String> questionIdList = new ArrayList<>();
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    /**
     * True only when the question status is "2" (ended); it gates score, correct answers, analysis
     * and the my-answer line.
     */
    private boolean showAnswer = false;

    /**
     * Last detail stored by onQuestionFullDetail; read by every fill method and by
     * updateStateView.
     */
    private StudentTestingQuestionFullDetailBean questionDetail;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.webTitle)
    TextView webTitle;
    @BindView(R2.id.tbAnswer)
    TableLayout tbAnswer;
    @BindView(R2.id.tvResultChoose)
    TextView tvResultChoose;
    @BindView(R2.id.tvCorrectAnswerChoose)
    TextView tvCorrectAnswerChoose;
    @BindView(R2.id.ll_my_answer_choose)
    LinearLayout llMyAnswerChoose;
    @BindView(R2.id.tvMyAnswerChoose)
    TextView tvMyAnswerChoose;
    @BindView(R2.id.tvScoreChoose)
    TextView tvScoreChoose;

    @BindView(R2.id.webAnalysis)
    TextView webAnalysis;
    @BindView(R2.id.ll_analysis)
    LinearLayout llAnalysis;

    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    //填空题
    @BindView(R2.id.ll_fill)
    LinearLayout llFill;
    @BindView(R2.id.tvScoreFill)
    TextView tvScoreFill;
    @BindView(R2.id.tbMyAnswerFill)
    TableLayout tbMyAnswerFill;
    @BindView(R2.id.tbAnswerFill)
    TableLayout tbAnswerFill;
    @BindView(R2.id.ll_fill_correct_answer)
    LinearLayout llFillCorrectAnswer;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    @BindView(R2.id.ll_short)
    LinearLayout llShort;
    @BindView(R2.id.tvScoreShort)
    TextView tvScoreShort;
    @BindView(R2.id.tvAnswerShort)
    TextView tvAnswerShort;
    @BindView(R2.id.ll_short_correct_answer)
    LinearLayout llShortCorrectAnswer;
    @BindView(R2.id.webAnswerShort)
    TextView webAnswerShort;
    @BindView(R2.id.rvPic)
    RecyclerView rvPic;
    @BindView(R2.id.rl_state)
    RelativeLayout rlState;
    @BindView(R2.id.tvState)
    TextView tvState;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_testing_question_details;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Returns false when a required extra is missing: uuid always, testId in paper mode,
        // testQuestionId in single mode. stringList is copied before the mode checks run.
        testId = intent.getStringExtra("testId");
        uuid = intent.getStringExtra("uuid");
        testQuestionId = intent.getStringExtra("testQuestionId");
        isSingleQuestion = intent.getBooleanExtra("isSingleQuestion", false);
        singleQuestionSource = intent.getStringExtra("singleQuestionSource");
        ArrayList<String> stringList = intent.getStringArrayListExtra("stringList");
        if (TextUtils.isEmpty(uuid)) {
            return false;
        }
        if (stringList != null) {
            questionIdList.addAll(stringList);
        }
        if (!isSingleQuestion && TextUtils.isEmpty(testId)) {//普通试卷
            return false;
        }
        if (isSingleQuestion && TextUtils.isEmpty(testQuestionId)) {//单题
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        // Single mode already has its question id; paper mode must first load the card so that
        // onPaperCard can choose a question and the navigation order is known.
        if (isSingleQuestion) {
            requestQuestionDetail(testQuestionId);
        } else {
            // Paired with resetStatusBar at the start of onPaperCard, which runs on both success
            // and failure.
            setFullScreenStatusBar();
            presenter.loadPaperCardInfo(testId, uuid, UserSessionUtils.getUserInfo().getUserId());
        }
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_The_title_details));
        toolBar.setOnBackClickListener(this);
        // Content and bottom bar start INVISIBLE so an empty layout is not shown before the first
        // question binds; INVISIBLE keeps their space, and bindQuestionDetail and updateStateView
        // reveal them.
        scrollView.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListener() {
        // Opens the answer-sheet screen with isSwitchQuestion set; the chosen question comes back
        // in onActivityResult under request code 1001.
        ivSheet.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putString("testId", testId);
                bundle.putBoolean("isSwitchQuestion", true);

                navigateForResult(StudentTestingQuestionDetailsActivity.this, RouteConstants.STUDENT_TESTING_PAPER_CARD, bundle, 1001);
            }
        });
        tvOnATopic.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Finds the index of the current id by scanning the list, leaving -1 when the id
                // is absent. Only an index above 0 has a previous question: in a list of 3, index
                // 1 loads index 0, while index 0 or -1 shows the first-question tip.
                if (isSingleQuestion) {
                    int currentPositon = -1;
                    for (String key : questionIdList) {
                        if (key.equals(testQuestionId)) {
                            currentPositon = questionIdList.indexOf(key);
                        }
                    }
                    if (currentPositon > 0) {
                        requestQuestionDetail(questionIdList.get(--currentPositon));
                    } else {
                        showMessage(getString(R.string.learn_Problem_one_tip));
                    }
                } else {
                    // Same lookup and rule over paperCard.questions; the click does nothing until
                    // the card has loaded.
                    if (paperCard != null && paperCard.questions != null) {
                        int currentPositon = -1;
                        for (StudentTestingPaperCardBean.QuestionsBean key : paperCard.questions) {
                            if (key.testQuestionId.equals(testQuestionId)) {
                                currentPositon = paperCard.questions.indexOf(key);
                            }
                        }
                        if (currentPositon > 0) {
                            requestQuestionDetail(paperCard.questions.get(--currentPositon).testQuestionId);
                        } else {
                            showMessage(getString(R.string.learn_Problem_one_tip));
                        }
                    }
                }
            }
        });
        tvNextQuestion.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // An index below size-1 has a next question. With 3 ids, index 1 loads index 2 and
                // index 2 shows the last-question tip. An id that is not found gives -1, so the
                // first id is loaded. An empty list gives -1 < -1, which is false, so the tip is
                // shown.
                if (isSingleQuestion) {
                    int currentPositon = -1;
                    for (String key : questionIdList) {
                        if (key.equals(testQuestionId)) {
                            currentPositon = questionIdList.indexOf(key);
                        }
                    }
                    if (currentPositon < questionIdList.size() - 1) {
                        requestQuestionDetail(questionIdList.get(++currentPositon));
                    } else {
                        showMessage(getString(R.string.learn_One_last_hint));
                    }
                } else {
                    // Same rule on the paper's question list; nothing happens before the card is
                    // loaded.
                    if (paperCard != null && paperCard.questions != null) {
                        int currentPositon = -1;
                        for (StudentTestingPaperCardBean.QuestionsBean key : paperCard.questions) {
                            if (key.testQuestionId.equals(testQuestionId)) {
                                currentPositon = paperCard.questions.indexOf(key);
                            }
                        }
                        if (currentPositon < paperCard.questions.size() - 1) {
                            requestQuestionDetail(paperCard.questions.get(++currentPositon).testQuestionId);
                        } else {
                            showMessage(getString(R.string.learn_One_last_hint));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected TestingQuestionPresenter createPresenter() {
        return new TestingQuestionPresenter(this);
    }

    @Override
    public void onPaperCard(boolean success, String message, StudentTestingPaperCardBean paperCardBean) {
        // Resets the status bar set in initData before checking the result, so it is restored on
        // failure too.
        resetStatusBar();
        if (success) {
            paperCard = paperCardBean;
            if (paperCard != null) {
                if (paperCard.questions != null && paperCard.questions.size() > 0) {
                    // An id passed in the intent wins; otherwise the first question on the card is
                    // shown. With an empty card and no id, the request still goes out with the
                    // empty id.
                    if (TextUtils.isEmpty(testQuestionId)) {//如果选后题目下标为空，默认是第一个题目的下标
                        testQuestionId = paperCard.questions.get(0).testQuestionId;
                    }
                }
                requestQuestionDetail(testQuestionId);
            }
        } else {
            showMessage(message);
        }
    }

    /**
     * Single entry point for loading a question. The id is not stored here but only after the
     * reply arrives in onQuestionFullDetail, so a failed load leaves the current question and its
     * navigation position unchanged.
     */
    private void requestQuestionDetail(String testQuestionId) {
        setFullScreenStatusBar();
        // Only the "1" source sends the user id along with the question id and uuid.
        if ("1".equals(singleQuestionSource)) {
            presenter.loadQuestionFull(testQuestionId, uuid, UserSessionUtils.getUserInfo().getUserId());
        } else {
            presenter.loadQuestionWithBody(testQuestionId, uuid);
        }
    }

    @Override
    public void onQuestionFullDetail(boolean success, String message, StudentTestingQuestionFullDetailBean detailBean, String testQuestionId) {
        // Resets the status bar set by requestQuestionDetail whatever the outcome.
        resetStatusBar();
        if (success) {
            questionDetail = detailBean;
            if (questionDetail != null) {
                // The id comes from the callback argument rather than the field, so the field
                // follows the question whose detail is stored. A successful reply with a null bean
                // clears questionDetail but leaves the screen and testQuestionId as they were.
                this.testQuestionId = testQuestionId;
                bindQuestionDetail();
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the 1001 answer-sheet request carrying a non-empty
        // testQuestionId triggers a load; backing out of the sheet keeps the current question.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("testQuestionId"))) {
                        requestQuestionDetail(data.getStringExtra("testQuestionId"));
                    }
                }
            }
        }
    }

    /**
     * Colors the previous/next labels by whether a move exists in that direction, using the same
     * index lookup and bounds as the click handlers: color_00C759 when a move is possible,
     * color_7A848E when it is not.
     */
    private void refreshNavigationButtons() {
        int currentPositon = -1;
        if (isSingleQuestion) {
            llBottom.setVisibility(View.VISIBLE);
            for (String key : questionIdList) {
                if (key.equals(testQuestionId)) {
                    currentPositon = questionIdList.indexOf(key);
                }
            }
            if (currentPositon > 0) {
                tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvOnATopic.setTextColor(getResources().getColor(R.color.color_7A848E));
            }
            if (currentPositon < questionIdList.size() - 1) {
                tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                tvNextQuestion.setTextColor(getResources().getColor(R.color.color_7A848E));
            }
        } else {
            // In paper mode nothing changes until the card has loaded, since the order comes from
            // paperCard.questions.
            if (paperCard != null && paperCard.questions != null) {
                llBottom.setVisibility(View.VISIBLE);
                for (StudentTestingPaperCardBean.QuestionsBean key : paperCard.questions) {
                    if (key.testQuestionId.equals(testQuestionId)) {
                        currentPositon = paperCard.questions.indexOf(key);
                    }
                }
                if (currentPositon > 0) {
                    tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
                } else {
                    tvOnATopic.setTextColor(getResources().getColor(R.color.color_7A848E));
                }
                if (currentPositon < paperCard.questions.size() - 1) {
                    tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
                } else {
                    tvNextQuestion.setTextColor(getResources().getColor(R.color.color_7A848E));
                }
            }
        }
    }

    private void updateStateView() {
        // The badge is hidden first so a badge from the previous question never lingers when the
        // new one has no matching status.
        rlState.setVisibility(View.GONE);
        // Single mode has no card, so position, total and sheet button are hidden; the bottom bar
        // appears only when there are at least two ids to move between.
        if (isSingleQuestion) {
            tvPosition.setVisibility(View.GONE);
            tvTotalNumber.setVisibility(View.GONE);
            ivSheet.setVisibility(View.INVISIBLE);
            if (questionIdList.size() > 1) {
                llBottom.setVisibility(View.VISIBLE);
                refreshNavigationButtons();
            } else {
                llBottom.setVisibility(View.GONE);
            }
            // The badge needs the detail; without it only the layout toggles above apply.
            if (questionDetail == null) return;

            // Status "2" shows the ended badge; status "0" with a non-empty commitTime shows the
            // answered badge; any other combination leaves the badge hidden.
            if ("2".equals(questionDetail.status)) {//已结束
                tvState.setBackgroundResource(R.drawable.bg_yijieshu);
                tvState.setText(getString(R.string.learn_Has_ended));
                tvState.setTextColor(getResources().getColor(R.color.color_89899C));
                rlState.setVisibility(View.VISIBLE);
            } else if ("0".equals(questionDetail.status) && !TextUtils.isEmpty(questionDetail.commitTime)) {//已提交-答题中
                tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
                tvState.setText(getString(R.string.learn_Has_been_answered));
                tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                rlState.setVisibility(View.VISIBLE);
            }
        } else {
            // Paper mode always shows position, sheet button and navigation, and never shows the
            // badge.
            tvPosition.setVisibility(View.VISIBLE);
            tvTotalNumber.setVisibility(View.VISIBLE);
            ivSheet.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlState.setVisibility(View.GONE);
            refreshNavigationButtons();
        }
    }

    private void bindQuestionDetail() {
        // Rebuilds the whole page from questionDetail; without a detail or its questionVO nothing
        // on screen changes.
        if (questionDetail == null || questionDetail.questionVO == null)
            return;
        // Computed per question, so moving between questions with different statuses switches the
        // answer display each time.
        showAnswer = "2".equals(questionDetail.status);

        // Position is the 1-based index in the card: index 4 in a 10-question card shows "5" and
        // "/10". An id not on the card gives -1, shown as "0".
        if (paperCard != null) {
            int currentPositon = -1;
            for (StudentTestingPaperCardBean.QuestionsBean key : paperCard.questions) {
                if (key.testQuestionId.equals(testQuestionId)) {
                    currentPositon = paperCard.questions.indexOf(key);
                }
            }
            tvPosition.setText(String.valueOf(currentPositon + 1));
            tvTotalNumber.setText("/" + paperCard.questions.size());
        }
        HtmlTextUtils.setHtmlText(StudentTestingQuestionDetailsActivity.this, webTitle, questionDetail.questionVO.questionName, false);
        // Every type section is hidden first because the same activity shows question after
        // question; only the section for the current type is shown again by its fill method.
        tbAnswer.setVisibility(View.GONE);
        llMyAnswerChoose.setVisibility(View.GONE);
        llFill.setVisibility(View.GONE);
        llShort.setVisibility(View.GONE);
        llAnalysis.setVisibility(View.GONE);

        rlState.setVisibility(View.GONE);

        // questionType 0:单选 1:多选 2:判断 3:填空 4:简答
        switch (questionDetail.questionVO.questionType) {
            case "0"://单选
                tvType.setText(getString(R.string.learn_Single_topic_selection));
                fillChoiceAnswers();
                break;
            case "1"://多选
                tvType.setText(getString(R.string.learn_Multiple_choice));
                fillChoiceAnswers();
                break;
            case "2"://判断
                tvType.setText(getString(R.string.learn_True_or_false));
                fillChoiceAnswers();
                break;
            case "3"://填空
                tvType.setText(getString(R.string.learn_Fills_up_the_topic));
                fillFillAnswers();
                break;
            case "4"://简答
                tvType.setText(getString(R.string.learn_Short_answer_questions));
                fillShortAnswers();
                break;
            default:
                tvType.setText("");
                break;
        }
        // The score is appended to the type label inside full-width parentheses, so a
        // standardScore of 5 reads as the type text followed by "（5", the score unit and "）".
        tvType.append("（" + questionDetail.standardScore + getString(R.string.learn_score) + "）");
        // Analysis appears only after the test has ended and only when there is analysis text.
        if (showAnswer && !TextUtils.isEmpty(questionDetail.questionVO.analysis)) {
            llAnalysis.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(StudentTestingQuestionDetailsActivity.this, webAnalysis, questionDetail.questionVO.analysis, false);
        }
        // updateStateView runs after the sections are filled, and the content is revealed last so
        // it never shows half-built.
        updateStateView();
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEventBus(EventBusBean eventBus) {
        super.onEventBus(eventBus);
        // Event code 121217 is handled only when it carries data and this activity is on top, so a
        // covered screen does not show prompts.
        switch (eventBus.getCode()) {
            case 121217:
                if (eventBus.getData() != null && (this == BaseLibraryApplication.application.getTopActivity())) {
                    // Messages are skipped when the socket's uuid differs from this screen's uuid
                    // or when WebSocketClient.isLoggedInUser() returns true.
                    if (!uuid.equals(WebSocketClient.getUuid()) || WebSocketClient.isLoggedInUser())
                        return;
                    BaseWebSocketMsgBean webSocketMsgBean = (BaseWebSocketMsgBean) eventBus.getData();
                    // Types listed by remindView are shown as a reminder, CLASS_FINISH opens the
                    // teacher prompt dialog, and any other type is ignored.
                    if (remindView.remindMessageType().contains(webSocketMsgBean.type)) {
                        remindView.showMessage(this, webSocketMsgBean);
                    } else if ("CLASS_FINISH".equals(webSocketMsgBean.type)) {
                        //班课结束
                        WebSocketMsgHandler.showTeacherPromptDialog(this);
                    }
                }
                break;
        }
    }

    /**
     * 填充选择题答案
     */
    public void fillChoiceAnswers() {
        // Builds one row per option in tbAnswer while collecting the correct-answer text, then
        // fills the result, score, correct-answer and my-answer lines.
        if (questionDetail == null || questionDetail.questionVO == null)
            return;
        // Correct keys are concatenated without separators (values for true/false): with B and D
        // right it ends up "BD".
        String answer = "";
        String[] answers;
        // A question left unanswered may carry no answer. "A,C" becomes ["A","C"], and a row
        // counts as selected when its optionKey is in that list.
        answers = TextUtils.isEmpty(questionDetail.answer) ? new String[0] : questionDetail.answer.split(",");
        if (answers == null) {
            answers = new String[]{};
        }

        List<CourseQuestionsDetailsBean.QuestionOptionVOListBean> questionOptionList = questionDetail.questionVO.questionOptionVOList;
        if (questionOptionList != null && questionOptionList.size() > 0) {
            // Old rows are removed so navigating does not stack options from the previous
            // question.
            tbAnswer.removeAllViews();
            for (CourseQuestionsDetailsBean.QuestionOptionVOListBean listBean : questionDetail.questionVO.questionOptionVOList) {
                boolean isSelectedAnswer = false;
                // Each row starts with marker, check icon and label hidden; the type switch then
                // turns on only the parts that type uses.
                View view = LayoutInflater.from(this).inflate(R.layout.item_preview_papers_tb_answer, null);
                TextView tvPosition = view.findViewById(R.id.tvPosition);
                ImageView ivCheck = view.findViewById(R.id.ivCheck);
                TextView tvValue = view.findViewById(R.id.tvLabel);
                tvPosition.setVisibility(View.GONE);
                ivCheck.setVisibility(View.GONE);
                tvValue.setVisibility(View.GONE);

                if (answers != null && Arrays.asList(answers).contains(listBean.optionKey)) {
                    isSelectedAnswer = true;
                }

                switch (questionDetail.questionVO.questionType) {
                    // Single choice shows the key in the marker. After the test ends only the
                    // marker marks a selected option; before it ends the whole row also gets the
                    // selected background.
                    case "0"://单选
                        tvPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(listBean.optionKey);
                        if (listBean.isRightAnswer) {
                            answer += listBean.optionKey;
                        }

                        if (showAnswer) {
                            if (isSelectedAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_ffffff);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                            }
                        } else {
                            //判断我的答案是否选中
                            if (isSelectedAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                                //切换答案项颜色
                                view.setBackgroundResource(R.drawable.shape_4radius_f3fbf6);
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                                view.setBackgroundResource(R.color.color_FFFFFF);
                            }
                        }
                        break;
                    // Multiple choice uses the check icon plus a key label with 10dp left padding
                    // instead of the marker; the row background changes only before the test ends.
                    case "1"://多选
                        ivCheck.setVisibility(View.VISIBLE);
                        if (listBean.isRightAnswer) {
                            answer += listBean.optionKey;
                        }
                        tvValue.setVisibility(View.VISIBLE);
                        tvValue.setText(listBean.optionKey);
                        tvValue.setPadding(DensityUtils.dpToPx(this, 10.0F), 0, 0, 0);

                        if (showAnswer) {
                            //答案项区分标记
                            ivCheck.setImageResource(isSelectedAnswer ? R.drawable.icon_rounded_corners_checked_y : R.drawable.icon_rounded_corners_checked_n);
                        } else {
                            //判断我的答案是否选中
                            ivCheck.setImageResource(isSelectedAnswer ? R.drawable.icon_rounded_corners_checked_y : R.drawable.icon_rounded_corners_checked_n);
                            //切换答案项颜色
                            view.setBackgroundResource(isSelectedAnswer ? R.drawable.shape_4radius_f3fbf6 : R.color.color_FFFFFF);
                        }
                        break;
                    // True/false recomputes the selection against optionValue, replacing the
                    // key-based check above, and the correct-answer text collects optionValue
                    // instead of optionKey.
                    case "2"://判断
                        tvPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(listBean.optionKey);
                        if (listBean.isRightAnswer) {
                            answer += listBean.optionValue;
                        }

                        isSelectedAnswer = answers != null && Arrays.asList(answers).contains(listBean.optionValue);

                        if (showAnswer) {
                            if (isSelectedAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_ffffff);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                            }
                        } else {
                            //判断我的答案是否选中
                            if (isSelectedAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                                //切换答案项颜色
                                view.setBackgroundResource(R.drawable.shape_4radius_f3fbf6);
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                                view.setBackgroundResource(R.color.color_FFFFFF);
                            }
                        }
                        break;
                    case "3"://填空
                        tvValue.setVisibility(View.VISIBLE);
                        tvValue.setText(listBean.optionKey);
                        break;
                    // Any other type hides the row but keeps its space.
                    default:
                        view.setVisibility(View.INVISIBLE);
                        break;
                }
                // Option text is rendered as HTML; the last flag is the selection state, except
                // for type "3" once the test has ended, where it is always false.
                TextView web_answer = view.findViewById(R.id.webAnswer);
                if (showAnswer) {
                    HtmlTextUtils.setHtmlText(StudentTestingQuestionDetailsActivity.this, web_answer, listBean.optionValue,
                            "3".equals(questionDetail.questionVO.questionType) ? false : isSelectedAnswer);
                } else {
                    HtmlTextUtils.setHtmlText(StudentTestingQuestionDetailsActivity.this, web_answer, listBean.optionValue, isSelectedAnswer);
                }

                tbAnswer.addView(view);
            }
        }

        //成绩
        if (!"1".equals(questionDetail.trueOrFalse)) {
            Drawable drawable = getDrawable(R.drawable.icon_cuowu_cha);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
            // intrinsic size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvResultChoose.setCompoundDrawables(null, null, drawable, null);
            tvResultChoose.setText(getString(R.string.learn_Wrong_answer));
            tvResultChoose.setTextColor(getResources().getColor(R.color.color_FF6666));
        } else {
            Drawable drawable = getDrawable(R.drawable.icon_zhengque_gou);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvResultChoose.setCompoundDrawables(null, null, drawable, null);
            tvResultChoose.setText(getString(R.string.learn_Correct_answer));
            tvResultChoose.setTextColor(getResources().getColor(R.color.color_00C759));
        }

        // The earned score, formatted by NumberFormatUtils, followed by the score unit.
        tvScoreChoose.setText(NumberFormatUtils.formatNumber(questionDetail.score) + getString(R.string.learn_score));

        tvCorrectAnswerChoose.setText(getString(R.string.learn_The_correct_answer) + "  " + answer);
        // Commas are stripped for display, so a stored "A,C" shows as "AC"; a null or empty answer
        // shows the not-answered text.
        String userAnswer = questionDetail.answer == null ? "" : questionDetail.answer.replaceAll(",", "");
        if (TextUtils.isEmpty(userAnswer)) {
            tvMyAnswerChoose.setText(getString(R.string.learn_My_answer1) + "  " + getString(R.string.learn_Did_not_answer_zuo));
        } else {
            tvMyAnswerChoose.setText(getString(R.string.learn_My_answer1) + "  " + userAnswer);
        }

        // The table is always shown, but the my-answer line is kept only after the test has ended.
        tbAnswer.setVisibility(View.VISIBLE);
        llMyAnswerChoose.setVisibility(View.VISIBLE);
        if (!showAnswer) {
            llMyAnswerChoose.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one row per blank in two tables, the student's answers and the correct values from
     * questionOptionVOList, matched by index.
     */
    public void fillFillAnswers() {
        if (questionDetail == null || questionDetail.questionVO == null)
            return;
        String[] answers;
        if (!TextUtils.isEmpty(questionDetail.answer)) {
            // Answers are separated by "|". A plain split drops trailing empty entries, so "x||"
            // for three blanks gives one entry; splitting again with limit -1 keeps them and gives
            // ["x", "", ""].
            answers = questionDetail.answer.split("\\|");
            if (answers.length != questionDetail.questionVO.questionOptionVOList.size()) {
                //可能存在没有填写答案的情况
                answers = questionDetail.answer.split("\\|", -1);
            }
            // If there are still fewer answers than blanks, the method returns before building
            // anything and the fill section stays hidden from bindQuestionDetail. Answers beyond
            // the blank count are ignored by the loop.
            if (answers.length < questionDetail.questionVO.questionOptionVOList.size()) {
                return;
            }
        } else {
            // No answer at all gives an array of nulls, so every blank shows the not-answered
            // text.
            answers = new String[questionDetail.questionVO.questionOptionVOList.size()];
        }

        tvScoreFill.setText(NumberFormatUtils.formatNumber(questionDetail.score) + getString(R.string.learn_score));

        // Both tables are cleared so rows from the previous fill question do not remain.
        tbAnswerFill.removeAllViews();
        tbMyAnswerFill.removeAllViews();

        for (int i = 0; i < questionDetail.questionVO.questionOptionVOList.size(); i++) {
            View myAnswer = LayoutInflater.from(StudentTestingQuestionDetailsActivity.this).inflate(R.layout.item_student_testing_question_details_tk, null);
            ((TextView) myAnswer.findViewById(R.id.tvKey)).setText(questionDetail.questionVO.questionOptionVOList.get(i).optionKey + "：");
            // Null or whitespace-only entries count as not answered.
            if (answers[i] == null || TextUtils.isEmpty(answers[i].trim())) {
                ((TextView) myAnswer.findViewById(R.id.tvValue)).setText(getString(R.string.learn_Did_not_answer_zuo));
            } else {
                ((TextView) myAnswer.findViewById(R.id.tvValue)).setText(answers[i]);
            }
            myAnswer.findViewById(R.id.ll_content).setBackgroundResource(R.drawable.shape_4radiu_f5f5f6);

            View answer = LayoutInflater.from(StudentTestingQuestionDetailsActivity.this).inflate(R.layout.item_student_testing_question_details_tk, null);

            ((TextView) answer.findViewById(R.id.tvKey)).setText(questionDetail.questionVO.questionOptionVOList.get(i).optionKey + "：");
            ((TextView) answer.findViewById(R.id.tvValue)).setText(questionDetail.questionVO.questionOptionVOList.get(i).optionValue);

            tbMyAnswerFill.addView(myAnswer);
            tbAnswerFill.addView(answer);
        }

        llFill.setVisibility(View.VISIBLE);
        tvScoreFill.setVisibility(View.VISIBLE);
        llFillCorrectAnswer.setVisibility(View.VISIBLE);
        // Before the test ends the student still sees their own answers, but the score becomes
        // INVISIBLE, keeping its space, and the correct answers are removed.
        if (!showAnswer) {
            tvScoreFill.setVisibility(View.INVISIBLE);
            llFillCorrectAnswer.setVisibility(View.GONE);
        }
    }

    public void fillShortAnswers() {
        // Shows the marking result, the student's text, attached pictures and the reference answer
        // for a short-answer question.
        if (questionDetail == null || questionDetail.questionVO == null)
            return;
        // Icons are loaded once and reused; bounds are set because setCompoundDrawables draws with
        // the drawable's own bounds.
        if (answeredIcon == null) {
            answeredIcon = getDrawable(R.drawable.icon_huaduo);
            answeredIcon.setBounds(0, 0, answeredIcon.getIntrinsicWidth(), answeredIcon.getIntrinsicHeight());
        }
        if (unansweredIcon == null) {
            unansweredIcon = getDrawable(R.drawable.icon_huaduo_gray);
            unansweredIcon.setBounds(0, 0, unansweredIcon.getIntrinsicWidth(), unansweredIcon.getIntrinsicHeight());
        }
        // isMarked 0 shows the not-marked text with the gray icon; any other value shows the
        // formatted score with the other icon.
        if (questionDetail.isMarked == 0) {
            tvScoreShort.setCompoundDrawables(unansweredIcon, null, null, null);
            tvScoreShort.setTextColor(getResources().getColor(R.color.color_9BA4AC));
            tvScoreShort.setText(getString(R.string.learn_No_batch));
        } else {
            tvScoreShort.setCompoundDrawables(answeredIcon, null, null, null);
            tvScoreShort.setTextColor(getResources().getColor(R.color.color_00D97B));
            tvScoreShort.setText(NumberFormatUtils.formatNumber(questionDetail.score) + getString(R.string.learn_score));
        }

        // The answer counts as missing only when both text and attachments are empty; a
        // picture-only answer sets the empty text and relies on the pictures below.
        if (TextUtils.isEmpty(questionDetail.answer) && TextUtils.isEmpty(questionDetail.link)) {
            tvAnswerShort.setText(getString(R.string.learn_Did_not_answer_zuo));
        } else {
            tvAnswerShort.setText(questionDetail.answer);
        }
        // The reference answer from questionVO is rendered as HTML whether or not it will be
        // visible.
        HtmlTextUtils.setHtmlText(StudentTestingQuestionDetailsActivity.this, webAnswerShort, questionDetail.questionVO.answer, false);

        // 附件
        if (!TextUtils.isEmpty(questionDetail.link)) {
            // link holds comma-separated picture entries shown in a 3-column grid, with a new
            // adapter set on each fill.
            String[] links = questionDetail.link.split(",");
            rvPic.setLayoutManager(new GridLayoutManager(this, 3));
            StudentQuestionJianDaPicAdapter adapter = new StudentQuestionJianDaPicAdapter();
            rvPic.setAdapter(adapter);
            adapter.setList(Arrays.asList(links));
        } else {
            // Clearing the adapter removes pictures left from a previously shown question.
            rvPic.setAdapter(null);
        }

        llShort.setVisibility(View.VISIBLE);
        tvScoreShort.setVisibility(View.VISIBLE);
        llShortCorrectAnswer.setVisibility(View.VISIBLE);
        // Before the test ends, score and reference answer are hidden, while the student's own
        // answer and pictures stay visible.
        if (!showAnswer) {
            tvScoreShort.setVisibility(View.GONE);
            llShortCorrectAnswer.setVisibility(View.GONE);
        }
    }
}
