/*
 * Shows a teacher one exam question with the class's answer statistics, lets them move between the
 * exam's questions, and sends scores for short answers. Once the intent supplies an exam id, the
 * exam is loaded first; its reply picks the question (the one passed in, or the first) and starts
 * two requests, one for the question and one for the class's answers. Each reply stores its bean
 * and calls renderQuestion, which draws only when the exam and both beans are present, so the
 * replies may arrive in either order. Rendering picks option statistics or a reference answer by
 * question type, then rebuilds the answered and unanswered tabs as fragments in one container.
 * Scores typed into a popup go to the presenter, and a successful reply updates the cached users
 * and the short-answer list in place.
 */
package com.pelnevel.android.classtest.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.QuestionsDetailView;
import com.pelnevel.android.classtest.presenter.TestQuestionsPresenter;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;
import com.pelnevel.android.classtest.fragment.HaveAnswerOptionFragment;
import com.pelnevel.android.classtest.fragment.NotAnswerUsersFragment;
import com.pelnevel.android.classtest.fragment.ShortAnswerQuestionsFragment;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/*
 * 考试列表--考试详情--题目详情
 * */
@Route(path = RouteConstants.EXAM_QUESTION_DETAILS)
public class ExamQuestionDetailsActivity extends LyLearnBaseMvpActivity<TestQuestionsPresenter> implements QuestionsDetailView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivSheet)
    ImageView ivSheet;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.webTitle)
    TextView webTitle;
    /**
     * Single container for whichever of the answered-options, short-answer or unanswered-users
     * fragment is on screen; while a question stays loaded the others are hidden, not removed.
     */
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;
    @BindView(R2.id.ll_show_option)
    LinearLayout llShowOption;
    @BindView(R2.id.ll_answer_analysis)
    LinearLayout llAnswerAnalysis;
    @BindView(R2.id.ll_answer_analysis_content)
    LinearLayout llAnswerAnalysisContent;
    @BindView(R2.id.tvShowAnswer)
    TextView tvShowAnswer;
    @BindView(R2.id.tvCorrectAnswer)
    TextView tvCorrectAnswer;
    @BindView(R2.id.tvCorrect)
    TextView tvCorrect;
    /**
     * Per-option statistics table, rebuilt on each render in showOptionAnswers; it swaps with
     * tbResult only for multiple-choice questions.
     */
    @BindView(R2.id.tbAnswer)
    TableLayout tbAnswer;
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
    /**
     * Per-result rows built from userAnswersByResult; filled and reachable only for
     * multiple-choice questions.
     */
    @BindView(R2.id.tbResult)
    TableLayout tbResult;
    @BindView(R2.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R2.id.webAnswer)
    TextView webAnswer;
    @BindView(R2.id.ll_analysis)
    LinearLayout llAnalysis;
    @BindView(R2.id.webAnalysis)
    TextView webAnalysis;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tvOnATopic)
    TextView tvOnATopic;
    /**
     * Receives the exam's own sort value for the matching question, not an index worked out here.
     */
    @BindView(R2.id.tvPosition)
    TextView tvPosition;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R2.id.tvNextQuestion)
    TextView tvNextQuestion;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.rl_have_answer)
    RelativeLayout rlHaveAnswer;
    @BindView(R2.id.tvHaveAnswer)
    TextView tvHaveAnswer;
    @BindView(R2.id.vHaveAnswer)
    View vHaveAnswer;
    @BindView(R2.id.rl_not_answer)
    RelativeLayout rlNotAnswer;
    @BindView(R2.id.tvNotAnswer)
    TextView tvNotAnswer;
    @BindView(R2.id.vNotAnswer)
    View vNotAnswer;
    /**
     * Toggle that limits the list to unmarked answers; visible only for short-answer questions
     * (type "4"), where refreshUserAnswers wires it.
     */
    @BindView(R2.id.tvViewLimit)
    TextView tvViewLimit;

    /**
     * Collapse and expand arrows shown beside the answer-analysis toggle; initView creates and
     * sizes them.
     */
    private Drawable collapseIcon;
    private Drawable expandIcon;
    /**
     * 跳转考试详情的传参字段
     */
    private String examId;
    /**
     * Used only as the toolbar title; a null value shows as an empty title.
     */
    private String examName;
    /**
     * Current question. It may arrive empty from the intent, is set from the exam's first question
     * in onExamDetail, and is overwritten by each render with the id of the question actually
     * loaded. Prev/next navigation and score replies compare against this value.
     */
    private String questionId;
    /**
     * 考试详情
     */
    private ExamsDetailsBean examDetails;
    /**
     * 老师教学考试题目详情
     */
    private TeachingExamsQuestionsDetailsBean teachingExamsDetails;
    /**
     * 题库题目详情
     */
    private CourseQuestionsDetailsBean courseQuestionDetails;

    /**
     * The three fragments are created lazily when a tab is shown. At the start of each
     * refreshUserAnswers they are removed and their references cleared, so each question gets
     * fresh instances.
     */
    private HaveAnswerOptionFragment haveAnswerOptionFragment = null;
    private NotAnswerUsersFragment notAnswerUsersFragment = null;
    private ShortAnswerQuestionsFragment shortAnswerFragment = null;
    /**
     * When true, the short-answer list holds only answers whose isMarked is "0"; reset to false
     * each time a short-answer question renders.
     */
    boolean onlyUnmarked = false;
    /**
     * Users of the current question whose committedTime is non-empty. Kept as a field so
     * onPointResult can update their mark state and score in place.
     */
    private List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> answeredUsers = new ArrayList<>();

    /**
     * With no filter, this returns answeredUsers itself rather than a copy. With the filter on, it
     * builds a new list, so users marked "1", "0", "0" give a result holding the two with "0".
     */
    private List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> getFilteredUsers() {
        if (!onlyUnmarked) return answeredUsers;
        List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> result = new ArrayList<>();
        for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean b : answeredUsers) {
            if ("0".equals(b.isMarked)) result.add(b);
        }
        return result;
    }


    /**
     * Returns early until the exam and both question beans are set. Old fragments must go first:
     * the tab methods create a fragment only when its field is null, so without this a new
     * question would reuse fragments built from the previous question's data.
     */
    private void refreshUserAnswers() {
        if (examDetails == null || teachingExamsDetails == null || courseQuestionDetails == null) return;
        answeredUsers.clear();
        if (haveAnswerOptionFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(haveAnswerOptionFragment).commitAllowingStateLoss();
            haveAnswerOptionFragment = null;
        }
        if (notAnswerUsersFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(notAnswerUsersFragment).commitAllowingStateLoss();
            notAnswerUsersFragment = null;
        }
        if (shortAnswerFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(shortAnswerFragment).commitAllowingStateLoss();
            shortAnswerFragment = null;
        }
        List userAnswerList = new ArrayList();
        if ("4".equals(courseQuestionDetails.questionType)) userAnswerList.addAll(teachingExamsDetails.userAnswersByResult);
        else userAnswerList.addAll(teachingExamsDetails.userAnswersByOption);
        List<String> haveAnswerUserIds = new ArrayList<>();
        List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> notAnswerUserList = new ArrayList<>();
        // Splits users by whether they committed. For example, 10 users of whom 7 have a
        // committedTime give tab counts of 7 and 3.
        for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean bean : teachingExamsDetails.testQuestionUsers) {
            if (!TextUtils.isEmpty(bean.committedTime)) { answeredUsers.add(bean); haveAnswerUserIds.add(bean.userId); }
            else notAnswerUserList.add(bean);
        }
        List userAnswerList2 = new ArrayList();
        // A new list is filled here, so the fill-in branch below can clear it and add its own
        // buckets without touching teachingExamsDetails.userAnswersByOption.
        userAnswerList2.addAll(teachingExamsDetails.userAnswersByOption);
        // 填空题显示全对、半对、全错三项
        if ("3".equals(courseQuestionDetails.questionType)) {
            userAnswerList2.clear();
            TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean allRightBean = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean();
            List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean> allRightList = new ArrayList<>();
            TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean halfRightBean = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean();
            List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean> halfRightList = new ArrayList<>();
            TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean allWrongBean = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean();
            List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean> allWrongList = new ArrayList<>();
            allRightBean.isRight = true;
            allRightBean.option = getString(R.string.learn_All_right);
            halfRightBean.isRight = false;
            halfRightBean.option = getString(R.string.learn_A_half_of);
            allWrongBean.isRight = false;
            allWrongBean.option = getString(R.string.learn_All_wrong);
            // Only committed users are bucketed, by isRight: "1" all right, "2" half right, "0"
            // all wrong. A committed user with any other value lands in no bucket. Users with "1",
            // "2", "1" give buckets of 2, 1 and 0.
            for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean bean : teachingExamsDetails.testQuestionUsers) {
                if (haveAnswerUserIds.contains(bean.userId)) {
                    TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean listBean = new TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean.ListBean();
                    listBean.id = bean.userId;
                    listBean.name = bean.userName;
                    listBean.headUrl = bean.headUrl;
                    listBean.answer = bean.answer;
                    listBean.link = bean.link;
                    listBean.point = bean.score;
                    listBean.marked = bean.isMarked;
                    listBean.committedTime = bean.committedTime;
                    if ("1".equals(bean.isRight)) allRightList.add(listBean);
                    else if ("2".equals(bean.isRight)) halfRightList.add(listBean);
                    else if ("0".equals(bean.isRight)) allWrongList.add(listBean);
                }
            }
            allRightBean.list = allRightList; halfRightBean.list = halfRightList; allWrongBean.list = allWrongList;
            userAnswerList2.add(allRightBean); userAnswerList2.add(halfRightBean); userAnswerList2.add(allWrongBean);
        }
        tvHaveAnswer.setText(getString(R.string.learn_Have_the_answer) + "（" + haveAnswerUserIds.size() + "）");
        tvNotAnswer.setText(getString(R.string.learn_Not_the_answer) + "（" + notAnswerUserList.size() + "）");
        tvViewLimit.setVisibility("4".equals(courseQuestionDetails.questionType) ? View.VISIBLE : View.GONE);
        // Both listeners capture this render's lists; the next render replaces them with listeners
        // over its own lists.
        rlHaveAnswer.setOnClickListener(v -> showHaveAnswerTab(userAnswerList2, v));
        rlNotAnswer.setOnClickListener(v -> showNotAnswerTab(notAnswerUserList, v));
        if (tvViewLimit.getVisibility() == View.VISIBLE) {
            Drawable checkedIcon = getDrawable(R.drawable.icon_circle_check_dian_y);
            Drawable uncheckedIcon = getDrawable(R.drawable.icon_circle_check_dian_n);
            checkedIcon.setBounds(0, 0, checkedIcon.getIntrinsicWidth(), checkedIcon.getIntrinsicHeight());
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getIntrinsicWidth(), uncheckedIcon.getIntrinsicHeight());
            // Each short-answer render starts unfiltered with the unchecked icon, even if the
            // previous question was filtered.
            onlyUnmarked = false;
            tvViewLimit.setCompoundDrawables(uncheckedIcon, null, null, null);
            tvViewLimit.setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    // A toggle only refreshes a short-answer fragment that already exists. If none
                    // exists yet, showHaveAnswerTab reads onlyUnmarked when it creates one.
                    onlyUnmarked = !onlyUnmarked;
                    tvViewLimit.setCompoundDrawables(onlyUnmarked ? checkedIcon : uncheckedIcon, null, null, null);
                    if (shortAnswerFragment != null) shortAnswerFragment.setQuestions(getFilteredUsers(), onlyUnmarked);
                }
            });
        }
        // Simulated tap, so the answered tab and its fragment are what each render shows first.
        rlHaveAnswer.performClick();
    }

    /**
     * Hides the unanswered fragment and shows the answered one, creating it on first use.
     * Short-answer questions get the possibly filtered user list; every other type gets the
     * question bean and the option buckets built in refreshUserAnswers. commitAllowingStateLoss
     * lets a commit after state saving go through without throwing, though it may be lost on
     * restore.
     */
    private void showHaveAnswerTab(List userAnswerList2, View v) {
        tvHaveAnswer.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        tvNotAnswer.setTextColor(getResources().getColor(R.color.color_89899C));
        vHaveAnswer.setVisibility(View.VISIBLE);
        vNotAnswer.setVisibility(View.INVISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (notAnswerUsersFragment != null) transaction.hide(notAnswerUsersFragment);
        if ("4".equals(courseQuestionDetails.questionType)) {
            if (shortAnswerFragment == null) {
                shortAnswerFragment = ShortAnswerQuestionsFragment.newInstance(getFilteredUsers(), onlyUnmarked);
                transaction.add(R.id.flContainer, shortAnswerFragment);
            }
            transaction.show(shortAnswerFragment).commitAllowingStateLoss();
        } else {
            if (haveAnswerOptionFragment == null) {
                haveAnswerOptionFragment = HaveAnswerOptionFragment.newInstance(courseQuestionDetails, userAnswerList2);
                transaction.add(R.id.flContainer, haveAnswerOptionFragment);
            }
            transaction.show(haveAnswerOptionFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Mirror of showHaveAnswerTab: hides whichever answered fragment exists and shows the
     * unanswered-users list, created once per render.
     */
    private void showNotAnswerTab(List notAnswerUserList, View v) {
        tvHaveAnswer.setTextColor(getResources().getColor(R.color.color_89899C));
        tvNotAnswer.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        vHaveAnswer.setVisibility(View.INVISIBLE);
        vNotAnswer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (haveAnswerOptionFragment != null) transaction.hide(haveAnswerOptionFragment);
        if (shortAnswerFragment != null) transaction.hide(shortAnswerFragment);
        if (notAnswerUsersFragment == null) {
            notAnswerUsersFragment = NotAnswerUsersFragment.newInstance(notAnswerUserList);
            transaction.add(R.id.flContainer, notAnswerUsersFragment);
        }
        transaction.show(notAnswerUsersFragment).commitAllowingStateLoss();
    }

    /**
     * 选项
     */
    private void showOptionTab(View v) {
        tvOptionView.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        tvResultView.setTextColor(getResources().getColor(R.color.color_89899C));
        vOptionView.setVisibility(View.VISIBLE);
        vResultView.setVisibility(View.INVISIBLE);
        tbAnswer.setVisibility(View.VISIBLE);
        tbResult.setVisibility(View.GONE);
        // Feeds per-option buckets to the answered fragment; showResultTab below feeds
        // userAnswersByResult instead. Both are wired only for multiple-choice questions.
        if (haveAnswerOptionFragment != null && teachingExamsDetails != null) {
            haveAnswerOptionFragment.setUserAnswers(teachingExamsDetails.userAnswersByOption);
        }
    }

    /**
     * 结果
     */
    private void showResultTab(View v) {
        tvOptionView.setTextColor(getResources().getColor(R.color.color_89899C));
        tvResultView.setTextColor(getResources().getColor(R.color.color_2D2D4D));
        vOptionView.setVisibility(View.INVISIBLE);
        vResultView.setVisibility(View.VISIBLE);
        tbAnswer.setVisibility(View.GONE);
        tbResult.setVisibility(View.VISIBLE);
        if (haveAnswerOptionFragment != null && teachingExamsDetails != null) {
            haveAnswerOptionFragment.setUserAnswers(teachingExamsDetails.userAnswersByResult);
        }
    }

    @Override
    public void initListener() {
        // 展开收起答案解析
        tvShowAnswer.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The content's visibility is the toggle state. Each render resets it to GONE with
                // the expand icon, so the first tap on a new question expands it.
                if (llAnswerAnalysisContent.getVisibility() == View.VISIBLE) {
                    llAnswerAnalysisContent.setVisibility(View.GONE);
                    tvShowAnswer.setCompoundDrawables(expandIcon, null, null, null);
                } else {
                    llAnswerAnalysisContent.setVisibility(View.VISIBLE);
                    tvShowAnswer.setCompoundDrawables(collapseIcon, null, null, null);
                }
            }
        });
        // 上一题
        tvOnATopic.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (examDetails != null && !TextUtils.isEmpty(questionId)) {
                    // The loop records the position of the element whose id matches, via indexOf.
                    // If nothing matches, currentIndex stays -1 and the else branch shows the
                    // first-question hint.
                    int currentIndex = -1;
                    for (ExamsDetailsBean.QuestionsBean bean : examDetails.questions) {
                        if (bean.questionId.equals(questionId)) {
                            currentIndex = examDetails.questions.indexOf(bean);
                        }
                    }
                    // Only indices above 0 have a previous question: at index 3, question 2 is
                    // loaded.
                    if (currentIndex > 0) {
                        loadQuestion(examDetails.questions.get(currentIndex - 1).questionId);
                    } else {
                        showMessage(getString(R.string.learn_Problem_one_tip));
                    }
                }
            }
        });
        // 下一题
        tvNextQuestion.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (examDetails != null && !TextUtils.isEmpty(questionId)) {
                    int currentIndex = -1;
                    for (ExamsDetailsBean.QuestionsBean bean : examDetails.questions) {
                        if (bean.questionId.equals(questionId)) {
                            currentIndex = examDetails.questions.indexOf(bean);
                        }
                    }
                    // With 5 questions the last index is 4, so from index 2 question 3 is loaded
                    // and from index 4 the last-question hint appears. An unmatched id leaves
                    // currentIndex at -1, which passes this test and loads the first question.
                    if (currentIndex < examDetails.questions.size() - 1) {
                        loadQuestion(examDetails.questions.get(currentIndex + 1).questionId);
                    } else {
                        showMessage(getString(R.string.learn_One_last_hint));
                    }
                }
            }
        });
        // 答题卡
        ivSheet.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The sheet opens only once the exam has loaded. Only examId is passed, and
                // request code 1001 matches the check in onActivityResult.
                if (examDetails == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("examId", examId);
                navigateForResult(ExamQuestionDetailsActivity.this, RouteConstants.EXAM_ANSWER_SHEET, bundle, 1001);
            }
        });
    }

    /**
     * Limits a score to one decimal place. A "." typed into an empty field becomes "0.". Once dest
     * already has one digit after the dot, any insertion is refused by returning "": "8.5" plus
     * "3" is refused, while "8." splits to a single part and still accepts "5". Returning null
     * keeps the typed text.
     */
    InputFilter scoreInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] splits = dest.toString().split("\\.");
            if (splits.length > 1) {
                if (splits[1].length() == 1) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    public boolean checkIntent(Intent intent) {
        // examName and questionId are optional: a null name shows as an empty title, and an empty
        // questionId makes onExamDetail start from the first question. Only a missing or empty
        // examId makes this return false.
        examId = intent.getStringExtra("examId");
        examName = intent.getStringExtra("examName");
        questionId = intent.getStringExtra("questionId");
        if(TextUtils.isEmpty(examId)){
            return false;
        }
        return true;
    }

    @Override
    public void initData(){
        // Each request in this class is preceded by setFullScreenStatusBar and answered by
        // resetStatusBar in its callback.
        setFullScreenStatusBar();
        presenter.loadExamDetails(examId);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(examName == null ? "" : examName);
        toolBar.setOnBackClickListener(this);

        collapseIcon = getDrawable(R.drawable.icon_shouqi);
        expandIcon = getDrawable(R.drawable.icon_zhankai);
        // Bounds are needed because setCompoundDrawables, unlike its intrinsic-bounds variant,
        // draws with the drawable's current bounds.
        collapseIcon.setBounds(0, 0, collapseIcon.getIntrinsicWidth(), collapseIcon.getIntrinsicHeight());
        expandIcon.setBounds(0, 0, expandIcon.getIntrinsicWidth(), expandIcon.getIntrinsicHeight());

        // Content and the bottom bar stay hidden until the first question renders. renderQuestion
        // shows the scroll view and updateNavButtons shows the bottom bar.
        scrollView.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A question loads only when the answer sheet (request 1001) returns OK with a non-empty
        // questionId. A cancel or an empty id leaves the current question shown.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode==1001
                && !TextUtils.isEmpty(data.getStringExtra("questionId"))) {
            loadQuestion(data.getStringExtra("questionId"));
        }
    }

    /**
     * 提交评分
     */
    private void submitScore(String userId, String point) {
        // The cap applies only when both the entered point and the question's full score are
        // non-empty. With a full score of 10, entering 10.5 shows the error and sends nothing,
        // while 10 is sent.
        if (!TextUtils.isEmpty(point) && teachingExamsDetails != null && !TextUtils.isEmpty(teachingExamsDetails.questionScore)) {
            if (Double.parseDouble(point) > Double.parseDouble(teachingExamsDetails.questionScore)) {
                showMessage(getString(R.string.learn_The_score_cannot_exceed_the_total_number_of_questions));
                return;
            }
        }
        // The JSON body holds examId, point, questionId and userId. The ids and the point also go
        // as separate arguments; onPointResult later receives a question id, user id and score and
        // uses them to update the cached user.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("examId", examId);
        requestMap.put("point", point);
        requestMap.put("questionId", questionId);
        requestMap.put("userId", userId);
        setFullScreenStatusBar();
        presenter.submitAnswers(RequestBodyUtils.toJsonBody(requestMap), questionId, userId, point);
    }

    /**
     * Allows numbers with a decimal point, adds the one-decimal filter, and looks the field up by
     * id inside the popup's own layout.
     */
    private void configureScoreInput(EditPopup pop) {
        EditText etInput = pop.findViewById(R.id.etInput);
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInput.setHintTextColor(getResources().getColor(R.color.color_A7A7B2));
        etInput.setHint(getString(R.string.learn_Please_enter_the_score));
        etInput.setFilters(new InputFilter[]{scoreInputFilter});
    }

    /**
     * Both beans are cleared first, so renderQuestion cannot draw the new question with an old
     * bean when only one reply has arrived. questionId itself is left as is; renderQuestion sets
     * it from the loaded bean.
     */
    private void loadQuestion(String targetQuestionId) {
        courseQuestionDetails = null; teachingExamsDetails = null;
        setFullScreenStatusBar();
        presenter.loadCourseQuestions(targetQuestionId);
        presenter.loadTeachingExamQuestions(examId, targetQuestionId);
    }

    /**
     * Colors previous and next green when a neighbour exists and grey otherwise. With 5 questions,
     * index 0 gives grey previous and green next; index 4 gives the reverse.
     */
    private void updateNavButtons() {
        if (examDetails == null || teachingExamsDetails == null || courseQuestionDetails == null) return;
        llBottom.setVisibility(View.VISIBLE);
        int currentIndex = -1;
        for (ExamsDetailsBean.QuestionsBean bean : examDetails.questions) {
            if (bean.questionId.equals(questionId)) currentIndex = examDetails.questions.indexOf(bean);
        }
        if (currentIndex > 0) tvOnATopic.setTextColor(getResources().getColor(R.color.color_00C759));
        else tvOnATopic.setTextColor(getResources().getColor(R.color.color_7A848E));
        if (currentIndex < examDetails.questions.size() - 1) tvNextQuestion.setTextColor(getResources().getColor(R.color.color_00C759));
        else tvNextQuestion.setTextColor(getResources().getColor(R.color.color_7A848E));
    }

    /**
     * 有选项显示的（单选、多选、判断、填空）
     */
    private void showOptionAnswers() {
        if (examDetails == null || teachingExamsDetails == null || courseQuestionDetails == null) {
            return;
        }
        llShowOption.setVisibility(View.VISIBLE);

        // Fill-in questions (type "3") hide the correct-answer line; the other option types list
        // their right options.
        tvCorrectAnswer.setVisibility("3".equals(courseQuestionDetails.questionType) ? View.GONE : View.VISIBLE);
        // Joins the right options with single spaces, so right options A and C give "A C".
        // True/false questions (type "2") use each option's value text instead of its key.
        String rightAnswerKeys = "";
        for (CourseQuestionsDetailsBean.QuestionOptionVOListBean optionBean : courseQuestionDetails.questionOptionVOList) {
            if (optionBean.isRightAnswer) {
                if (TextUtils.isEmpty(rightAnswerKeys)) {
                    if("2".equals(courseQuestionDetails.questionType)){
                        rightAnswerKeys += optionBean.optionValue;
                    }else{
                        rightAnswerKeys += optionBean.optionKey;
                    }
                } else {
                    if("2".equals(courseQuestionDetails.questionType)){
                        rightAnswerKeys += " " + optionBean.optionValue;
                    } else {
                        rightAnswerKeys += " " + optionBean.optionKey;
                    }
                }
            }
        }
        // Counts isRight "1" over every listed user, answered or not. With 3 right out of 12
        // users, the rate is 3/12 = 0.25, shown as a percent. An empty user list shows 0 instead
        // of dividing by zero.
        int rightNumber = 0;
        for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean bean : teachingExamsDetails.testQuestionUsers) {
            if("1".equals(bean.isRight)){
                rightNumber++;
            }
        }
        tvCorrectAnswer.setText(getString(R.string.learn_The_correct_answer) + "  " + rightAnswerKeys);
        if(teachingExamsDetails.testQuestionUsers.size() > 0){
            tvCorrect.setText(getString(R.string.learn_correct) + "  " + NumberFormatUtils.formatPercent((double) rightNumber / (double) teachingExamsDetails.testQuestionUsers.size()));
        } else {
            tvCorrect.setText(getString(R.string.learn_correct) + "  " + NumberFormatUtils.formatPercent(0.0));
        }

        /**
         * 初始化选项表格
         */
        llTabs.setVisibility(View.GONE);
        tbAnswer.setVisibility(View.VISIBLE);
        tbResult.setVisibility(View.GONE);
        tbAnswer.removeAllViews();
        // One row per bucket in userAnswersByOption, also for fill-in questions, whose fragment
        // uses the right/half/wrong buckets instead. A row's text is the option value whose key
        // equals bucket.option: it stays empty if none matches, and the last match wins if several
        // do.
        for(TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean bean : teachingExamsDetails.userAnswersByOption) {
            View view = LayoutInflater.from(ExamQuestionDetailsActivity.this).inflate(R.layout.item_exam_question_details_option_tb, null);
            // True/false rows hide the key column and show only the value text.
            if("2".equals(courseQuestionDetails.questionType)){
                view.findViewById(R.id.tvKey).setVisibility(View.GONE);
                String optionValue = "";
                for(CourseQuestionsDetailsBean.QuestionOptionVOListBean optionBean : courseQuestionDetails.questionOptionVOList) {
                    if(optionBean.optionKey.equals(bean.option)){
                        optionValue = optionBean.optionValue;
                    }
                }
                HtmlTextUtils.setHtmlText(this, (TextView) view.findViewById(R.id.webAnswer), optionValue, false);
            }else{
                TextView tvKey = view.findViewById(R.id.tvKey);
                tvKey.setText(bean.option);
                String optionValue = "";
                for(CourseQuestionsDetailsBean.QuestionOptionVOListBean optionBean : courseQuestionDetails.questionOptionVOList) {
                    if(optionBean.optionKey.equals(bean.option)){
                        optionValue = optionBean.optionValue;
                    }
                }
                HtmlTextUtils.setHtmlText(this, (TextView) view.findViewById(R.id.webAnswer), optionValue, false);
            }
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            // Green bar for a right option, red otherwise. Max is the total user count, so 4 picks
            // out of 20 users fill a fifth of the bar and show 20%, with the same zero-user guard
            // as the overall rate.
            if (bean.isRight) {
                progressBar.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_00c759));
            } else {
                progressBar.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_ff766d));
            }
            progressBar.setMax(teachingExamsDetails.testQuestionUsers.size());
            progressBar.setProgress(bean.list.size());
            TextView tvNumber = view.findViewById(R.id.tvNumber);
            tvNumber.setText(bean.list.size() + getString(R.string.learn_people));
            TextView tvCorrect = view.findViewById(R.id.tvCorrect);
            if (teachingExamsDetails.testQuestionUsers.size() > 0) {
                tvCorrect.setText(NumberFormatUtils.formatPercent((double) bean.list.size() / (double) teachingExamsDetails.testQuestionUsers.size()));
            } else {
                tvCorrect.setText(NumberFormatUtils.formatPercent(0.0));
            }
            tbAnswer.addView(view);
        }
        // Only multiple-choice questions (type "1") get the option/result tabs and the second
        // table. The option tab starts selected.
        if("1".equals(courseQuestionDetails.questionType)){
            llTabs.setVisibility(View.VISIBLE);
            tvOptionView.setTextColor(getResources().getColor(R.color.color_2D2D4D));
            tvResultView.setTextColor(getResources().getColor(R.color.color_89899C));
            vOptionView.setVisibility(View.VISIBLE);
            vResultView.setVisibility(View.INVISIBLE);
            tbResult.removeAllViews();
            // 结果网络获取回来结果的
            if(!teachingExamsDetails.userAnswersByResult.isEmpty()){
                for(TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean bean : teachingExamsDetails.userAnswersByResult) {
                    View view2 = LayoutInflater.from(ExamQuestionDetailsActivity.this).inflate(R.layout.item_exam_question_details_option_tb, null);
                    TextView tvKey = view2.findViewById(R.id.tvKey);
                    tvKey.setText(bean.option);
                    // Result rows show only the key; the option text view is hidden.
                    view2.findViewById(R.id.webAnswer).setVisibility(View.GONE);
                    ProgressBar progressBar2 = view2.findViewById(R.id.progressBar);

                    if (bean.isRight) {
                        progressBar2.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_00c759));
                    } else {
                        progressBar2.setProgressDrawable(getDrawable(R.drawable.layer_progressbar_4radius_ff766d));
                    }
                    progressBar2.setMax(teachingExamsDetails.testQuestionUsers.size());
                    progressBar2.setProgress(bean.list.size());
                    TextView tvNumber2 = view2.findViewById(R.id.tvNumber);
                    tvNumber2.setText(bean.list.size() + getString(R.string.learn_people));
                    TextView tvCorrect2 = view2.findViewById(R.id.tvCorrect);
                    if (teachingExamsDetails.testQuestionUsers.size() > 0) {
                        tvCorrect2.setText(NumberFormatUtils.formatPercent((double) bean.list.size() / (double) teachingExamsDetails.testQuestionUsers.size()));
                    } else {
                        tvCorrect2.setText(NumberFormatUtils.formatPercent(0.0));
                    }
                    tbResult.addView(view2);
                }
            } else {
                // An empty result list gets a single empty-state row instead.
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_student_answer_sheet_empty, null);
                TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
                tvEmpty.setText(getString(R.string.base_recycler_empty_tips));
                tbResult.addView(emptyView);
            }
            // 选项、结果模块的的点击
            rlOption.setOnClickListener(view1 -> showOptionTab(view1));
            rlResult.setOnClickListener(view1 -> showResultTab(view1));
        }
        // When analysis text exists, the section appears collapsed with only the analysis part.
        // The reference-answer part is used only for short answers.
        if (!TextUtils.isEmpty(courseQuestionDetails.analysis)) {
            llAnswerAnalysis.setVisibility(View.VISIBLE);
            llAnswerAnalysisContent.setVisibility(View.GONE);
            tvShowAnswer.setCompoundDrawables(expandIcon, null, null, null);
            llAnswer.setVisibility(View.GONE);
            llAnalysis.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(this, webAnalysis, courseQuestionDetails.analysis, false);
        }
    }

    /**
     * 展示简答
     */
    private void showShortAnswer() {
        if (examDetails == null || teachingExamsDetails == null || courseQuestionDetails == null) {
            return;
        }
        // Short answers always show the section, collapsed, with the reference answer. The
        // analysis part is added only when its text is non-empty.
        llAnswerAnalysis.setVisibility(View.VISIBLE);
        llAnswerAnalysisContent.setVisibility(View.GONE);
        tvShowAnswer.setCompoundDrawables(expandIcon, null, null, null);
        llAnswer.setVisibility(View.VISIBLE);
        HtmlTextUtils.setHtmlText(this, webAnswer, courseQuestionDetails.answer, false);
        llAnalysis.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(courseQuestionDetails.analysis)) {
            llAnalysis.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(this, webAnalysis, courseQuestionDetails.analysis, false);
        }
    }

    /**
     * 展示题目详情
     */
    private void renderQuestion() {
        // Called from both question callbacks, so whichever reply arrives second does the drawing.
        // Both sections are hidden first because each type's branch shows only its own.
        if (examDetails == null || teachingExamsDetails == null || courseQuestionDetails == null) return;
        llAnswerAnalysis.setVisibility(View.GONE);
        llShowOption.setVisibility(View.GONE);
        HtmlTextUtils.setHtmlText(this, webTitle, courseQuestionDetails.questionName, false);
        // Taking the id from the loaded bean keeps navigation and score replies tied to the
        // question on screen.
        questionId = courseQuestionDetails.questionId;
        for (ExamsDetailsBean.QuestionsBean bean : examDetails.questions) {
            // Position comes from the matching question's sort value, while the total is the list
            // size, as in "/10".
            if (bean.questionId.equals(questionId)) tvPosition.setText(bean.sort);
        }
        tvTotalNumber.setText("/" + examDetails.questions.size());

        // Types outside "0" to "4" get an empty label and no answer section, but the user tabs
        // below are still built.
        switch(courseQuestionDetails.questionType){
            //题目类型：0单选题 / 1多选题 / 2判断题 / 3填空题 / 4简答题
            case "0":
                tvState.setText(getString(R.string.learn_Single_topic_selection));
                showOptionAnswers();
                break;
            case "1":
                tvState.setText(getString(R.string.learn_Multiple_choice));
                showOptionAnswers();
                break;
            case "2":
                tvState.setText(getString(R.string.learn_True_or_false));
                showOptionAnswers();
                break;
            case "3":
                tvState.setText(getString(R.string.learn_Fills_up_the_topic));
                showOptionAnswers();
                break;
            case "4":
                tvState.setText(getString(R.string.learn_Short_answer_questions));
                showShortAnswer();
                break;
            default:
                tvState.setText("");
                break;
        }
        // The full score is appended after the type label in full-width parentheses, followed by
        // the score unit.
        tvState.append("（" + teachingExamsDetails.questionScore + getString(R.string.learn_score) + "）");

        // 获取有答的学生信息
        refreshUserAnswers();
        scrollView.setVisibility(View.VISIBLE);
        // Runs last, once the content is visible, and also reveals the bottom bar.
        updateNavButtons();
    }

    @Override
    public void onExamDetail(boolean isSuccessful, String returnMsg, ExamsDetailsBean bo) {
        // Pairs with the call in initData. On success a null exam bean loads nothing further.
        resetStatusBar();
        if (isSuccessful) {
            examDetails = bo;
            if (examDetails != null) {
                // An empty questionId from the intent falls back to the first question. With no
                // questions at all, loadQuestion still runs with the empty id.
                if (TextUtils.isEmpty(questionId)) {
                    // 请求详情的第一题的题目详情
                    if (examDetails.questions != null && examDetails.questions.size() > 0) {
                        questionId = examDetails.questions.get(0).questionId;
                    }
                }
                loadQuestion(questionId);
            }
        } else {
            // 基础信息请求失败
            showMessage(returnMsg);
        }
    }

    @Override
    public void onTeachingQuestionDetail(boolean isSuccessful, String returnMsg, TeachingExamsQuestionsDetailsBean bo) {
        if (isSuccessful) {
            teachingExamsDetails = bo;
            // resetStatusBar runs here only when this reply completes the pair, so the state set
            // in loadQuestion lasts until both question replies are in. A failure resets it at
            // once and shows the message, and nothing renders.
            if(teachingExamsDetails != null && courseQuestionDetails != null){
                resetStatusBar();
            }
            renderQuestion();
        } else {
            // 基础信息请求失败
            resetStatusBar();
            showMessage(returnMsg);
        }
    }

    @Override
    public void onCourseQuestionDetail(boolean isSuccessful, String returnMsg, CourseQuestionsDetailsBean bo) {
        if (isSuccessful) {
            courseQuestionDetails = bo;
            // Same pairing as onTeachingQuestionDetail: the reply that arrives second resets the
            // status bar and is the one renderQuestion draws on.
            if (teachingExamsDetails != null && courseQuestionDetails != null) {
                resetStatusBar();
            }
            renderQuestion();
        } else {
            // 基础信息请求失败
            resetStatusBar();
            showMessage(returnMsg);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_question_details;
    }

    @Override
    protected TestQuestionsPresenter createPresenter() {
        return new TestQuestionsPresenter(this);
    }

    @Override
    public void onPointResult(boolean isSuccessful, String returnMsg, String currentQuestionId, String currentUserId, String currentScore) {
        resetStatusBar();
        if (isSuccessful) {
            // Event 7001 is posted with examId after every successful score.
            EventBusUtils.postEvent(7001, examId);
            // Skips the local update if another question is on screen since submitting; that
            // question's users come fresh from its own request.
            if (currentQuestionId.equals(questionId)) {
                for (TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean b : answeredUsers) {
                    // Each answered user with this id is marked "1" and given the parsed score.
                    // With the filter on, the refresh below then drops that user from the list.
                    if (b.userId.equals(currentUserId)) { b.isMarked = "1"; b.score = Double.parseDouble(currentScore); }
                }
                if (shortAnswerFragment != null) shortAnswerFragment.setQuestions(getFilteredUsers(), onlyUnmarked);
            }
        } else {
            showMessage(returnMsg);
        }
    }

    public void showScoreDialog(String userId) {
        // Opens a text popup titled with the score prompt. The entered string goes straight to
        // submitScore, which checks it against the question's full score.
        EditPopup pop = PopupUtils.<String>showEditPopup(this, getString(R.string.learn_score_ping), string1 -> {
            submitScore(userId, string1);
        });
        // Input setup is deferred with post, so it runs after showEditPopup has returned.
        pop.post(() -> configureScoreInput(pop));
    }
}
