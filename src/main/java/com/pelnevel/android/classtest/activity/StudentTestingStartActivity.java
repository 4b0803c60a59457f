/*
 * Shows the entry page of a student test paper and starts the answering flow. checkIntent reads
 * uuid and testId, which initData, the start button and onEventBus all use later. initData asks
 * PaperDetailPresenter for the paper, and the presenter answers through onPaperDetail. That
 * callback either fills in the title, question count and score, or shows a message, posts event
 * 2104 and finishes the page when the paper is ended or already submitted. Tapping start, once a
 * paper with questions is loaded, routes to STUDENT_TESTING_ANSWER with the same ids. Socket
 * messages arriving as event 121217 are shown in the remind view or as a class-finish dialog.
 */
package com.pelnevel.android.classtest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.bean.StudentTestingPaperDetailBean;
import com.pelnevel.android.classtest.contract.StudentPaperOnlyView;
import com.pelnevel.android.classtest.presenter.PaperDetailPresenter;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * <p>Description: 学生测试卷详情页面</p>
 */
@Route(path = RouteConstants.TEST_FIRST_ANSWER)
public class StudentTestingStartActivity extends LyLearnBaseMvpActivity<PaperDetailPresenter> implements StudentPaperOnlyView {
    /**
     * These view fields are assigned by StudentTestingStartActivity_ViewBinding and set back to
     * null by its unbind().
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R2.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R2.id.tvStart)
    TextView tvStart;

    private String testId;//考试卷id
    /**
     * Forwarded to the answer page, and compared with WebSocketClient.getUuid() to decide whether
     * socket messages belong to this page.
     */
    private String uuid;
    /**
     * Stays null until onPaperDetail succeeds, and the start button does nothing while it is null.
     */
    private StudentTestingPaperDetailBean paperDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_testing_start;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        testId = intent.getStringExtra("testId");
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(testId)) {
            return false;
        }
        return true;
    }

    @Override
    protected PaperDetailPresenter createPresenter() {
        return new PaperDetailPresenter(this);
    }

    @Override
    public void initListener() {
        tvStart.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Blocks starting a test when the paper has not loaded, or when its question list
                // is null or has zero entries.
                if (paperDetail == null || paperDetail.testQuestionIds == null || paperDetail.testQuestionIds.size() == 0){
                    return;
                }

                // Passes on only the two ids. The answering page is left to load the questions
                // itself, and this page is then finished.
                Bundle b = new Bundle();
                b.putString("uuid", uuid);
                b.putString("testId", testId);
                navigateByPathWithArgs(RouteConstants.STUDENT_TESTING_ANSWER, b);
                finishActivity(false);
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar startBar = immersionBar;
        // Hands the status-bar placeholder view to the base immersionBar before init(), so the bar
        // configuration includes it.
        startBar.statusBarView(statusBarView);
        startBar.init();
        toolBar.setTitleText(getString(R.string.learn_test));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void onPaperDetail(boolean success, String msg, StudentTestingPaperDetailBean paperDetail) {
        // Called on every result, success or not, undoing the full-screen status bar that initData
        // set before the request.
        resetStatusBar();
        if (success){
            // The bean is stored even when null. In that case the views keep whatever text the
            // layout gave them.
            this.paperDetail = paperDetail;
            if (paperDetail != null){

                // Paper already submitted or ended: tell the user and close this page
                if ("1".equals(paperDetail.commitStatus) || "2".equals(this.paperDetail.status)){
                    // Status "2" is checked first, so a paper that is both ended and submitted
                    // reports "ended". Event 2104 is posted and the page closes in both cases.
                    if ("2".equals(this.paperDetail.status)){
                        showMessage(getString(R.string.learn_Has_ended));
                    } else if ("1".equals(this.paperDetail.commitStatus)){
                        showMessage(getString(R.string.learn_Has_been_submitted));
                    }
                    EventBusUtils.postEvent(2104, new Object());
                    finishActivity(false);
                    return;
                }

                tvTitle.setText(this.paperDetail.paperName);
                // Shows the number of question ids, or 0 when the list is null. For example, three
                // ids display "3".
                tvTotalNumber.setText((this.paperDetail.testQuestionIds == null ? 0 : this.paperDetail.testQuestionIds.size()) + "");
                // The total score goes through NumberFormatUtils before display.
                tvTotalScore.setText(NumberFormatUtils.formatNumber(this.paperDetail.score));
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // The base handler runs first. Only code 121217 gets extra handling here, and all other
        // codes fall through untouched.
        super.onEventBus(eventBusBean);
        switch (eventBusBean.getCode()) {
            case 121217://接收到sockets数据
                if (eventBusBean.getData() != null) {
                    Activity topActivity = BaseLibraryApplication.application.getTopActivity();
                    // Acts only when this page is the top activity, the socket's uuid equals this
                    // page's uuid, and isLoggedInUser() is false. Otherwise the message is ignored
                    // here.
                    if(this == topActivity && uuid.equals(WebSocketClient.getUuid()) && !WebSocketClient.isLoggedInUser()) {
                        // Assumes the event data for code 121217 is a BaseWebSocketMsgBean. Types
                        // in remindView's list are shown there, "CLASS_FINISH" opens the teacher
                        // prompt, and any other type is dropped.
                        BaseWebSocketMsgBean webSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
                        if (remindView.remindMessageType().contains(webSocketMsgBean.type)) {
                            remindView.showMessage(this, webSocketMsgBean);
                        } else if ("CLASS_FINISH".equals(webSocketMsgBean.type)) {
                            WebSocketMsgHandler.showTeacherPromptDialog(this);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Switches to a full-screen status bar before requesting the paper. onPaperDetail resets
        // it when the result arrives. The request uses the current user's id alongside testId and
        // uuid.
        setFullScreenStatusBar();
        presenter.loadPaperDetailInfo(testId, uuid, UserSessionUtils.getUserInfo().getUserId());
    }
}
