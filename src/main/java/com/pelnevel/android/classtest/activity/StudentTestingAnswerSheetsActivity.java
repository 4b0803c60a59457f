/*
 * Shows a student's answer sheet for one test. initData asks PaperCardPresenter for the paper
 * card, and the presenter calls back onStudentCard, which passes the card to renderPaperCard.
 * renderPaperCard groups the questions by type into six-column grids and sets the status badge,
 * scores and bottom button from the testStatus and commitStatus strings. Tapping a question or the
 * details button either returns the question id to the caller (when isSwitchQuestion was passed)
 * or routes to another screen with uuid and testId. submitPaper leads to onPaperSubmitted; event
 * code 2104 closes the screen, and code 121217 messages for the same uuid show a reminder or
 * prompt.
 */
package com.pelnevel.android.classtest.activity;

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
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.StudentTestingAnswerSheetAdapter;
import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.classtest.contract.StudentPaperCardView;
import com.pelnevel.android.classtest.presenter.PaperCardPresenter;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述:答题卡
 */
@Route(path = RouteConstants.STUDENT_TESTING_ANSWER_SHEET)
public class StudentTestingAnswerSheetsActivity extends LyLearnBaseMvpActivity<PaperCardPresenter> implements StudentPaperCardView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    @BindView(R2.id.tvState)
    TextView tvState;
    @BindView(R2.id.rl_state)
    RelativeLayout rlState;
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.tvScore)
    TextView tvScore;
    @BindView(R2.id.tvToReadNumber)
    TextView tvToReadNumber;
    @BindView(R2.id.ll_to_read)
    LinearLayout llToRead;
    @BindView(R2.id.ll_point)
    LinearLayout llPoint;
    @BindView(R2.id.tvAnswerTips)
    TextView tvAnswerTips;
    @BindView(R2.id.ll_answer_color_1)
    LinearLayout llAnswerColor1;
    @BindView(R2.id.ll_answer_color_2)
    LinearLayout llAnswerColor2;
    @BindView(R2.id.tbSheet)
    TableLayout tbSheet;
    @BindView(R2.id.tvBottomTips)
    TextView tvBottomTips;
    @BindView(R2.id.tvBottomTips1)
    TextView tvBottomTips1;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;

    //考试id
    private String testId;
    /**
     * Read from the "uuid" extra, required non-empty by checkIntent, and compared with
     * WebSocketClient.getUuid() to filter socket messages in onEventBus.
     */
    private String uuid;
    //true返回上一页，false跳转试卷详情
    private boolean switchQuestion = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_testing_answer_sheets;
    }

    @Override
    protected PaperCardPresenter createPresenter() {
        return new PaperCardPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        testId = intent.getStringExtra("testId");
        switchQuestion = intent.getBooleanExtra("isSwitchQuestion", false);
        // The intent is accepted only when both uuid and testId are non-empty; isSwitchQuestion is
        // optional and defaults to false.
        return !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(testId);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // Falls back to the learn_sheet string when no paperName extra is present.
        toolBar.setTitleText(getIntent().getStringExtra("paperName") != null ? getIntent().getStringExtra("paperName") : getString(R.string.learn_sheet));
        toolBar.setOnBackClickListener(this);
        // Content stays invisible and the bottom button hidden until renderPaperCard runs, so a
        // failed load leaves only the toast.
        scrollView.setVisibility(View.INVISIBLE);
        rlConfirm.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        showLoading();
        // Loading stays on screen until onStudentCard or onPaperSubmitted hides it.
        presenter.loadPaperCard(testId, uuid, UserSessionUtils.getUserInfo().getUserId());
    }


    @Override
    public void onStudentCard(boolean success, String msg, StudentTestingPaperCardBean paperCard) {
        // Success with a null card renders nothing, so the content stays invisible; on failure the
        // presenter's message is toasted.
        hideLoading();
        if (success) {
            if (paperCard != null) {
                renderPaperCard(paperCard);
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onPaperSubmitted(boolean success, String errorMsg) {
        hideLoading();
        if (success) {
            showToast(getString(R.string.learn_Their_papers_tips5));
            // Posts code 2104 after a successful submit; onEventBus below finishes this screen on
            // that code.
            EventBusUtils.postEvent(2104, testId);
        } else {
            showToast(errorMsg);
            // On failure the user is asked whether to leave; confirming posts 2104 with null data,
            // which onEventBus also treats as a close.
            PopupUtils.showConfirm(this, "", getString(R.string.learn_Exit_or_not_tips), () -> EventBusUtils.postEvent(2104, null));
        }
    }

    /**
     * 描述:渲染试卷卡片
     */
    private void renderPaperCard(StudentTestingPaperCardBean paperCard) {
        // Tips are reset on each render; tvAnswerTips may be switched back on in the question
        // loop, while tvBottomTips and tvBottomTips1 stay hidden here.
        tvAnswerTips.setVisibility(View.GONE);
        tvBottomTips.setVisibility(View.GONE);
        tvBottomTips1.setVisibility(View.GONE);
        // testStatus "2" shows the badge and score row as laid out; testStatus "0" with
        // commitStatus "1" restyles the badge with the learn_Has_been_answered text and hides the
        // score row; any other pair hides both.
        if ("2".equals(paperCard.testStatus)) {
            rlState.setVisibility(View.VISIBLE);
            llPoint.setVisibility(View.VISIBLE);
        } else if ("0".equals(paperCard.testStatus) && "1".equals(paperCard.commitStatus)) {
            rlState.setVisibility(View.VISIBLE);
            tvState.setBackgroundResource(R.drawable.bg_jinxingzhong);
            tvState.setText(getString(R.string.learn_Has_been_answered));
            tvState.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            llPoint.setVisibility(View.GONE);
        } else {
            rlState.setVisibility(View.GONE);
            llPoint.setVisibility(View.GONE);
        }
        tvTotalScore.setText(paperCard.totalScore);
        // Only userScore is passed through NumberFormatUtils; totalScore and unmarkedScore are
        // shown exactly as received.
        tvScore.setText(NumberFormatUtils.formatNumber(paperCard.userScore));
        tvToReadNumber.setText(paperCard.unmarkedScore);

        // testStatus "2" with commitStatus "0" swaps the grid for the empty-sheet layout and shows
        // a grey "--" score. It returns early, so no question grids are built and rlConfirm keeps
        // whatever visibility it already had.
        if ("2".equals(paperCard.testStatus) && "0".equals(paperCard.commitStatus)) {
            tbSheet.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.view_student_answer_sheet_empty, null);
            tbSheet.addView(view);
            llAnswerColor1.setVisibility(View.GONE);
            llAnswerColor2.setVisibility(View.VISIBLE);
            tvScore.setText("--");
            llToRead.setVisibility(View.GONE);
            tvScore.setTextColor(getResources().getColor(R.color.color_A7A7B2));
            scrollView.setVisibility(View.VISIBLE);
            return;
        }
        // Clearing first keeps a repeated render from stacking sections from an earlier card.
        tbSheet.removeAllViews();
        //整理按题型归类的列表
        Map<String, List<StudentTestingPaperCardBean.QuestionsBean>> map = new LinkedHashMap<>();
        // paperCard.questions must be non-null here, or the loop throws.
        for (StudentTestingPaperCardBean.QuestionsBean questionsBean : paperCard.questions) {
            // Any question with status "0" on a test with commitStatus "0" and testStatus other
            // than "2" turns on tvAnswerTips; the submit dialog later reads that visibility to
            // pick its wording.
            if ("0".equals(questionsBean.status) && "0".equals(paperCard.commitStatus) && !"2".equals(paperCard.testStatus)) {
                tvAnswerTips.setVisibility(View.VISIBLE);
            }
            if (map.get(questionsBean.questionType) != null) {
                List<StudentTestingPaperCardBean.QuestionsBean> list = map.get(questionsBean.questionType);
                list.add(questionsBean);
                map.put(questionsBean.questionType, list);
            } else {
                List<StudentTestingPaperCardBean.QuestionsBean> list = new ArrayList<>();
                list.add(questionsBean);
                map.put(questionsBean.questionType, list);
            }
        }
        for (Map.Entry<String, List<StudentTestingPaperCardBean.QuestionsBean>> entry : map.entrySet()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_student_exams_reports_sheet, null);
            TextView tvType = view.findViewById(R.id.tvType);
            // Keys "0" to "4" get type labels from string resources; any other key leaves the
            // section header blank.
            if ("0".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Single_topic_selection));
            } else if ("1".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Multiple_choice));
            } else if ("2".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_True_or_false));
            } else if ("3".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Fills_up_the_topic));
            } else if ("4".equals(entry.getKey())) {
                tvType.setText(getString(R.string.learn_Short_answer_questions));
            } else {
                tvType.setText("");
            }
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            // Six cells per row, so a section of 8 questions fills two rows: 6 then 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Each section gets its own adapter, built from the whole card but listing only that
            // section's questions. The click lambda captures this adapter so getItem(position)
            // resolves within the section.
            StudentTestingAnswerSheetAdapter adapter = new StudentTestingAnswerSheetAdapter(paperCard);
            adapter.setOnItemClickListener((baseAdapter, view1, position) -> onQuestionItemClick(adapter, paperCard, baseAdapter, view1, position));
            recyclerView.setAdapter(adapter);
            adapter.setList(entry.getValue());
            tbSheet.addView(view);
        }
        // commitStatus "1" with testStatus "2" shows the details button, which opens the review at
        // the first question of the whole card, not of a section.
        if ("1".equals(paperCard.commitStatus) && "2".equals(paperCard.testStatus)) {
            llAnswerColor1.setVisibility(View.VISIBLE);
            llAnswerColor2.setVisibility(View.GONE);
            rlConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(getString(R.string.learn_Check_the_details));
            tvConfirm.setOnClickListener(new OnThrottledClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    //查看详情
                    if (paperCard != null && paperCard.questions != null && paperCard.questions.size() != 0) {
                        openAnswerReview(paperCard.questions.get(0).testQuestionId);
                    }
                }
            });
        } else {
            llAnswerColor1.setVisibility(View.GONE);
            llAnswerColor2.setVisibility(View.VISIBLE);
            // Otherwise the submit button appears only for commitStatus "0" with testStatus other
            // than "2"; other pairs, such as testStatus "0" with commitStatus "1", hide it.
            if ("0".equals(paperCard.commitStatus) && !"2".equals(paperCard.testStatus)) {
                rlConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText(getString(R.string.learn_submit));
                tvConfirm.setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View view) {
                        //交卷
                        String tips = tvAnswerTips.getVisibility() == View.VISIBLE ? getString(R.string.learn_Their_papers_tips4) : getString(R.string.learn_Their_papers_tips3);
                        PopupUtils.showConfirm(StudentTestingAnswerSheetsActivity.this, "", tips, () -> {
                            // The paper is submitted only after the user confirms the dialog.
                            submitPaper();
                        });
                    }
                });
            } else {
                rlConfirm.setVisibility(View.GONE);
            }
        }
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 描述:试题item点击事件
     */
    private void onQuestionItemClick(StudentTestingAnswerSheetAdapter questionAdapter, StudentTestingPaperCardBean paperCard, BaseQuickAdapter baseAdapter, View view, int position) {
        // position is relative to the tapped section's adapter, not to the whole card's question
        // list.
        StudentTestingPaperCardBean.QuestionsBean questionsBean = questionAdapter.getItem(position);
        //答案展示有两种 一种是做答页查看答案，另一种是查看解析
        if ("0".equals(paperCard.commitStatus) && "0".equals(paperCard.testStatus)) {//做答做题
            openGoAnswer(questionsBean.testQuestionId);
        } else {
            openAnswerReview(questionsBean.testQuestionId);
        }
    }

    /**
     * 描述: 交卷
     */
    private void submitPaper() {
        // The loading indicator stays until onPaperSubmitted hides it.
        showLoading();
        presenter.submitAnswers(testId, uuid);
    }

    /**
     * 描述: 解析
     */
    private void openAnswerReview(String testQuestionId) {
        Bundle bundle = new Bundle();
        // With isSwitchQuestion set, the chosen id goes back to the calling screen as RESULT_OK
        // data and this screen closes instead of opening another.
        if (switchQuestion) {
            bundle.putString("testQuestionId", testQuestionId);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            StudentTestingAnswerSheetsActivity.this.setResult(RESULT_OK, intent);
            StudentTestingAnswerSheetsActivity.this.finishActivity(false);
        } else {
            bundle.putString("uuid", uuid);
            bundle.putString("testId", testId);
            bundle.putString("testQuestionId", testQuestionId);
            // Without it, a new screen is opened by route with uuid, testId and the question id.
            navigateByPathWithArgs(RouteConstants.ROUTE_ANSWER_REVIEW, bundle);
        }
    }

    /**
     * 描述:做答页
     */
    private void openGoAnswer(String testQuestionId) {
        Bundle bundle = new Bundle();
        // Same branching as openAnswerReview; the two differ only in the route used when no result
        // is returned.
        if (switchQuestion) {
            bundle.putString("testQuestionId", testQuestionId);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            StudentTestingAnswerSheetsActivity.this.setResult(RESULT_OK, intent);
            StudentTestingAnswerSheetsActivity.this.finishActivity(false);
        } else {
            bundle.putString("uuid", uuid);
            bundle.putString("testId", testId);
            bundle.putString("testQuestionId", testQuestionId);
            navigateByPathWithArgs(RouteConstants.ROUTE_GO_ANSWER, bundle);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Code 2104 closes this screen whatever data it carries.
        if (eventBusBean.getCode() == 2104) {
            finishActivity(false);
        } else if (eventBusBean.getCode() == 121217 && eventBusBean.getData() != null && this == BaseLibraryApplication.application.getTopActivity()) {
            // The message is dropped when the socket uuid differs from this sheet's uuid, or when
            // WebSocketClient.isLoggedInUser() returns true.
            if (!uuid.equals(WebSocketClient.getUuid())) {
                return;
            }
            if (WebSocketClient.isLoggedInUser()) {
                return;
            }
            BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
            // Types that remindView lists are shown as a reminder; otherwise CLASS_FINISH opens
            // the teacher prompt dialog, and any other type is ignored.
            if (remindView.remindMessageType().contains(baseWebSocketMsgBean.type)) {
                remindView.showMessage(this, baseWebSocketMsgBean);
            }
            else if ("CLASS_FINISH".equals(baseWebSocketMsgBean.type)) {
                WebSocketMsgHandler.showTeacherPromptDialog(this);
            }
        }
    }
}
