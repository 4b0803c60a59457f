package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.TeacherSelectClassBean;
import com.pelnevel.android.interact.bean.TeacherSelectCourseBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * There are five callbacks. onSelectRecordResult passes an action String with one
 * TeacherSelectClassBean.Records, and onSelectResult passes a uuid String.
 */
public interface TeacherSelectView extends ActivityTag {
    void onSelectCoursesLoaded(boolean isSuccess, String message, List<TeacherSelectCourseBean> data);
    void onSelectResult(boolean isSuccess, String message, String uuid);
    void onSelectClassLoaded(boolean isSuccess, String message, TeacherSelectClassBean data);
    void onSelectActionResult(boolean isSuccess, String message);
    void onSelectRecordResult(boolean isSuccess, String message, String action, TeacherSelectClassBean.Records record);
}
