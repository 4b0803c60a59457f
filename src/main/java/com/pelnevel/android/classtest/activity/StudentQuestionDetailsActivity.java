/*
 * Shows one graded exam question to a student, with the student's answer, the score and, depending
 * on the publish rule, the correct answer and the analysis. The question list and the starting
 * question come in through the intent. loadQuestion clears the two cached responses and asks the
 * presenter for the question detail and for the student's answer, and each presenter callback
 * stores its bean. showQuestionDetail runs only once both beans are present. It picks the matching
 * list entry, works out answerVisible, and fills one of three panels (choice, fill-in, short
 * answer). Previous/next buttons move along the same list, and each move starts another load.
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
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.CourseQuestionsStudentView;
import com.pelnevel.android.classtest.adapter.StudentQuestionJianDaPicAdapter;
import com.pelnevel.android.classtest.presenter.ExamQuestionsPresenter;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.bean.IntentStudentQuestionsBean;
import com.pelnevel.android.classtest.bean.StudentExamsQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 功能：学生考试题目详情界面
 */
@Route(path = RouteConstants.STUDENT_QUESTIONS_DETAIL)
public class StudentQuestionDetailsActivity extends LyLearnBaseMvpActivity<ExamQuestionsPresenter> implements CourseQuestionsStudentView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.ivSheet)
    ImageView ivSheet;
    @BindView(R2.id.tvOnATopic)
    TextView tvOnATopic;
    @BindView(R2.id.tvNextQuestion)
    TextView tvNextQuestion;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.webTitle)
    TextView webTitle;
    /**
     * 显示选择题选项
     */
    @BindView(R2.id.tbAnswer)
    TableLayout tbAnswer;
    /**
     * 选择题 选择题总分  正确 我的答案
     */
    @BindView(R2.id.tvResultChoose)
    TextView tvResultChoose;
    @BindView(R2.id.tvScoreChoose)
    TextView tvScoreChoose;
    @BindView(R2.id.ll_my_answer_choose)
    LinearLayout llMyAnswerChoose;
    @BindView(R2.id.tvMyAnswerChoose)
    TextView tvMyAnswerChoose;
    @BindView(R2.id.tvCorrectAnswerChoose)
    TextView tvCorrectAnswerChoose;
    /**
     * 填空
     */
    @BindView(R2.id.ll_fill)
    LinearLayout llFill;
    @BindView(R2.id.tbMyAnswerFill)
    TableLayout tbMyAnswerFill;
    @BindView(R2.id.tbAnswerFill)
    TableLayout tbAnswerFill;
    @BindView(R2.id.tvScoreFill)
    TextView tvScoreFill;
    @BindView(R2.id.ll_fill_correct_answer)
    LinearLayout llFillCorrectAnswer;
    /**
     * 简答
     */
    @BindView(R2.id.ll_short)
    LinearLayout llShort;
    @BindView(R2.id.webAnswerShort)
    TextView webAnswerShort;
    @BindView(R2.id.rvPic)
    RecyclerView rvPic;
    @BindView(R2.id.tvAnswerShort)
    TextView tvAnswerShort;
    @BindView(R2.id.tvScoreShort)
    TextView tvScoreShort;
    @BindView(R2.id.ll_short_correct_answer)
    LinearLayout llShortCorrectAnswer;
    /**
     * 解析
     */
    @BindView(R2.id.webAnalysis)
    TextView webAnalysis;
    @BindView(R2.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Icons for the short-answer score, for graded and not-yet-graded answers; created once on
     * first use and reused for later questions.
     */
    private Drawable markedIcon;
    private Drawable unmarkedIcon;
    /**
     * Read from the intent in checkIntent; later code assumes examId and a non-empty
     * questionsBeanList are present.
     */
    private IntentStudentQuestionsBean intentBean;
    /**
     * Question detail and the student's answer for the question on screen. Both are null while a
     * load is in flight, and rendering waits until both are set again.
     */
    private CourseQuestionsDetailsBean questionDetail;
    private StudentExamsQuestionsDetailsBean studentAnswer;
    /**
     * The entry of intentBean.questionsBeanList now on screen; the previous/next handlers use its
     * index in that list.
     */
    private ExamsStudentCardBean.QuestionsBean currentQuestion;
    /**
     * Recomputed in showQuestionDetail for every question; controls whether correct answers,
     * scores and analysis are shown.
     */
    private boolean answerVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_question_details;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        intentBean = (IntentStudentQuestionsBean) intent.getSerializableExtra("bean");
        // Rejects a missing bean, an empty exam or question id, and an absent or empty question
        // list, so the rest of the activity can index the list without further checks.
        if (intentBean == null || TextUtils.isEmpty(intentBean.examId) ||
                TextUtils.isEmpty(intentBean.currentQuestionsId) ||
                intentBean.questionsBeanList == null || intentBean.questionsBeanList.size() == 0) {
            return false;
        }
        return true;
    }

    @Override
    protected ExamQuestionsPresenter createPresenter() {
        return new ExamQuestionsPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(intentBean.examName == null ? "" : intentBean.examName);
        toolBar.setOnBackClickListener(this);

        // Content and navigation stay hidden until both responses have arrived; showQuestionDetail
        // and updateNavigationButtons make them visible again.
        scrollView.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        loadQuestion(intentBean.currentQuestionsId);
    }

    @Override
    public void initListener() {
        // Opens the answer-sheet route for the same exam, passing its id and name in a bundle.
        ivSheet.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("examId", intentBean.examId);
                bundle.putString("examName", intentBean.examName);
                navigateByPathWithArgs(RouteConstants.STUDENT_ANSWER_SHEET, bundle);
            }
        });

        tvOnATopic.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Ignores taps until a question has been rendered, because the position is derived
                // from currentQuestion.
                if (currentQuestion == null) {
                    return;
                }
                // currentQuestion is assigned from this same list in showQuestionDetail, so
                // indexOf finds its place. For example, with five questions at position 0 the tip
                // for the first question is shown instead of loading.
                int position = intentBean.questionsBeanList.indexOf(currentQuestion);
                if (position > 0) {
                    loadQuestion(intentBean.questionsBeanList.get(position - 1).testQuestionId);
                } else {
                    showMessage(getString(R.string.learn_Problem_one_tip));
                }
            }
        });

        tvNextQuestion.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (currentQuestion == null) {
                    return;
                }
                int position = intentBean.questionsBeanList.indexOf(currentQuestion);
                // With five questions, position 4 is the last, so 4 < 4 fails and the
                // last-question hint is shown; any lower position loads the following entry.
                if (position < intentBean.questionsBeanList.size() - 1) {
                    loadQuestion(intentBean.questionsBeanList.get(position + 1).testQuestionId);
                } else {
                    showMessage(getString(R.string.learn_One_last_hint));
                }
            }
        });
    }

    /**
     * Starts the loading indicator and fetches both halves of a question. The loading indicator is
     * hidden either by the second successful callback or by a failure.
     */
    private void loadQuestion(String testQuestionId) {
        showLoading();

        // Clearing both beans first means a response that arrives for the new question is never
        // combined with the other half left over from the previous question.
        questionDetail = null;
        studentAnswer = null;

        // The two requests are independent; whichever callback completes second finds both fields
        // set and triggers the full render.
        presenter.loadCourseQuestions(testQuestionId);

        presenter.loadStudentExamQuestions(intentBean.examId, testQuestionId);
    }

    @Override
    public void onCourseQuestionDetail(boolean isSuccess, String msg, CourseQuestionsDetailsBean bean) {
        // Stores the detail, and hides the loading indicator only if the student's answer is
        // already here. showQuestionDetail returns early when it is not.
        if (isSuccess) {
            questionDetail = bean;

            if (studentAnswer != null && questionDetail != null) {
                hideLoading();
            }
            showQuestionDetail();
        } else {
            // On failure the loading indicator is dropped and the message shown; the screen keeps
            // whatever it showed before.
            hideLoading();
            showMessage(msg);
        }
    }

    @Override
    public void onStudentQuestionDetail(boolean isSuccess, String msg, StudentExamsQuestionsDetailsBean bean) {
        // Mirror of onCourseQuestionDetail for the student's answer: store it, and hide the
        // loading indicator only when both halves are present.
        if (isSuccess) {
            studentAnswer = bean;

            if (studentAnswer != null && questionDetail != null) {
                hideLoading();
            }
            showQuestionDetail();
        } else {
            hideLoading();
            showMessage(msg);
        }
    }

    /**
     * 更新上一题、下一题按钮
     */
    private void updateNavigationButtons() {
        // Needs both responses and a resolved current question before showing the bottom bar.
        if (questionDetail == null || studentAnswer == null || currentQuestion == null) {
            return;
        }

        llBottom.setVisibility(View.VISIBLE);

        int position = intentBean.questionsBeanList.indexOf(currentQuestion);

        // Each button gets the active colour when a move in that direction is possible and the
        // inactive colour at either end of the list.
        if (position > 0) {
            tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
        } else {
            tvOnATopic.setTextColor(getResources().getColor(R.color.color_7A848E));
        }

        if (position < intentBean.questionsBeanList.size() - 1) {
            tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
        } else {
            tvNextQuestion.setTextColor(getResources().getColor(R.color.color_7A848E));
        }
    }

    /**
     * Builds the whole page from questionDetail and studentAnswer; calling it with either missing
     * is a no-op, which lets both callbacks call it unconditionally.
     */
    private void showQuestionDetail() {
        if (questionDetail == null || studentAnswer == null) {
            return;
        }

        // The current entry is found by matching testQuestionId against the question id in the
        // student's answer. The loop does not stop early, so a later duplicate id would win.
        for (ExamsStudentCardBean.QuestionsBean questionsBean : intentBean.questionsBeanList) {
            if (questionsBean.testQuestionId.equals(studentAnswer.questionId)) {
                currentQuestion = questionsBean;
            }
        }

        //是否显示答案及答案解析均由公布答案设置方式决定
        answerVisible = false;
        // Publish rule: "0" always shows answers, and "1" shows them only when the student's
        // status is "0". Any other value, including null, leaves answers hidden apart from the
        // timed case below.
        if ("0".equals(studentAnswer.answerPublish)) {
            answerVisible = true;
        } else if ("1".equals(studentAnswer.answerPublish) && "0".equals(studentAnswer.status)) {
            answerVisible = true;
        } else if ("3".equals(studentAnswer.answerPublish) && !TextUtils.isEmpty(studentAnswer.answerPublishTime)) {//指定时间公布
            try {
                //公布时间
                SimpleDateFormat sdf = DateUtil.formatYmdHms;
                // The publish time must match the shared DateUtil.formatYmdHms pattern, or parsing
                // throws and the catch below keeps answers hidden.
                Date date = sdf.parse(studentAnswer.answerPublishTime);
                long placard = date.getTime();
                //当前时间
                long lNowTime = System.currentTimeMillis();
                if (placard - lNowTime < 0L) {
                    answerVisible = true;
                }
            } catch (Exception e) {
            }
        }

        // The position shows the entry's own sort field, while the total is the size of the list
        // passed in the intent.
        tvPosition.setText(currentQuestion.sort);
        tvTotalNumber.setText("/" + intentBean.questionsBeanList.size());

        HtmlTextUtils.setHtmlText(this, webTitle, questionDetail.questionName, false);

        // Every type-specific section is hidden first, so a panel from the previous question's
        // type does not stay visible when moving to a question of another type.
        tbAnswer.setVisibility(View.GONE);
        llMyAnswerChoose.setVisibility(View.GONE);
        llFill.setVisibility(View.GONE);
        llShort.setVisibility(View.GONE);
        llAnalysis.setVisibility(View.GONE);

        // Types "0", "1" and "2" share the choice renderer, "3" uses the fill-in renderer and "4"
        // the short-answer renderer. An unknown type shows only the title and score line.
        switch (questionDetail.questionType) {
            case "0"://单选
                tvState.setText(getString(R.string.learn_Single_topic_selection));
                showChoiceAnswer();
                break;
            case "1"://多选
                tvState.setText(getString(R.string.learn_Multiple_choice));
                showChoiceAnswer();
                break;
            case "2"://判断
                tvState.setText(getString(R.string.learn_True_or_false));
                showChoiceAnswer();
                break;
            case "3"://填空
                tvState.setText(getString(R.string.learn_Fills_up_the_topic));
                showFillAnswer();
                break;
            case "4"://简答
                tvState.setText(getString(R.string.learn_Short_answer_questions));
                showShortAnswer();
                break;
            default:
                tvState.setText("");
                break;
        }
        // Appends the standard score in full-width parentheses after the type label, for example a
        // label followed by "（5" and the score unit string.
        tvState.append("（" + studentAnswer.standardScore + getString(R.string.learn_score) + "）");

        // Analysis appears only if there is text and answers may be shown.
        if (!TextUtils.isEmpty(questionDetail.analysis) && answerVisible) {
            llAnalysis.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(this, webAnalysis, questionDetail.analysis, false);
        }

        // Content is revealed here, on the first complete render, after initView hid it.
        scrollView.setVisibility(View.VISIBLE);

        //更新上一题、下一题按钮
        updateNavigationButtons();
    }

    /**
     * Rebuilds the option table for single choice, multiple choice and true/false. It also
     * collects the correct answer string and fills the result, score and my-answer lines.
     */
    private void showChoiceAnswer() {//选择题显示
        if (questionDetail == null || studentAnswer == null) {
            return;
        }
        tbAnswer.setVisibility(View.VISIBLE);
        llMyAnswerChoose.setVisibility(View.VISIBLE);

        String trueAnswer = "";

        // The student's answer is a comma-separated list of option keys, such as "A,C". An empty
        // or null answer becomes an empty array, so no option is marked as chosen.
        String[] myAnswers = TextUtils.isEmpty(studentAnswer.answer) ? new String[0] : studentAnswer.answer.split(",");

        // Old option rows are removed before adding new ones, so that rows do not pile up when the
        // user moves between questions.
        if (questionDetail.questionOptionVOList != null && questionDetail.questionOptionVOList.size() > 0) {
            tbAnswer.removeAllViews();

            for (CourseQuestionsDetailsBean.QuestionOptionVOListBean answer : questionDetail.questionOptionVOList) {
                // Each option is a fresh row. All three leading widgets start hidden, and each
                // type then reveals only the one it uses.
                View layout = LayoutInflater.from(this).inflate(R.layout.item_preview_papers_tb_answer, null);

                TextView tvPosition = layout.findViewById(R.id.tvPosition);
                ImageView ivCheck = layout.findViewById(R.id.ivCheck);
                TextView tvLabel = layout.findViewById(R.id.tvLabel);

                tvPosition.setVisibility(View.GONE);
                ivCheck.setVisibility(View.GONE);
                tvLabel.setVisibility(View.GONE);

                // For single and multiple choice an option counts as chosen when its key appears
                // in the split answer; the true/false branch recomputes this against the option
                // value.
                boolean myAnswer = myAnswers != null && Arrays.asList(myAnswers).contains(answer.optionKey);

                switch (questionDetail.questionType) {
                    case "0"://单选
                        tvPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(answer.optionKey);

                        // The correct keys are concatenated without separators. For example, right
                        // options A and C give "AC", which is compared visually with the student's
                        // answer with commas stripped.
                        if (answer.isRightAnswer) {
                            trueAnswer += answer.optionKey;
                        }

                        // When answers are published the chosen circle uses one background. When
                        // they are not, the whole row of the chosen option is also tinted, so the
                        // student still sees their own choice.
                        if (answerVisible) {
                            if (myAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_ffffff);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                            }
                        } else {
                            if (myAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                                layout.setBackgroundResource(R.drawable.shape_4radius_f3fbf6);
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                                layout.setBackgroundResource(R.color.color_FFFFFF);
                            }
                        }
                        break;
                    case "1"://多选
                        ivCheck.setVisibility(View.VISIBLE);

                        if (answer.isRightAnswer) {
                            trueAnswer += answer.optionKey;
                        }

                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setText(answer.optionKey);
                        tvLabel.setPadding(DensityUtils.dpToPx(this, 10.0F), 0, 0, 0);
                        // Multiple choice uses a checkbox image plus a key label whose colour
                        // marks whether the option was chosen; the row tint is added only while
                        // answers are hidden.
                        tvLabel.setTextColor(getResources().getColor(myAnswer ? R.color.color_00C759 : R.color.color_60607A));

                        if (answerVisible) {
                            ivCheck.setImageResource(myAnswer ? R.drawable.icon_rounded_corners_checked_y : R.drawable.icon_rounded_corners_checked_n);
                        } else {
                            ivCheck.setImageResource(myAnswer ? R.drawable.icon_rounded_corners_checked_y : R.drawable.icon_rounded_corners_checked_n);
                            layout.setBackgroundResource(myAnswer ? R.drawable.shape_4radius_f3fbf6 : R.color.color_FFFFFF);
                        }
                        break;
                    case "2"://判断
                        tvPosition.setVisibility(View.VISIBLE);
                        tvPosition.setText(answer.optionKey);

                        // True/false options are matched and reported by optionValue rather than
                        // by key, so both the correct-answer text and the comparison use the
                        // option's value.
                        if (answer.isRightAnswer) {
                            trueAnswer += answer.optionValue;
                        }

                        myAnswer = myAnswers != null && Arrays.asList(myAnswers).contains(answer.optionValue);

                        if (answerVisible) {
                            if (myAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_ffffff);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                            }
                        } else {
                            if (myAnswer) {
                                tvPosition.setBackgroundResource(R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                                layout.setBackgroundResource(R.drawable.shape_4radius_f3fbf6);
                            } else {
                                tvPosition.setBackgroundResource(R.drawable.bg_choose_white);
                                tvPosition.setTextColor(getResources().getColor(R.color.color_60607A));
                                layout.setBackgroundResource(R.color.color_FFFFFF);
                            }
                        }
                        break;
                    case "3"://填空
                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setText(answer.optionKey);
                        break;
                    default:
                        layout.setVisibility(View.INVISIBLE);
                        break;
                }

                TextView webAnswer = layout.findViewById(R.id.webAnswer);
                // Option text is rendered as HTML. The final flag is true only for an option the
                // student chose, and never for type "3".
                HtmlTextUtils.setHtmlText(this, webAnswer, answer.optionValue, !"3".equals(questionDetail.questionType) && myAnswer);

                tbAnswer.addView(layout);
            }
        }

        // Any trueOrFalse value other than "1", including null, is shown as a wrong answer with
        // the cross icon. Bounds are set because setCompoundDrawables draws at the drawable's
        // current bounds.
        if (!"1".equals(studentAnswer.trueOrFalse)) {
            Drawable drawable = getDrawable(R.drawable.icon_cuowu_cha);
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
        tvScoreChoose.setText(NumberFormatUtils.formatNumber(studentAnswer.score) + getString(R.string.learn_score));

        tvCorrectAnswerChoose.setText(getString(R.string.learn_The_correct_answer) + "  " + trueAnswer);

        // Commas are removed so that "A,C" displays as "AC", matching the format of the correct
        // answer; an empty result shows the not-answered text instead.
        String answer = studentAnswer.answer == null ? "" : studentAnswer.answer.replaceAll(",", "");
        if (TextUtils.isEmpty(answer)) {
            tvMyAnswerChoose.setText(getString(R.string.learn_My_answer1) + "  " + getString(R.string.learn_Did_not_answer_zuo));
        } else {
            tvMyAnswerChoose.setText(getString(R.string.learn_My_answer1) + "  " + answer);
        }

        // The my-answer line, which also holds the correct answer, is hidden when answers are not
        // published, while the option table stays visible.
        if (!answerVisible) {
            llMyAnswerChoose.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the student's answer for each blank next to the correct value. It expects
     * questionOptionVOList to hold one entry per blank.
     */
    public void showFillAnswer() {
        if (questionDetail == null || studentAnswer == null) {
            return;
        }

        String[] strArray;
        if (!TextUtils.isEmpty(studentAnswer.answer)) {
            // Blanks are separated by "|". The default split drops trailing empty strings, so with
            // three blanks "x|y|" first gives two parts; the retry with limit −1 gives
            // ["x","y",""], which matches the three blanks.
            strArray = studentAnswer.answer.split("\\|");
            if (strArray.length != questionDetail.questionOptionVOList.size()) {
                strArray = studentAnswer.answer.split("\\|", -1);
            }
            // If there are still fewer parts than blanks, nothing is rendered, and the fill panel
            // stays hidden because showQuestionDetail already set it to GONE. Extra parts beyond
            // the blank count are ignored.
            if (strArray.length < questionDetail.questionOptionVOList.size()) {
                return;
            }
        } else {
            // No answer at all yields an array of nulls of the right length, so every blank shows
            // the not-answered text.
            strArray = new String[questionDetail.questionOptionVOList.size()];
        }

        tvScoreFill.setText(NumberFormatUtils.formatNumber(studentAnswer.score) + getString(R.string.learn_score));

        llFill.setVisibility(View.VISIBLE);

        // Both tables are cleared before rebuilding, so rows from a previous fill-in question are
        // not kept.
        tbAnswerFill.removeAllViews();
        tbMyAnswerFill.removeAllViews();

        for (int index = 0; index < questionDetail.questionOptionVOList.size(); index++) {
            View myAnswerLayout = LayoutInflater.from(this).inflate(R.layout.item_student_question_tiankongti, null);
            TextView tvKey = myAnswerLayout.findViewById(R.id.tvKey);
            tvKey.setText(questionDetail.questionOptionVOList.get(index).optionKey + "：");
            // Blank or whitespace-only entries count as not answered; other entries are shown
            // trimmed.
            if (strArray[index] == null || TextUtils.isEmpty(strArray[index].trim())) {
                TextView tvValue = myAnswerLayout.findViewById(R.id.tvValue);
                tvValue.setText(getString(R.string.learn_Did_not_answer_zuo));
            } else {
                TextView tvValue = myAnswerLayout.findViewById(R.id.tvValue);
                tvValue.setText(strArray[index].trim());
            }

            // A second row with the same key label shows the correct value for this blank in the
            // correct-answer table.
            View answerLayout = LayoutInflater.from(this).inflate(R.layout.item_student_question_tiankongti, null);
            TextView tvKey2 = answerLayout.findViewById(R.id.tvKey);
            tvKey2.setText(questionDetail.questionOptionVOList.get(index).optionKey + "：");
            TextView tvValue = answerLayout.findViewById(R.id.tvValue);
            tvValue.setText(questionDetail.questionOptionVOList.get(index).optionValue);

            tbMyAnswerFill.addView(myAnswerLayout);
            tbAnswerFill.addView(answerLayout);
        }

        // Score and correct answers are first made visible and then hidden when answers are not
        // published, so a previous question's state never carries over.
        tvScoreFill.setVisibility(View.VISIBLE);
        llFillCorrectAnswer.setVisibility(View.VISIBLE);
        if (!answerVisible) {
            tvScoreFill.setVisibility(View.GONE);
            llFillCorrectAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows grading state, the student's text and uploaded pictures, and the reference answer for
     * a short-answer question.
     */
    public void showShortAnswer() {
        if (questionDetail == null || studentAnswer == null) {
            return;
        }
        // Drawables are created and given bounds only once, on first use; setCompoundDrawables
        // relies on those bounds.
        if (markedIcon == null) {
            markedIcon = getDrawable(R.drawable.icon_huaduo);
            markedIcon.setBounds(0, 0, markedIcon.getIntrinsicWidth(), markedIcon.getIntrinsicHeight());
        }
        if (unmarkedIcon == null) {
            unmarkedIcon = getDrawable(R.drawable.icon_huaduo_gray);
            unmarkedIcon.setBounds(0, 0, unmarkedIcon.getIntrinsicWidth(), unmarkedIcon.getIntrinsicHeight());
        }

        llShort.setVisibility(View.VISIBLE);

        // An isMarked value of 0 shows the grey icon and the not-graded text; any other value
        // shows the graded icon with the formatted score.
        if (studentAnswer.isMarked == 0) {//0待批 1已批，
            tvScoreShort.setCompoundDrawables(unmarkedIcon, null, null, null);
            tvScoreShort.setTextColor(getResources().getColor(R.color.color_9BA4AC));
            tvScoreShort.setText(getString(R.string.learn_No_batch));
        } else {
            tvScoreShort.setCompoundDrawables(markedIcon, null, null, null);
            tvScoreShort.setTextColor(getResources().getColor(R.color.color_00D97B));
            tvScoreShort.setText(NumberFormatUtils.formatNumber(studentAnswer.score) + getString(R.string.learn_score));
        }

        // The not-answered text appears only when there is neither text nor a picture link. A
        // picture-only answer sets the text to the possibly empty answer.
        if (TextUtils.isEmpty(studentAnswer.answer) && TextUtils.isEmpty(studentAnswer.link)) {
            tvAnswerShort.setText(getString(R.string.learn_Did_not_answer_zuo));
        } else {
            tvAnswerShort.setText(studentAnswer.answer);
        }

        // The reference answer from the question detail is rendered as HTML into the
        // correct-answer section.
        HtmlTextUtils.setHtmlText(this, webAnswerShort, questionDetail.answer, false);

        // Picture links are comma-separated and shown in a three-column grid, with a new adapter
        // for each question.
        if (!TextUtils.isEmpty(studentAnswer.link)) {
            String[] linkArr = studentAnswer.link.split(",");
            rvPic.setLayoutManager(new GridLayoutManager(this, 3));
            StudentQuestionJianDaPicAdapter studentQuestionJianDaPicAdapter = new StudentQuestionJianDaPicAdapter();
            rvPic.setAdapter(studentQuestionJianDaPicAdapter);
            studentQuestionJianDaPicAdapter.setList(Arrays.asList(linkArr));
        } else {
            // Removing the adapter clears pictures left from a previous short-answer question when
            // this one has none.
            rvPic.setAdapter(null);
        }

        // Same show-then-hide order as the fill-in panel: the score and reference answer stay
        // hidden unless answers are published.
        tvScoreShort.setVisibility(View.VISIBLE);
        llShortCorrectAnswer.setVisibility(View.VISIBLE);
        if (!answerVisible) {
            tvScoreShort.setVisibility(View.GONE);
            llShortCorrectAnswer.setVisibility(View.GONE);
        }
    }
}
