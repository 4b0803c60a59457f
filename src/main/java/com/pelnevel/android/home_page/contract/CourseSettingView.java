package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.CourseSettingBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Course setting callbacks: one for the loaded data and one each for delete, status change and
 * update.
 */
public interface CourseSettingView extends ActivityTag {
    void onCourseSettingLoaded(boolean success, String status, String message, CourseSettingBean data);
    void onCourseDeleted(boolean success, String status, String message);
    void onCourseStatusChanged(boolean success, String status, String message);
    void onCourseUpdated(boolean success, String status, String message);
}
