/*
 * Shows the student's paged list of screen snapshots and lets the student view, save, delete or
 * request one, with all server work going through ScreenSnapshotPresenter. checkIntent supplies
 * the uuid, initView and initListener wire the toolbar, list and clicks, and initData loads page
 * 1. Each presenter request is preceded by setFullScreenStatusBar, and the matching callback calls
 * resetStatusBar. Callbacks update the adapter and the shared pageNo counter that load-more reads.
 * WebSocket pushes arriving through onEventBus can reload the list.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.api.ScreenSnapshotView;
import com.pelnevel.android.interact.adapter.StudentScreenSnapshotListAdapter;
import com.pelnevel.android.interact.presenter.ScreenSnapshotPresenter;
import com.pelnevel.android.interact.bean.ScreenSnapshotListBean;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：截屏列表
 */
@Route(path = RouteConstants.SNAPSHOT)
public class StudentScreenSnapshotListActivity extends LyLearnBaseMvpActivity<ScreenSnapshotPresenter> implements ScreenSnapshotView {
    @BindView(3806)
    View statusBarView;
    @BindView(3862)
    MyToolBar toolBar;
    @BindView(3700)
    StompMessageRemindView remindView;
    @BindView(3555)
    LyRecyclerView lyRecyclerView;
    @BindView(3949)
    TextView tvSnapshots;

    private StudentScreenSnapshotListAdapter adapter;

    /**
     * Required key for this screen: it is sent with every list request and the screenshot request,
     * and it is compared with the WebSocket session uuid before pushed events are handled.
     */
    private String uuid;
    private String courseName;
    private String className;

    //下一页的页码
    private int pageNo = 1;
    //每页条数
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_screen_snapshot_list;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        uuid = intent.getStringExtra("uuid");
        courseName = intent.getStringExtra("courseName");
        className = intent.getStringExtra("className");
        // Only uuid is mandatory; courseName and className may be missing and only affect the
        // title.
        return !TextUtils.isEmpty(uuid);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // Both parts are needed for a custom title, for example "Math" and "Class 2" give "Math
        // Class 2". If either is empty, the generic snapshot title is used.
        if (!TextUtils.isEmpty(courseName) && !TextUtils.isEmpty(className)) {
            toolBar.setTitleText(courseName + " " + className);
        } else {
            toolBar.setTitleText(getString(R.string.learn_Screen_snapshot));
        }
        toolBar.setOnBackClickListener(this);

        adapter = new StudentScreenSnapshotListAdapter();
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新数据
                loadSnapshots(1);
            }

            // pageNo already points at the next unloaded page, because onScreenSnapshotsLoaded
            // increments it after each successful load.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多数据
                loadSnapshots(pageNo);
            }
        });
        tvSnapshots.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Shows the full-screen status bar while the request runs;
                // onCurrentScreenshotResult restores it.
                setFullScreenStatusBar();
                presenter.loadCurrentScreenshot(uuid);
            }
        });
        //列表点击
        adapter.setOnItemClickListener((adapter, view, position) -> downloadSnapshot(adapter, view, position));
        //列表项点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    public void initData() {
        setFullScreenStatusBar();
        //加载截图列表
        loadSnapshots(1);
    }

    //加载图片列表
    private void loadSnapshots(int pageNo) {
        // The server pages with "current" (1-based page index) and "size"; size is always
        // pageSize.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("current", pageNo);
        params.put("size", pageSize);
        //学生端获取自己图片列表
        presenter.loadSnapshotList(params);
    }

    //删除图片
    private void deleteSnapshot(ScreenSnapshotListBean.RecordsBean snapshot) {
        setFullScreenStatusBar();
        presenter.deleteScreenshot(snapshot.snapshotId);
    }

    //列表点击
    private void downloadSnapshot(BaseQuickAdapter adapter, View view, int position) {
        ScreenSnapshotListBean.RecordsBean item = (ScreenSnapshotListBean.RecordsBean) adapter.getItem(position);
        //查看图片
        FileOpenUtils.showImage(StudentScreenSnapshotListActivity.this, item.downloadUrl);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ScreenSnapshotListBean.RecordsBean item = (ScreenSnapshotListBean.RecordsBean) adapter.getItem(position);
        // Save is sent at once, while delete goes through a confirmation popup first.
        if (view.getId() == R.id.tvSave) {
            //保存到云盘
            setFullScreenStatusBar();
            presenter.saveScreenshot(item.snapshotId);
        } else if (view.getId() == R.id.ivDelete) {
            //删除图片
            PopupUtils.showConfirm(StudentScreenSnapshotListActivity.this, "", getString(R.string.learn_Delete_picture_confirm_tips), () -> deleteSnapshot(item));
        }
    }

    @Override
    protected ScreenSnapshotPresenter createPresenter() {
        return new ScreenSnapshotPresenter(this);
    }

    @Override
    public void onScreenSnapshotsLoaded(boolean success, String content, ScreenSnapshotListBean data) {
        resetStatusBar();
        // Ends both the refresh and load-more indicators first, so whichever one triggered the
        // request stops on success and failure alike.
        lyRecyclerView.finishRefreshAndLoadMore(success);
        if (success) {
            if (null != data) {
                // Page 1 replaces the whole list and resets paging, whether it came from
                // pull-to-refresh, initData, a delete or a push. Later pages are appended.
                if (data.current == 1) {
                    pageNo = 1;
                    //刷新成功，还原加载更多
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    adapter.setList(data.records);
                    if (adapter.getData().isEmpty()) {
                        //显示空页面
                        lyRecyclerView.setEmptyView();
                    }
                } else {
                    adapter.addData(data.records);
                }
                // Trace: page 1 loads, pageNo becomes 2; load-more requests page 2, pageNo becomes
                // 3.
                pageNo++;
                // With pages=1 and current=1 the argument is false. With pages=3 and current=3 it
                // is true, so the last appended page is marked as the end of the data.
                if (data.current >= data.pages) {
                    //加载更多－完成（无更多数据）
                    lyRecyclerView.finishLoadMoreWithNoMoreData(data.current > 1);
                }
            }
        } else {
            // On failure, the error page appears only when adapter.getData() is empty; otherwise the
            // loaded rows stay and only the message is shown.
            if (adapter.getData().isEmpty()) {
                //显示错误页面
                lyRecyclerView.setErrorView();
            } else {
                showMessage(content);
            }
        }
    }

    @Override
    public void onCurrentScreenshotResult(boolean success, String content) {
        resetStatusBar();
        if (success) {
            showMessage(getString(R.string.learn_Obtain_a_large_screen_snapshot_tips));
        } else {
            showMessage(content);
        }
    }

    @Override
    public void onSnapshotSaved(boolean success, String content, String snapshotId) {
        resetStatusBar();
        if (success) {
            showToast(getString(R.string.learn_Save_success));
            // Updates the saved row in place instead of reloading. Only the first row with a
            // matching id is flagged and redrawn, and with no match only the toast appears.
            for (ScreenSnapshotListBean.RecordsBean snapshot : adapter.getData()) {
                if (snapshot.snapshotId.equals(snapshotId)) {
                    snapshot.isSaveToCloud = true;
                    adapter.notifyItemChanged(adapter.getData().indexOf(snapshot));
                    break;
                }
            }
        } else {
            showMessage(content);
        }
    }

    @Override
    public void onSnapshotDeleted(boolean success, String content) {
        // The status bar is not reset here on success; the page-1 reload ends in
        // onScreenSnapshotsLoaded, which resets it.
        if (success) {
            showToast(getString(R.string.learn_Delete_success));
            loadSnapshots(1);
        } else {
            resetStatusBar();
            showMessage(content);
        }
    }

    //WebSocket断开时重新连接
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the shared WebSocket client on return to this screen, so that pushed messages
        // keep arriving.
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Only event code 121217 carrying a payload is handled here; other events go no further
        // than the superclass.
        if (eventBusBean.getCode() == 121217 && null != eventBusBean.getData()) {
            // Acts only when this screen is in front, its uuid equals the WebSocket session uuid
            // and isLoggedInUser() is false.
            if (this == BaseLibraryApplication.application.getTopActivity() &&
                    uuid.equals(WebSocketClient.getUuid()) && !WebSocketClient.isLoggedInUser()) {
                BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
                // Types listed by the remind view take precedence. Otherwise CLASS_FINISH opens
                // the teacher prompt, UPLOAD_SNAPSHOT reloads page 1, and any other type is
                // ignored.
                if (remindView.remindMessageType().contains(baseWebSocketMsgBean.type)) {
                    remindView.showMessage(this, baseWebSocketMsgBean);
                } else if ("CLASS_FINISH".equals(baseWebSocketMsgBean.type)) {
                    WebSocketMsgHandler.showTeacherPromptDialog(this);
                } else if ("UPLOAD_SNAPSHOT".equals(baseWebSocketMsgBean.type)) {
                    loadSnapshots(1);
                }
            }
        }
    }

}
