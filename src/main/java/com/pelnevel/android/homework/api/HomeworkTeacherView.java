/*
 * Callbacks for a teacher screen, reporting two separate loads, a homework detail and a teacher
 * detail, each with success flag, error code and message.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface HomeworkTeacherView extends ActivityTag {
    void onHomeworkDetailLoaded(boolean isSuccess, String errorCode, String errorMsg, HomeworkDetailBean homeworkDetailBean);

    void onTeacherDetailLoaded(boolean isSuccess, String errorCode, String errorMsg, HomeworkTeacherDetailBean homeworkTeacherDetailBean);
}
