/*
 * Shows one student-selection round for the current user and keeps it current from socket events.
 * checkIntent requires a non-empty selectId extra. initData asks SelectOpenPresenter for the
 * detail, and the presenter answers through onSelectOpenDetailLoaded. On success, showSelectDetail
 * lays out either the finished state, or the ongoing state with the first picked user as the
 * result card and the rest in a four-column grid. onEventBus reloads when a matching select event
 * arrives, gated by selectUuid from the last load. onResume restarts a disconnected socket client.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.SelectOpenDetailView;
import com.pelnevel.android.interact.adapter.StudentCandidatesUserAdapter;
import com.pelnevel.android.interact.presenter.SelectOpenPresenter;
import com.pelnevel.android.interact.bean.SelectOpenDetailBean;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人详情页面
 */
@Route(path = RouteConstants.CLASSROOM_SELECT)
public class StudentCandidatesActivity extends LyLearnBaseMvpActivity<SelectOpenPresenter> implements SelectOpenDetailView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;

    @BindView(R2.id.tvState)
    TextView tvState;
    //选人中布局
    @BindView(R2.id.ll_selecting)
    RelativeLayout llSelecting;
    //选人结果布局
    @BindView(R2.id.ll_select_result)
    LinearLayout llSelectResult;
    //选人布局
    @BindView(R2.id.ll_select)
    LinearLayout llSelect;
    //选人-学生名单
    @BindView(R2.id.tvStudentList)
    TextView tvStudentList;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    //已选人名单
    @BindView(R2.id.ll_selected_list)
    LinearLayout llSelectedList;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvTips)
    TextView tvTips;
    @BindView(R2.id.ivHead)
    LyCustomUserAvatar ivHead;
    @BindView(R2.id.ivNewHead)
    LyCustomUserAvatar ivNewHead;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvUserScore)
    TextView tvUserScore;

    /**
     * Uuid from the last loaded detail. It stays null until a non-null bean is shown, and while it
     * is null onEventBus ignores every socket event.
     */
    private String selectUuid;
    /**
     * Taken from the intent extra. It is used for every load and to match incoming events by their
     * data.selectId.
     */
    private String selectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_candidates;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        selectId = intent.getStringExtra("selectId");
        // Returns false when the extra is missing or empty, so no load can start with a null id.
        return !TextUtils.isEmpty(selectId);
    }

    @Override
    protected SelectOpenPresenter createPresenter() {
        return new SelectOpenPresenter(this);
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_The_candidates));
        toolBar.setOnBackClickListener(this);
        // Kept invisible until showSelectDetail has filled the page. A failed load or a null bean
        // therefore leaves it hidden.
        scrollView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Paired with resetStatusBar, which onSelectOpenDetailLoaded calls on every answer,
        // whether it succeeded or failed.
        setFullScreenStatusBar();
        fetchSelectDetail();
    }

    /**
     * 获取选人详情数据
     */
    private void fetchSelectDetail() {
        // Passes the session user id. showSelectDetail compares the same id against the first
        // picked user.
        presenter.loadSelectOpenDetail(selectId, UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    public void onSelectOpenDetailLoaded(boolean isSuccess, String message, SelectOpenDetailBean bean) {
        // Runs before the success check, so a failed load also undoes setFullScreenStatusBar.
        resetStatusBar();
        if (!isSuccess) {
            showMessage(message);
            return;
        }
        showSelectDetail(bean);
    }

    /**
     * 显示获取到的数据
     */
    private void showSelectDetail(SelectOpenDetailBean bean) {
        // A null bean changes nothing: selectUuid keeps its old value and the page stays as it
        // was.
        if (bean == null) {
            return;
        }
        selectUuid = bean.uuid;
        // Hides both state layouts first so only the branch for the status shows. A status other
        // than "0" or "1" leaves both hidden but still fills the grid below.
        tvState.setVisibility(View.GONE);
        llSelect.setVisibility(View.GONE);
        if (bean.selectUsers != null) {
            llSelectedList.setVisibility(View.VISIBLE);
            // The count includes the first user even while the round is ongoing. For example,
            // three users give "(3)" while the grid shows only two.
            tvStudentList.setText(getString(R.string.learn_The_selected_list) + "（" + bean.selectUsers.size() + "）");
        }
        if ("1".equals(bean.status)) {
            //已结束
            tvState.setVisibility(View.VISIBLE);
        } else if ("0".equals(bean.status)) {
            //进行中
            llSelect.setVisibility(View.VISIBLE);
            // Both result and in-progress layouts are reset before one of them is made visible.
            llSelecting.setVisibility(View.GONE);
            llSelectResult.setVisibility(View.GONE);
            if (bean.selectUsers != null && bean.selectUsers.size() > 0) {
                //展示选人结果
                llSelectResult.setVisibility(View.VISIBLE);
                // The first entry is taken as the current pick and shown in the result card.
                SelectOpenDetailBean.SelectUsersBean usersBean = bean.selectUsers.get(0);
                tvUserName.setText(usersBean.userName);
                ivHead.showImage(usersBean.avatar,usersBean.userName);
                // The score stays hidden unless the pick is the current user, checked just below.
                tvUserScore.setVisibility(View.INVISIBLE);
                if (UserSessionUtils.getUserInfo().getUserId().equals(usersBean.userId)) {
                    tvTips.setText(getString(R.string.learn_Congratulations_on_being_chosen));
                    tvTips.setTextColor(getResources().getColor(R.color.color_00C759));
                    tvUserScore.setVisibility(View.VISIBLE);
                    tvUserScore.setText(NumberFormatUtils.formatNumber(usersBean.score) +getString(R.string.learn_score) );

                } else {
                    tvTips.setText(getString(R.string.learn_Im_sorry_not_to_be_selected_this_time));
                    tvTips.setTextColor(getResources().getColor(R.color.color_FF6666));
                }
            } else {
                //展示选人中
                tvTips.setText(getString(R.string.learn_Were_choosing_at_random));
                tvTips.setTextColor(getResources().getColor(R.color.color_60607A));
                llSelecting.setVisibility(View.VISIBLE);
                ivNewHead.showDefaultResource();
            }
        }
        //已选人名单（学生）
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is created on every load. Scores show only for the finished status "1".
        StudentCandidatesUserAdapter adapter = new StudentCandidatesUserAdapter();
        adapter.setShowScore("1".equals(bean.status));
        recyclerView.setAdapter(adapter);
        // Copies into a new list so that removing the head below does not change bean.selectUsers.
        List<SelectOpenDetailBean.SelectUsersBean> list = new ArrayList<>();
        if (bean.selectUsers != null) {
            list.addAll(bean.selectUsers);
        }
        // While the round is ongoing, the first user already appears in the result card, so it is
        // dropped from the grid. For example, [A,B,C] shows B and C; [A] leaves an empty grid and
        // hides the list header.
        if ("0".equals(bean.status) && list.size() > 0) {
            list.remove(0);
            if(list.size()==0){
                llSelectedList.setVisibility(View.GONE);
            }
        }
        adapter.setList(list);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only code 121217 with data is handled. It is skipped unless this activity is on top, a
        // detail has been loaded, its uuid equals WebSocketClient.getUuid(), and
        // WebSocketClient.isLoggedInUser() is false.
        if (bean.getCode() == 121217 && bean.getData() != null) {
            //获取当前页面
            if (this != BaseLibraryApplication.application.getTopActivity() || selectUuid == null || !selectUuid.equals(WebSocketClient.getUuid()) || WebSocketClient.isLoggedInUser()) {
                return;
            }
            BaseWebSocketMsgBean webSocketMsgBean = (BaseWebSocketMsgBean) bean.getData();
            // The three select types must also carry this page's selectId. A select event for
            // another id falls through to the remind check.
            if (("SELECT_FINISH".equals(webSocketMsgBean.type) || "SELECT".equals(webSocketMsgBean.type) || "SELECT_SCORE".equals(webSocketMsgBean.type)) && selectId.equals(webSocketMsgBean.data.selectId)) {
                if ("SELECT".equals(webSocketMsgBean.type)) {
                    llSelectResult.setVisibility(View.GONE);
                    llSelecting.setVisibility(View.VISIBLE);
                    tvTips.setText(getString(R.string.learn_Were_choosing_at_random));
                    tvTips.setTextColor(getResources().getColor(R.color.color_60607A));
                    ivNewHead.showDefaultResource();
                    // Shows the in-progress placeholder for one second, then reloads. The
                    // isDestroyed check avoids updating views after the activity is gone.
                    RxUtils.startTimer(1000L, new ApiSubscriber<Long>() {
                        @Override
                        public void onSuccess(@NonNull Long aLong) {
                            if (!isDestroyed()) {
                                fetchSelectDetail();
                            }
                        }
                    });
                } else {
                    // Finish and score events reload at once, without the placeholder.
                    fetchSelectDetail();
                }
            } else if (remindView.remindMessageType().contains(webSocketMsgBean.type)) {
                remindView.showMessage(this, webSocketMsgBean);
            } else if ("CLASS_FINISH".equals(webSocketMsgBean.type)) {
                WebSocketMsgHandler.showTeacherPromptDialog(this);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reconnects on each return to the foreground if the socket client reports it is not
        // connected.
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }
}
