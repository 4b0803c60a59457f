package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.TeacherSelectClassBean;
import com.pelnevel.android.interact.bean.TeacherSelectCourseBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * There are five callbacks. onCourseClassesCreated passes a status String with one
 * TeacherSelectClassBean.Records, and onOpenClassroomIdLoaded passes a uuid String.
 */
public interface TeacherSelectView extends ActivityTag {
    void onSelectCoursesLoaded(boolean isSuccess, String message, List<TeacherSelectCourseBean> data);
    void onOpenClassroomIdLoaded(boolean isSuccess, String message, String uuid);
    void onSelectClassLoaded(boolean isSuccess, String message, TeacherSelectClassBean data);
    void onBeginClassroomResult(boolean isSuccess, String message);
    void onCourseClassesCreated(boolean isSuccess, String status, String message, TeacherSelectClassBean.Records record);
}
