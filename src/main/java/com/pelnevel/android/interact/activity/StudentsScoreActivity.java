/*
 * Shows a list of student scores for one classroom and reloads it when a websocket message reports
 * a student entering. The uuid read from the launching intent is the only key. initData asks
 * ScorePresenter to load scores for that uuid, and the presenter answers through onScoresLoaded,
 * which either fills StudentsScoreAdapter or shows the empty view. onEventBus can run the same
 * load again, so the adapter may be filled several times while the activity is alive.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.StudentsScoreView;
import com.pelnevel.android.interact.adapter.StudentsScoreAdapter;
import com.pelnevel.android.interact.presenter.ScorePresenter;
import com.pelnevel.android.interact.bean.StudentsScoreBean;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.List;

@Route(path = RouteConstants.CLASSROOM_SCORE)
public class StudentsScoreActivity extends LyLearnBaseMvpActivity<ScorePresenter> implements StudentsScoreView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * Classroom key passed to every loadScores call. checkIntent overwrites it, and getStringExtra
     * returns null when the "uuid" extra is absent, so it can become null.
     */
    private String uuid = "";
    private StudentsScoreAdapter adapter;

    private View createHeaderView() {
        return getLayoutInflater().inflate(R.layout.item_students_score_header, recyclerView, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_students_score;
    }

    @Override
    public void initData() {
        presenter.loadScores(uuid);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        return true;
    }

    @Override
    protected ScorePresenter createPresenter() {
        return new ScorePresenter(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_students_score));
        toolBar.setOnBackClickListener(this);
        // Refresh and load-more are both disabled, so new rows come only from initData and from
        // the event handler below.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new StudentsScoreAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onScoresLoaded(boolean success, String message, List<StudentsScoreBean> data) {
        resetStatusBar();
        if (success) {
            if (data == null || data.isEmpty()) {
                recyclerView.setEmptyView();
                return;
            }
            // Reloads started by onEventBus reach this line again, so the header is added only
            // when the adapter has none; otherwise headers would stack up.
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(createHeaderView());
            }
            adapter.setList(data);
            return;
        }
        recyclerView.setEmptyView();
        showMessage(message);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Only event code 121217 is handled, and only when the websocket user is logged in and the
        // event has a payload. The cast assumes that payload is a BaseWebSocketMsgBean; any other
        // type throws ClassCastException. A STUDENT_ENTER_CLASSROOM message triggers a full reload
        // with the same uuid.
        if (eventBusBean.getCode() == 121217) {
            if (WebSocketClient.isLoggedInUser()) {
                if (eventBusBean.getData() != null) {
                    BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
                    if ("STUDENT_ENTER_CLASSROOM".equals(baseWebSocketMsgBean.type)) {
                        presenter.loadScores(uuid);
                    }
                }
            }
        }
    }
}
