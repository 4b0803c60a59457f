/*
 * Callbacks through which the presenter hands list and delete outcomes to the screen; result is
 * false on failure, with status and message taken from the error.
 */
package com.pelnevel.android.todo.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.todo.bean.TodoTaskBean;

public interface TodoView extends ActivityTag {
    void showTaskList(boolean result, String status, String message, TodoTaskBean data);
    void showDeleteResult(boolean result, String status, String message);
}
