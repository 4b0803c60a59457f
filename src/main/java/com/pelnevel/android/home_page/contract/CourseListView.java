package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * Course list callbacks. Teaching and learning lists arrive through separate methods.
 */
public interface CourseListView extends ActivityTag {
    void onTeachCoursesLoaded(boolean isTeacher, String userId, String schoolId, List<CourseBean> list);
    void onLearnCoursesLoaded(boolean isTeacher, String userId, String role, List<CourseBean> list);
}
