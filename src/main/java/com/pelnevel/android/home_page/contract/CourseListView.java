/*
 * Delivers learning and teaching course lists separately, each with a success flag, status,
 * message and list of CourseBean.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface CourseListView extends ActivityTag {
    void onLearnCoursesLoaded(boolean success, String status, String message, List<CourseBean> list);
    void onTeachCoursesLoaded(boolean success, String status, String message, List<CourseBean> list);
}
