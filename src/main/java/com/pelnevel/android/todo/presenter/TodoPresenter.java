package com.pelnevel.android.todo.presenter;

import com.pelnevel.android.base.basemvp.BasePresenter;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.todo.contract.TodoApi;
import com.pelnevel.android.todo.contract.TodoView;
import com.pelnevel.android.todo.bean.TodoTaskBean;

public class TodoPresenter extends BasePresenter<TodoView> {

    public TodoPresenter(TodoView view) {
        super(view);
    }

    // 请求任务列表
    public void loadTasks(int current, int size) {
        // current and size go straight into the query parameters; the activity passes either 1 or
        // currentPage, with pageSize 10.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TodoApi.class).getTodoList(current, size), new GsonCallback<TodoTaskBean>(TodoTaskBean.class) {
            @Override
            public void onFailure(ApiException apiException) {
                if (view != null) {
                    view.showTaskList(false, apiException.getStatus(), apiException.getMessage(), null);
                }
            }

            @Override
            public void onResult(TodoTaskBean bean) {
                if (view != null) {
                    view.showTaskList(true, "", "", bean);
                }
            }
        });
    }

    public void deleteTask(String todoId) {
        // The parsed String body is not used; any successful result reports true with no data.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create(TodoApi.class).deleteTodo(todoId), new GsonCallback<String>(String.class) {
            @Override
            public void onFailure(ApiException apiException) {
                if (view != null) {
                    view.showDeleteResult(false, apiException.getStatus(), apiException.getMessage());
                }
            }

            @Override
            public void onResult(String bean) {
                if (view != null) {
                    view.showDeleteResult(true, "", "");
                }
            }
        });
    }
}
