/*
 * Shows one quick-answer activity to a student and lets them submit an answer while places remain.
 * initData loads the detail through the presenter, and onAnswerDetailLoaded hands it to
 * renderAnswerState. That method picks the visible parts and the tips text from the activity
 * status and from whether the user is in the answer list, then showAnswerUsers fills a grid padded
 * with empty slots. Submitting calls confirmAnswerOpen, and a successful onAnswerResult reloads
 * the detail. WebSocket messages arriving over the event bus can also reload it, show reminders or
 * open a class-end dialog, but only once answerUuid is known.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.AnswerView;
import com.pelnevel.android.interact.adapter.StudentAnswerFirstUserAdapter;
import com.pelnevel.android.interact.presenter.AnswerOpenPresenter;
import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢答界面
 */
@Route(path = RouteConstants.ANSWER)
public class StudentAnswerFirstActivity extends LyLearnBaseMvpActivity<AnswerOpenPresenter> implements AnswerView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.ll_state)
    LinearLayout llState;
    @BindView(R2.id.tvStateTips)
    TextView tvStateTips;
    @BindView(R2.id.tvStudentList)
    TextView tvStudentList;
    @BindView(R2.id.ll_answer_first)
    LinearLayout llAnswerFirst;
    @BindView(R2.id.tvAnswerFirstTips)
    TextView tvAnswerFirstTips;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;
    @BindView(R2.id.tvState)
    TextView tvState;

    //抢答活动ID
    private String answerId;
    //抢答活动UUID
    private String answerUuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_answer_first;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // answerId is required: an empty extra rejects the intent, and every later request and
        // message filter uses it.
        answerId = intent.getStringExtra("answerId");
        return !TextUtils.isEmpty(answerId);
    }

    @Override
    protected AnswerOpenPresenter createPresenter() {
        return new AnswerOpenPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Vies_to_answer_first));
        // The content stays INVISIBLE, though still laid out, until renderAnswerState finishes.
        // The submit area stays hidden until that method decides places remain.
        llContent.setVisibility(View.INVISIBLE);
        rlBottom.setVisibility(View.GONE);
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {
        tvSubmit.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The click is throttled, and the result arrives in onAnswerResult.
                setFullScreenStatusBar();
                presenter.confirmAnswerOpen(answerId);
            }
        });
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Only event code 121217 carrying data is handled here; any other event stops after the
        // base class's handling.
        if (eventBusBean.getCode() != 121217) {
            return;
        }
        if (null == eventBusBean.getData()) {
            return;
        }
        BaseLibraryApplication application = BaseLibraryApplication.application;
        Activity currentActivity = application.getTopActivity();
        // Messages are ignored while another activity is on top.
        if (this != currentActivity) {
            return;
        }
        //抢答信息未加载时不处理
        if (null == answerUuid || !answerUuid.equals(WebSocketClient.getUuid())) {
            return;
        }
        if (WebSocketClient.isLoggedInUser()) {
            return;
        }
        // The data is cast to BaseWebSocketMsgBean. The three answer types match only when their
        // answerId equals this screen's, while reminder types and CLASS_FINISH are checked after
        // them and match for any answer.
        BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
        if (("ANSWER_FINISH".equals(baseWebSocketMsgBean.type) || "ANSWER_SCORE".equals(baseWebSocketMsgBean.type) || "ANSWER".equals(baseWebSocketMsgBean.type)) && answerId.equals(baseWebSocketMsgBean.data.answerId)) {
            //抢答相关消息，刷新抢答信息
            loadAnswerDetail();
        } else if (remindView.remindMessageType().contains(baseWebSocketMsgBean.type)) {
            //提醒类消息展示
            remindView.showMessage(this, baseWebSocketMsgBean);
        } else if ("CLASS_FINISH".equals(baseWebSocketMsgBean.type)) {
            //老师下课
            WebSocketMsgHandler.showTeacherPromptDialog(this);
        }
    }

    @Override
    public void onAnswerDetailLoaded(boolean success, String message, AnswerOpenDetailBean answerOpenDetailBean) {
        resetStatusBar();
        if (success) {
            renderAnswerState(answerOpenDetailBean);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onAnswerResult(boolean success, String message) {
        resetStatusBar();
        if (success) {
            // Event 8006 carries this answerId to other listeners before the detail is reloaded.
            EventBusUtils.postEvent(8006, answerId);
            //刷新抢答状态数据
            initData();
        } else {
            showMessage(message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared WebSocket is restarted on resume when it is down, the same check
        // SelectClassroomActivity makes.
        if (!WebSocketClient.getInstance().isConnected()) {
            //重新连接websocket
            WebSocketClient.getInstance().restart();
        }
    }

    @Override
    public void initData() {
        // Also called from onAnswerResult to refresh after a submission.
        setFullScreenStatusBar();
        loadAnswerDetail();
    }

    /**
     * 加载抢答信息
     */
    private void loadAnswerDetail() {
        // WebSocket messages call this directly, so those reloads skip setFullScreenStatusBar,
        // while onAnswerDetailLoaded still resets the status bar.
        presenter.loadAnswerDetail(answerId);
    }

    /**
     * 渲染抢答状态数据
     */
    private void renderAnswerState(AnswerOpenDetailBean answerOpenDetailBean) {
        // An empty detail leaves the screen as it was, including content still hidden on first
        // load.
        if (null == answerOpenDetailBean || null == answerOpenDetailBean.answerEntity) {
            return;
        }

        //抢答UUID
        answerUuid = answerOpenDetailBean.answerEntity.uuid;

        //默认隐藏【抢答成功/失败状态栏】、【查看名单】、【提交抢答区域】、【抢答提示文字】
        llState.setVisibility(View.GONE);
        tvStudentList.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        tvAnswerFirstTips.setVisibility(View.GONE);
        // Status "1" shows the state bar, with success or failure text depending on whether the
        // user's id is in answerUserDetail. Status "0" shows tips and possibly the submit area.
        // Any other status leaves all four parts hidden and only shows the content.
        if ("1".equals(answerOpenDetailBean.answerEntity.status)) {
            //展示【抢答成功/失败状态栏】
            llState.setVisibility(View.VISIBLE);
            //判断是否在名单列表
            boolean inNames = false;
            List<AnswerOpenDetailBean.AnswerUserDetailBean> answerUserDetailList = answerOpenDetailBean.answerUserDetail;
            if (null != answerUserDetailList) {
                for (AnswerOpenDetailBean.AnswerUserDetailBean model : answerUserDetailList) {
                    if (UserSessionUtils.getUserInfo().getUserId().equals(model.id)) {
                        inNames = true;
                        break;
                    }
                }
            }
            //设置抢答成功/失败文案
            tvStateTips.setText(getString(inNames ? R.string.learn_The_answer_was_successful : R.string.learn_The_answer_failed));
            //展示【查看名单】
            tvStudentList.setVisibility(View.VISIBLE);
            //【抢答成功/失败状态栏】区域垂直方向上置于顶部
            llAnswerFirst.setGravity(Gravity.TOP);
            //展示抢答名单
            int userCount = 1;
            // Grid columns are num clamped to 1..4, so num 0 or 1 gives 1, 2 or 3 gives num, and 6
            // gives 4.
            if (answerOpenDetailBean.answerEntity.num > 1 && answerOpenDetailBean.answerEntity.num < 4) {
                userCount = answerOpenDetailBean.answerEntity.num;
            } else if (answerOpenDetailBean.answerEntity.num >= 4) {
                userCount = 4;
            }
            showAnswerUsers(answerOpenDetailBean, userCount);
        } else if ("0".equals(answerOpenDetailBean.answerEntity.status)) {
            //展示抢答提示文字
            tvAnswerFirstTips.setVisibility(View.VISIBLE);
            //判断是否在名单列表
            boolean inNames = false;
            List<AnswerOpenDetailBean.AnswerUserDetailBean> answerUserDetailList = answerOpenDetailBean.answerUserDetail;
            if (null != answerUserDetailList) {
                for (AnswerOpenDetailBean.AnswerUserDetailBean model : answerUserDetailList) {
                    if (UserSessionUtils.getUserInfo().getUserId().equals(model.id)) {
                        inNames = true;
                        break;
                    }
                }
            }
            // A user already in the list sees the congratulation text at the top with extra top
            // padding. Others see centered tips, and the submit area appears only while num
            // exceeds the list size: num 3 with 2 answers shows it, but num 2 with 2 answers does
            // not.
            if (inNames) {
                //【抢答成功/失败状态栏】区域垂直方向上置于顶部
                llAnswerFirst.setGravity(Gravity.TOP);
                //设置恭喜答题成功文案
                tvAnswerFirstTips.setText(getString(R.string.learn_Congratulations_on_your_successful_answer));
                tvAnswerFirstTips.setPadding(0,DensityUtils.dpToPx(this,24),0,0);
                //设置文字颜色
                tvAnswerFirstTips.setTextColor(getResources().getColor(R.color.color_00C759));
            } else {
                //【抢答成功/失败状态栏】区域垂直方向上居中
                llAnswerFirst.setGravity(Gravity.CENTER);
                //设置文字颜色
                tvAnswerFirstTips.setTextColor(getResources().getColor(R.color.color_60607A));
                //判断是否允许学生提交
                if (answerOpenDetailBean.answerEntity.num > (null == answerUserDetailList ? 0 : answerUserDetailList.size())) {
                    //展示【提交抢答区域】
                    rlBottom.setVisibility(View.VISIBLE);
                    //设置等待抢答文案
                    tvAnswerFirstTips.setText(getString(R.string.learn_Wait_for_students_to_answer));
                } else {
                    //设置抢答活动已发起文案
                    tvAnswerFirstTips.setText(getString(R.string.learn_The_teacher_initiated_the_response_activity));
                }
            }
            //展示抢答名单
            int userCount = 1;
            // Here the columns are clamped to 1..3 instead, so num 5 gives 3 and num 2 gives 2.
            if (answerOpenDetailBean.answerEntity.num > 1 && answerOpenDetailBean.answerEntity.num < 3) {
                userCount = answerOpenDetailBean.answerEntity.num;
            } else if (answerOpenDetailBean.answerEntity.num >= 3) {
                userCount = 3;
            }
            showAnswerUsers(answerOpenDetailBean, userCount);
        }

        //展示主内容
        llContent.setVisibility(View.VISIBLE);
    }

    /**
     * 展示抢答汇总结果
     */
    private void showAnswerUsers(AnswerOpenDetailBean answerOpenDetailBean, int userCount) {
        if (null == answerOpenDetailBean || null == answerOpenDetailBean.answerEntity) {
            return;
        }
        //入围人数网格布局的recyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(StudentAnswerFirstActivity.this, userCount));
        StudentAnswerFirstUserAdapter answerFirstUserAdapter = new StudentAnswerFirstUserAdapter();
        // The compact item layout is used only when the status is "1".
        answerFirstUserAdapter.setCompact("1".equals(answerOpenDetailBean.answerEntity.status));
        answerFirstUserAdapter.setUserCount(userCount);
        recyclerView.setAdapter(answerFirstUserAdapter);
        //构造占位集合
        List<AnswerOpenDetailBean.AnswerUserDetailBean> data = new ArrayList<>();
        if (null != answerOpenDetailBean.answerUserDetail) {
            data.addAll(answerOpenDetailBean.answerUserDetail);
        }
        // Empty beans pad the list up to num so that untaken places still show; for example, num 4
        // with 1 answer adds 3 placeholders. A list already at or above num is shown as is, with
        // no trimming.
        if (data.size() < answerOpenDetailBean.answerEntity.num) {
            //构造占位数据
            int size = answerOpenDetailBean.answerEntity.num - data.size();
            for (int i = 0; i < size; i++) {
                data.add(new AnswerOpenDetailBean.AnswerUserDetailBean());
            }
        }
        answerFirstUserAdapter.setList(data);
    }
}
