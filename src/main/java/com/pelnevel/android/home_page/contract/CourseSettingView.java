package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.CourseSettingBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Course setting callbacks: one for the loaded data and one each for save, status change and
 * delete.
 */
public interface CourseSettingView extends ActivityTag {
    void onCourseSettingLoaded(boolean isTeacher, String userId, String role, CourseSettingBean data);
    void onCourseSaved(boolean isTeacher, String userId, String role);
    void onCourseStatusChanged(boolean isTeacher, String userId, String role);
    void onCourseDeleted(boolean isTeacher, String userId, String role);
}
