/*
 * Shows the coursewares currently open in the classroom named by the uuid extra, and lets the user
 * pick one to switch to. initData asks the presenter for the list, and onCoursewaresLoaded drops
 * closed entries and pre-checks the one shown full screen. Tapping an item leaves only that entry
 * checked. The confirm button sends the checked courseWareId through presenter.submit, and
 * onCoursewaresResult leaves the screen on success. A websocket courseware-close message for the
 * same classroom arrives through the event bus and reloads the list.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.CoursewaresView;
import com.pelnevel.android.interact.adapter.CoursewareSwitchAdapter;
import com.pelnevel.android.interact.presenter.CoursewarePresenter;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description:课件切换界面
 */

@Route(path = RouteConstants.COURSEWARE_SELECT)
public class CoursewareSwitchActivity extends LyLearnBaseMvpActivity<CoursewarePresenter> implements CoursewaresView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    private CoursewareSwitchAdapter adapter;
    /**
     * Classroom id read in checkIntent, which reports false when it is null or empty. It is the id
     * sent with every load and submit, and onEventBus compares it with the websocket's uuid.
     */
    private String uuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseware_switch;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        return !TextUtils.isEmpty(uuid);
    }

    @Override
    protected CoursewarePresenter createPresenter() {
        return new CoursewarePresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_The_courseware_to_switch));
        toolBar.setOnBackClickListener(this);
        adapter = new CoursewareSwitchAdapter();
        lyRecyclerView.setAdapter(adapter);
        // Refresh and load-more are both turned off, so the list only changes through
        // onCoursewaresLoaded.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
    }

    @Override
    public void initListener() {

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            selectCourseware(quickAdapter, view, position);
        });

        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {

                if (adapter.getData().isEmpty()) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Interact_ware_list_empty));
                    return;
                }

                // If more than one entry is checked, the loop keeps overwriting, so the last
                // checked entry in list order is the one submitted. This can happen after a load
                // that pre-checks several full-screen entries.
                String courseWareId = "";
                int screenIndex = -1;
                for (CoursewaresCurrentOpenBean bean : adapter.getData()) {
                    if (bean.isChecked) {
                        courseWareId = bean.courseWareId;
                        screenIndex = bean.screenIndex;
                    }
                }
                // An empty id means no entry is checked, or the checked entry carries an empty id.
                if (TextUtils.isEmpty(courseWareId)) {
                    //文件未选择
                    showMessage(getString(R.string.learn_Please_select_a_file));
                    return;
                }

                // The body holds only the fixed action value and the classroom uuid. The chosen
                // courseware id goes to the presenter as a separate argument.
                Map<String, Object> map = new HashMap<>();
                map.put("action", "2");
                map.put("uuid", uuid);

                // The full-screen status bar set here is undone by resetStatusBar in
                // onCoursewaresResult, so each request is bracketed by this pair.
                setFullScreenStatusBar();
                presenter.submit(courseWareId, RequestBodyUtils.toJsonBody(map));
            }
        });
    }

    /**
     * Clears every checked entry and redraws its row, then checks and redraws the tapped position.
     * Example: with row 1 checked, tapping row 3 unchecks and redraws row 1, then checks and
     * redraws row 3. It works on this.adapter, not the adapter parameter.
     */
    private void selectCourseware(BaseQuickAdapter adapter, View view, int position) {
        //取消之前选中的item
        for (CoursewaresCurrentOpenBean bean : this.adapter.getData()) {
            if (bean.isChecked) {
                bean.isChecked = false;
                // The row to redraw is found by indexOf on the adapter's data list.
                this.adapter.notifyItemChanged(this.adapter.getData().indexOf(bean));
            }
        }
        this.adapter.getData().get(position).isChecked = true;
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void initData() {
        // Paired with resetStatusBar at the start of onCoursewaresLoaded.
        setFullScreenStatusBar();
        presenter.loadCurrentCoursewares(uuid);
    }

    @Override
    public void onCoursewaresLoaded(boolean success, String error, List<CoursewaresCurrentOpenBean> data) {
        resetStatusBar();
        if (success) {
            if (data != null) {
                //数据过滤
                Iterator<CoursewaresCurrentOpenBean> sListIterator = data.iterator();
                while (sListIterator.hasNext()) {
                    CoursewaresCurrentOpenBean bean = sListIterator.next();

                    if (bean.isShow && bean.isFull) {  //默认选中当前翻成全屏的课件
                        bean.isChecked = true;
                    }

                    //去除关闭的item
                    if (bean.isClosed) {
                        sListIterator.remove();
                    }
                }
                // setList replaces the adapter's rows with the filtered list. When data is null
                // the previous rows stay.
                adapter.setList(data);
            }
        } else {
            showMessage(error);
        }
    }

    @Override
    public void onCoursewaresResult(boolean success, String error) {
        resetStatusBar();
        if (success) {
            finishActivity(false);
        } else {
            showMessage(error);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Acts only on events with the checked code and a data payload. The payload is cast to a
        // websocket message, and the list reloads only if the websocket's uuid matches this
        // classroom and the user is logged in.
        if ((eventBusBean.getCode() == 121217) && eventBusBean.getData() != null) {
            String wsUuid = WebSocketClient.getUuid();
            if (uuid.equals(wsUuid) && WebSocketClient.isLoggedInUser()) {
                BaseWebSocketMsgBean data = (BaseWebSocketMsgBean) eventBusBean.getData();
                if ("COURSE_WARE_CLOSE".equals(data.type)) {
                    //课件关闭后刷新列表
                    presenter.loadCurrentCoursewares(uuid);
                }
            }
        }
    }
}
