/*
 * Shows the students picked in a finished roll call (selectId) and lets the teacher score one
 * student or all of them. initData loads the picked students through the presenter, and
 * onSelectedPersonDetailLoaded fills the count header and the grid. Scores chosen in a
 * TeacherMarkPopup go out through submitScore and come back in onSelectedResult. The launch-again
 * button loads the classroom's online students and, if any are signed in, opens the selection
 * screen with them and closes this one. Score messages from the websocket, arriving through the
 * event bus, reload the list.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.SelectedPeopleDetailView;
import com.pelnevel.android.interact.adapter.SelectedPeopleAdapter;
import com.pelnevel.android.interact.presenter.RollCallPresenter;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SelectedPeopleDetailBean;
import com.pelnevel.android.interact.widget.TeacherMarkPopup;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:已点名完成页面
 */

@Route(path = RouteConstants.SELECT_PEOPLE_FINISH)
public class FinishedSelectPeopleActivity extends LyLearnBaseMvpActivity<RollCallPresenter> implements SelectedPeopleDetailView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvLaunchAgain)
    TextView tvLaunchAgain;
    @BindView(R2.id.tvBatchScore)
    TextView tvBatchScore;
    @BindView(R2.id.tvPeopleCount)
    TextView tvPeopleCount;

    /**
     * Roll call id used to load the picked students and to submit scores. checkIntent overwrites
     * the empty default, so it is null when the extra is missing.
     */
    private String selectId = "";
    /**
     * Classroom id, used only when launching a new roll call.
     */
    private String uuid = "";
    /**
     * When true, the launch-again button is hidden and a successful score triggers an immediate
     * reload.
     */
    private boolean isJumpFromRecord;
    private SelectedPeopleAdapter selectedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finished_select_people;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        selectId = intent.getStringExtra("selectId");
        uuid = intent.getStringExtra("uuid");
        isJumpFromRecord = intent.getBooleanExtra("isJumpFromRecord", false);
        // Always accepts the intent, whatever extras it carries.
        return true;
    }

    @Override
    protected RollCallPresenter createPresenter() {
        return new RollCallPresenter(this);
    }

    @Override
    public void initView() {
        // Paired with resetStatusBar in onSelectedPersonDetailLoaded, which answers the load
        // started in initData.
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_Interact_check_people));
        toolBar.setOnBackClickListener(this);
        selectedAdapter = new SelectedPeopleAdapter();
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setGridAdapter(selectedAdapter, 4, 8);

        if (isJumpFromRecord) {
            //从过程记录界面进入,隐藏再次发起按钮
            tvLaunchAgain.setVisibility(View.GONE);
        } else {
            tvLaunchAgain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                //点击学生弹出打分弹窗
                SelectedPeopleBean item = (SelectedPeopleBean) baseQuickAdapter.getItem(position);
                // The tapped student is wrapped in a one-item list so that single and batch
                // scoring share showScorePopup.
                List<SelectedPeopleBean> list = new ArrayList<>();
                list.add(item);

                showScorePopup(list);
            }
        });

        tvBatchScore.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Batch scoring passes the adapter's own data list, so the popup receives every
                // student shown.
                if (!selectedAdapter.getData().isEmpty()) {
                    //弹出打分弹窗
                    showScorePopup(selectedAdapter.getData());
                } else {
                    showMessage(ResourceUtils.getString2(R.string.learn_Interact_has_checked_people_list_empty));
                }
            }
        });

        tvLaunchAgain.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //再次发起,需要先加载课堂在线学生
                setFullScreenStatusBar();
                // The reply arrives in onOnlineStudentsLoaded, which calls resetStatusBar.
                presenter.loadOnlineStudents(uuid);
            }
        });
    }

    /**
     * Builds a body with the keys score and userIds. For example, score 8.5 for two students gives
     * {"score": 8.5, "userIds": [both user ids]}. resetStatusBar in onSelectedResult undoes the
     * status bar change.
     */
    private void submitScore(double score, List<String> list) {
        setFullScreenStatusBar();
        Map<String, Object> map = new HashMap<>();
        map.put("score", score);
        map.put("userIds", list);

        presenter.submitSelectScore(selectId, RequestBodyUtils.toJsonBody(map));
    }

    /**
     * Returns without a popup for a null or empty list. Otherwise it opens a TeacherMarkPopup on
     * the given students, and the popup's listener forwards the chosen score and user ids to
     * submitScore.
     */
    private void showScorePopup(List<SelectedPeopleBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {

            return;
        }

        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.q(true);
        popupBuilder.n(true);
        popupBuilder.l(false);

        BasePopupView popupView = new TeacherMarkPopup(FinishedSelectPeopleActivity.this, dataList);
        popupBuilder.g(popupView);

        ((TeacherMarkPopup) popupView.show()).setOnMarkListener(new TeacherMarkPopup.OnMarkListener() {
            @Override
            public void onMarkSelected(double score, List<String> list) {

                submitScore(score, list);
            }
        });
    }

    @Override
    public void onSelectedPersonDetailLoaded(boolean success, String error, SelectedPeopleDetailBean data) {
        resetStatusBar();
        if (success) {
            // A successful reply with no data leaves the screen unchanged.
            if (data == null) {
                return;
            }
            // The header reads label, "(", successNumber, people label, ")". For example,
            // successNumber 3 gives the label followed by "(3" plus the people label plus ")".
            tvPeopleCount.setText(ResourceUtils.getString2(R.string.learn_Interact_has_know_name_list) + "(" + data.successNumber + ResourceUtils.getString2(R.string.learn_people) + ")");
            List<SelectedPeopleBean> selectUsers = data.selectUsers;
            if (selectUsers == null || selectUsers.isEmpty()) {
                // With no picked students the grid shows its empty view, and setList is not
                // called.
                recyclerView.setEmptyView();
            } else {
                selectedAdapter.setList(data.selectUsers);
            }
        } else {
            showMessage(error);
        }
    }

    @Override
    public void initData() {
        presenter.loadSelectedPeople(selectId);
    }

    @Override
    public void onSelectedResult(boolean success, String error) {
        resetStatusBar();
        if (success) {
            // Only screens opened from the record list reload here. Otherwise no reload happens in
            // this method, and onEventBus reloads when a SELECT_SCORE message arrives.
            if (isJumpFromRecord) {
                //过程记录界面打分后,刷新数据
                presenter.loadSelectedPeople(selectId);
            }
        } else {
            showMessage(error);
        }
    }

    @Override
    public void onOnlineStudentsLoaded(boolean success, String error, List<OnlineStudentsBean> data) {
        resetStatusBar();
        if (success) {
            if (data == null || data.isEmpty()) {
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_online_students));
                return;
            }
            List<OnlineStudentsBean> mList = new ArrayList<>();
            for (OnlineStudentsBean bean : data) {
                // Keeps only students whose signStatus is "1", the same value
                // OnlineStudentsActivity puts in the attendance tab. For example, 5 online
                // students with 3 marked "1" pass 3 on.
                if ("1".equals(bean.signStatus)) {
                    mList.add(bean);
                }
            }
            if (!mList.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putBoolean("isLaunchNewSelect", true);
                // mList is an ArrayList, which implements Serializable, so the cast holds.
                bundle.putSerializable("onlineStudentsList", (Serializable) mList);
                openActivity(this, RouteConstants.SELECT_PEOPLE, bundle);

                // This screen is finished right after the selection screen is opened.
                finishActivity(false);
            } else {
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_online_students));
            }
        } else {
            showMessage(error);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Acts only on events with the checked code, a logged-in user and a data payload. Unlike
        // the courseware screen, it does not compare classroom uuids.
        if (eventBusBean.getCode() == 121217
                && WebSocketClient.isLoggedInUser()
                && eventBusBean.getData() != null) {
            BaseWebSocketMsgBean webSocketMessage = (BaseWebSocketMsgBean) eventBusBean.getData();
            // Reloads using the selectId carried in the message, passed through
            // StringUtils.nullToEmpty, rather than this screen's selectId field.
            if ("SELECT_SCORE".equals(webSocketMessage.type)) {
                //打分(重新打分)后刷新数据
                presenter.loadSelectedPeople(StringUtils.nullToEmpty(webSocketMessage.data.selectId));
            }
        }
    }
}
