/*
 * Shows the teacher one quick-answer round. It reads the round id and uuid from the launching
 * intent, asks the presenter for the round's details, and rebuilds the grid of answering students
 * each time details arrive: once at start, and again whenever a matching websocket message comes
 * in. Tapping a student or the batch button turns answer rows into SelectedPeopleBean entries for
 * a marking popup, and the chosen score goes back through the presenter as a JSON body. The
 * launch-again popup posts a new round and, when the server returns its id, replaces this screen
 * with the live answer screen. The answerId and uuid fields set in checkIntent are shared by every
 * request.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.AnswerDetailView;
import com.pelnevel.android.interact.adapter.TeacherViewAnswerDetailAdapter;
import com.pelnevel.android.interact.presenter.AnswerDetailPresenter;
import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.interact.widget.TeacherLaunchAnswerPopup;
import com.pelnevel.android.interact.widget.TeacherMarkPopup;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教师端查看抢答详情
 */
@Route(path = RouteConstants.ANSWER_DETAIL)
public class TeacherViewAnswerDetailActivity extends LyLearnBaseMvpActivity<AnswerDetailPresenter> implements AnswerDetailView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvAnswerTip)
    TextView tvAnswerTip;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvFinish)
    TextView tvFinish;
    @BindView(R2.id.tvBatchMark)
    TextView tvBatchMark;
    @BindView(R2.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R2.id.tvNameList)
    TextView tvNameList;
    @BindView(R2.id.tvLaunchAgain)
    TextView tvLaunchAgain;

    private TeacherViewAnswerDetailAdapter adapter;
    /**
     * Round id read in checkIntent and sent with every detail load, revoke and mark request; it
     * becomes null if the intent lacks the extra, because getStringExtra then returns null and
     * replaces the empty default.
     */
    private String answerId = "";
    /**
     * Passed with the launch-again request and forwarded to the next screen once a new round is
     * created.
     */
    private String uuid = "";

    // 是否从抢答记录跳转过来
    private boolean jumpFromRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_view_answer_detail;
    }

    /**
     * Reconnects the shared websocket client on each return to the foreground, so the status
     * messages handled in onEventBus keep arriving.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }

    @Override
    protected AnswerDetailPresenter createPresenter() {
        return new AnswerDetailPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_Interact_answer));
        toolBar.setOnBackClickListener(this);
        // The list shows one fetched result, so refresh and paging are turned off; reloads come
        // from websocket events and from marking.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
    }

    @Override
    public void initListener() {
        tvFinish.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setFullScreenStatusBar();
                presenter.revokeAnswer(answerId);
            }
        });

        tvBatchMark.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (adapter == null) {
                    return;
                }
                // Builds marking entries from the rows currently shown and skips the placeholder
                // rows without an id that onAnswerDetailLoaded pads in; e.g. a finished round with
                // num 3 and 2 answers has 3 rows but yields 2 entries.
                List<AnswerOpenDetailBean.AnswerUserDetailBean> list = adapter.getData();
                List<SelectedPeopleBean> dataList = new ArrayList<>();
                for (AnswerOpenDetailBean.AnswerUserDetailBean bean : list) {
                    if (!TextUtils.isEmpty(bean.id)) { // 无人抢答时会添加空数据用来占位
                        SelectedPeopleBean peopleBean = new SelectedPeopleBean();
                        peopleBean.avatar = bean.headUrl;
                        peopleBean.score = bean.point;
                        peopleBean.userId = bean.id;
                        peopleBean.userName = bean.name;
                        dataList.add(peopleBean);
                    }
                }
                // Only placeholders, or no rows at all, means there is no one to mark, so a
                // message is shown instead of an empty popup.
                if (dataList.isEmpty()) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_one_has_answer));
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(TeacherViewAnswerDetailActivity.this);
                builder.q(true)
                        .n(Boolean.TRUE) // 点击任意一个位置，弹窗关闭
                        .l(Boolean.FALSE); // 弹窗无阴影
                BasePopupView popupView = new TeacherMarkPopup(TeacherViewAnswerDetailActivity.this, dataList);
                builder.g(popupView);
                // The result of show() is cast to TeacherMarkPopup so the mark listener can be
                // attached once the popup is displayed.
                TeacherMarkPopup popup = (TeacherMarkPopup) popupView.show();
                popup.setOnMarkListener(this::submitBatchMark);
            }

            // Sends one score for all marked users in a single request by joining their ids with
            // commas; e.g. ids a1 and b2 with 5.0 give userId "a1,b2" and point 5.0.
            private void submitBatchMark(double point, List<String> marked) {
                setFullScreenStatusBar();
                String userId = TextUtils.join(",", marked);
                Map<String, Object> params = new HashMap<>();
                params.put("answerId", answerId);
                params.put("point", point);
                params.put("userId", userId);
                presenter.submitAnswer(RequestBodyUtils.toJsonBody(params));
            }
        });

        tvLaunchAgain.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(TeacherViewAnswerDetailActivity.this);
                builder.q(true)
                        .n(Boolean.TRUE) // 点击任意一个位置，弹窗关闭
                        .l(Boolean.FALSE) // 弹窗无阴影
                        .t(-100); // 向上偏移一点
                BasePopupView popupView = new TeacherLaunchAnswerPopup(TeacherViewAnswerDetailActivity.this);
                builder.g(popupView);
                // The popup is dismissed only after the new-round request has been handed to the
                // presenter with the chosen count.
                TeacherLaunchAnswerPopup popup = (TeacherLaunchAnswerPopup) popupView.show();
                popup.setOnOkListener(new TeacherLaunchAnswerPopup.AnswerCountListener() {
                    @Override
                    public void onCountConfirmed(int count) {
                        setFullScreenStatusBar();
                        // The request map carries a fixed source of 0, the count from the popup as
                        // num, and the uuid from the intent.
                        Map<String, Object> params = new HashMap<>();
                        params.put("source", 0);
                        params.put("num", count);
                        params.put("uuid", uuid);
                        presenter.submitInteractForm(params);
                        popup.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        presenter.loadAnswerDetail(answerId);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Ignores every event except code 121217 carrying data, and ignores those too when
        // WebSocketClient.isLoggedInUser() is false.
        if (bean.getCode() != 121217 || !WebSocketClient.isLoggedInUser() || bean.getData() == null) {
            return;
        }
        BaseWebSocketMsgBean webSocketMsgBean = (BaseWebSocketMsgBean) bean.getData();
        // Only these three message types trigger a fresh load of the details; any other type is
        // dropped.
        if ("ANSWER".equals(webSocketMsgBean.type) || "ANSWER_FINISH".equals(webSocketMsgBean.type) ||
                "ANSWER_SCORE".equals(webSocketMsgBean.type)) {
            // 教师端抢答状态后的回显
            presenter.loadAnswerDetail(answerId);
        }
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Always accepts the intent; missing extras leave uuid and answerId null and
        // jumpFromRecord false.
        uuid = intent.getStringExtra("uuid");
        answerId = intent.getStringExtra("answerId");
        jumpFromRecord = intent.getBooleanExtra("isJumpFromRecord", false);
        return true;
    }

    @Override
    public void onAnswerDetailLoaded(boolean success, String errorMsg, AnswerOpenDetailBean detailBean) {
        resetStatusBar();
        if (success) {
            // A success without a round entity leaves the screen as it was.
            if (detailBean == null || detailBean.answerEntity == null) {
                return;
            }
            // The adapter is created once and reused across reloads, with its data replaced by
            // setList.
            if (adapter == null) {
                adapter = new TeacherViewAnswerDetailAdapter();
            }
            // Copied into a new list so that padding never adds to the response's own list.
            List<AnswerOpenDetailBean.AnswerUserDetailBean> originList = new ArrayList<>();
            if (detailBean.answerUserDetail != null) {
                originList.addAll(detailBean.answerUserDetail);
            }
            adapter.setCompact("1".equals(detailBean.answerEntity.status));
            if ("1".equals(detailBean.answerEntity.status)) {
                adapter.setSpanCount(4);
                recyclerView.setGridAdapter(adapter, 4, 0);
                showOngoingStatus(); // 展示底部抢答状态处理区域
            } else {
                showFinishedStatus();
                adapter.setSpanCount(Math.min(detailBean.answerEntity.num, 3));
                recyclerView.setGridAdapter(adapter, Math.min(detailBean.answerEntity.num, 3), 0);
                if (originList.size() < detailBean.answerEntity.num) {
                    int delta = detailBean.answerEntity.num - originList.size();
                    for (int i = 0; i < delta; i++) {
                        originList.add(new AnswerOpenDetailBean.AnswerUserDetailBean());
                    }
                }
            }
            adapter.setList(originList);
            // The list can be empty only in the ongoing state, or in the finished state when num
            // is zero or less, because the finished branch pads up to num.
            if (originList.isEmpty()) {
                tvNameList.setVisibility(View.GONE);
                recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Interact_no_one_answer));
            }
            // Set again on every load, replacing the previous listener.
            adapter.setOnItemClickListener((adapter1, v, position) -> showMarkPopup(adapter1, v, position));
        } else {
            showMessage(errorMsg);
        }
    }

    // 点击头像，弹出单独评分弹窗
    private void showMarkPopup(BaseQuickAdapter adapter, View v, int position) {
        AnswerOpenDetailBean.AnswerUserDetailBean userDetailBean = (AnswerOpenDetailBean.AnswerUserDetailBean) adapter.getItem(position);
        // Placeholder rows have no id, so taps on them open nothing.
        if (TextUtils.isEmpty(userDetailBean.id)) {
            return;
        }
        List<SelectedPeopleBean> dataList = new ArrayList<>();
        SelectedPeopleBean peopleBean = new SelectedPeopleBean();
        peopleBean.avatar = userDetailBean.headUrl;
        peopleBean.score = userDetailBean.point;
        peopleBean.userId = userDetailBean.id;
        peopleBean.userName = userDetailBean.name;
        dataList.add(peopleBean);

        XPopup.Builder builder = new XPopup.Builder(TeacherViewAnswerDetailActivity.this);
        builder.q(true)
                .n(Boolean.TRUE) // 点击任意一个位置，弹窗关闭
                .l(Boolean.FALSE); // 弹窗无阴影
        BasePopupView popupView = new TeacherMarkPopup(TeacherViewAnswerDetailActivity.this, dataList);
        builder.g(popupView);
        TeacherMarkPopup popup = (TeacherMarkPopup) popupView.show();
        popup.setOnMarkListener(this::submitMark);
    }

    /**
     * The popup was built with a single person, so only the first marked id is sent as userId.
     */
    private void submitMark(double point, List<String> marked) {
        setFullScreenStatusBar();
        Map<String, Object> params = new HashMap<>();
        params.put("answerId", answerId);
        params.put("point", point);
        params.put("userId", marked.get(0));
        presenter.submitAnswer(RequestBodyUtils.toJsonBody(params));
    }

    @Override
    public void onAnswerCreated(boolean success, String errorMsg, String answerId) {
        resetStatusBar();
        if (success) {
            if (!TextUtils.isEmpty(answerId)) {
                Bundle bundle = new Bundle();
                bundle.putString("answerId", answerId);
                bundle.putString("uuid", uuid);
                navigateByPathWithArgs(RouteConstants.TEACHER_ANSWER, bundle);
                finish();
            } else {
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_create_fail));
            }
        } else {
            showMessage(errorMsg);
        }
    }

    @Override
    public void onAnswerPointResult(boolean success, String errorMsg) {
        // A successful mark reloads the list here only for screens opened from the record list;
        // the websocket types handled in onEventBus also trigger reloads.
        if (success) {
            // 从抢答记录跳转过来时重新查询详情
            if (jumpFromRecord) {
                presenter.loadAnswerDetail(answerId);
            }
        } else {
            showMessage(errorMsg);
        }
    }

    @Override
    public void onAnswerResult(boolean success, String errorMsg) {
        // Success needs no action here, and only failures are shown.
        if (!success) {
            showMessage(errorMsg);
        }
    }

    /**
     * Ongoing state: the status area and name list are shown and the finished tip and button are
     * hidden; launch-again is offered only when the screen was not opened from the record list.
     */
    private void showOngoingStatus() {
        rlStatus.setVisibility(View.VISIBLE);
        tvNameList.setVisibility(View.VISIBLE);
        tvAnswerTip.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);
        if (jumpFromRecord) {
            tvLaunchAgain.setVisibility(View.GONE);
        } else {
            tvLaunchAgain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finished state: the status area, name list and launch-again are hidden, and the tip and
     * finish button are shown.
     */
    private void showFinishedStatus() {
        rlStatus.setVisibility(View.GONE);
        tvNameList.setVisibility(View.GONE);
        tvAnswerTip.setVisibility(View.VISIBLE);
        tvFinish.setVisibility(View.VISIBLE);
        tvLaunchAgain.setVisibility(View.GONE);
    }
}
