/*
 * Callbacks reporting a loaded homework detail and the outcome of an action on it, without data.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface HomeworkDetailView extends ActivityTag {
    void onHomeworkDetailLoaded(boolean isSuccess, String errorCode, String errorMsg, HomeworkDetailBean homeworkDetailBean);

    void onHomeworkActionResult(boolean isSuccess, String errorCode, String errorMsg);
}
