/*
 * Two callbacks: a list of CoursewaresCurrentOpenBean, the bean CoursewareDetailView receives
 * singly, and a plain outcome with flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface CoursewaresView extends ActivityTag {
    void onCoursewaresLoaded(boolean isSuccess, String message, List<CoursewaresCurrentOpenBean> data);
    void onCoursewaresResult(boolean isSuccess, String message);
}
