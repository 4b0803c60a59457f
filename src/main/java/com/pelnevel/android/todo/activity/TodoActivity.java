package com.pelnevel.android.todo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.MessageMorePopup;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.todo.R;
import com.pelnevel.android.todo.R2;
import com.pelnevel.android.todo.contract.TodoView;
import com.pelnevel.android.todo.adapter.TodoTaskListAdapter;
import com.pelnevel.android.todo.presenter.TodoPresenter;
import com.pelnevel.android.todo.bean.TodoTaskBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.TODO_TASK)
public class TodoActivity extends LyLearnBaseMvpActivity<TodoPresenter> implements TodoView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    /**
     * Next page for load-more. It becomes data.current + 1 after each successful response that has
     * records, so it is 2 once page 1 has arrived.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private TodoTaskListAdapter taskAdapter;

    /**
     * Passed to the adapter in initView; showTaskList edits this list and then calls
     * notifyDataSetChanged, and click positions are used to index it.
     */
    private List<TodoTaskBean.RecordsBean> tasks = new ArrayList<>();
    /**
     * Row position stored when the delete is sent, and read later by showDeleteResult once the
     * server replies.
     */
    private int deletePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_todo;
    }

    @Override
    protected TodoPresenter createPresenter() {
        return new TodoPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Accepts every launching intent, since nothing in this screen reads its extras.
        return true;
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Todo_task));
        toolBar.setOnBackClickListener(this);

        taskAdapter = new TodoTaskListAdapter(tasks);
        lyRecyclerView.setAdapter(taskAdapter);

        lyRecyclerView.setEmptyView(getString(R.string.learn_Todo_empty_task));
        // Refresh and load-more both start enabled; showTaskList narrows load-more once page 1
        // arrives.
        lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and showTaskList clears tasks when the
                // response's current is 1.
                presenter.loadTasks(1, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage has already moved past the last page received, e.g. 2 after page 1.
                presenter.loadTasks(currentPage, pageSize);
            }
        });

        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The route depends on two flags. Identity "0" picks the PRIMARY routes and any
                // other identity the SECONDARY ones. TaskType "1" sends taskTypeId as examId to an
                // exam route, and any other taskType sends it as homeworkId to a homework route.
                TodoTaskBean.RecordsBean bean = tasks.get(position);
                String taskTypeId = bean.taskTypeId;

                Bundle bundle = new Bundle();
                if ("0".equals(bean.identity)) {
                    if ("1".equals(bean.taskType)) {
                        bundle.putString("examId", taskTypeId);
                        navigateByPathWithArgs(RouteConstants.EXAM_ROUTE_PRIMARY, bundle);
                    } else {
                        bundle.putString("homeworkId", taskTypeId);
                        navigateByPathWithArgs(RouteConstants.HOMEWORK_ROUTE_PRIMARY, bundle);
                    }
                } else {
                    if ("1".equals(bean.taskType)) {
                        bundle.putString("examId", taskTypeId);
                        navigateByPathWithArgs(RouteConstants.EXAM_ROUTE_SECONDARY, bundle);
                    } else {
                        bundle.putString("homeworkId", taskTypeId);
                        navigateByPathWithArgs(RouteConstants.HOMEWORK_ROUTE_SECONDARY, bundle);
                    }
                }
            }
        });

        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter registers only ivMore as a child click view, and this check limits
                // the popup to that icon.
                if (R.id.ivMore == view.getId()) {
                    TodoTaskBean.RecordsBean bean = tasks.get(position);
                    XPopup.Builder popupBuilder = new XPopup.Builder(activityContext);
                    popupBuilder.n(false);
                    popupBuilder.j(view);
                    popupBuilder.v(PopupPosition.Bottom);
                    MessageMorePopup popup = new MessageMorePopup(TodoActivity.this);
                    popupBuilder.g(popup);
                    popup.setListener(() -> {
                        setFullScreenStatusBar();

                        // The position is kept so the row can be removed only after the server
                        // confirms the delete.
                        presenter.deleteTask(bean.todoId);
                        deletePosition = position;
                    });
                    popup.show();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load asks for page 1 with pageSize 10.
        presenter.loadTasks(1, pageSize);
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Events with code 7001 and non-null data carry a String task id. The first adapter row
        // whose taskTypeId equals it is removed, and break stops the loop right after the list is
        // changed.
        if (bean.getCode() == 7001 && null != bean.getData()) {
            String taskId = (String) bean.getData();
            for (TodoTaskBean.RecordsBean task : taskAdapter.getData()) {
                if (taskId.equals(task.taskTypeId)) {
                    taskAdapter.remove(task);
                    break;
                }
            }
        }
    }

    @Override
    public void showTaskList(boolean result, String status, String message, TodoTaskBean data) {
        // Resets the status bar and stops the refresh and load-more spinners first, on success and
        // on failure alike.
        resetStatusBar();
        lyRecyclerView.finishRefreshAndLoadMore();

        if (result) {
            if (null != data && null != data.records) {
                // Page 1 replaces the list. Load-more stays enabled only if page 1 held at least
                // 10 records: 7 records disable it and 10 keep it.
                if (data.current == 1) {
                    tasks.clear();
                    if (data.records.size() < 10) {
                        lyRecyclerView.setRefreshAndLoadMoreEnable(true, false);
                    } else {
                        lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    }
                }
                // Example: a response with current 2 and pages 2 sets currentPage to 3, appends
                // the records, then marks that there is no more data.
                currentPage = data.current + 1;
                tasks.addAll(data.records);
                if (data.current >= data.pages) {
                    // Passes true only when the last page is beyond page 1; a single-page result
                    // passes false.
                    lyRecyclerView.finishLoadMoreWithNoMoreData(data.current > 1);
                }
                taskAdapter.notifyDataSetChanged();
            }
            // Shows the empty view when the list is still empty after a successful load, including
            // when data or records is null.
            if (tasks.isEmpty()) {
                lyRecyclerView.setEmptyView(getString(R.string.learn_Todo_empty_task));
            }
        } else {
            // On failure an empty list shows the error view; otherwise the rows stay and the
            // message is shown.
            if (tasks.isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(message);
            }
        }
    }

    @Override
    public void showDeleteResult(boolean result, String status, String message) {
        resetStatusBar();

        if (result) {
            // The size check keeps removeAt within the list if it shrank after deletePosition was
            // stored, for example through a refresh. Only then are event 7001 posted and the
            // success toast shown.
            if (tasks.size() > deletePosition) {
                taskAdapter.removeAt(deletePosition);
                EventBusUtils.postEvent(7001, "");
                showToast(getString(R.string.learn_Delete_succeed));
            }
        } else {
            showMessage(message);
        }
    }
}
