package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.CourseClassBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface CourseClassView extends ActivityTag {
    /**
     * Delivers the course class list; onExamPosted reports an outcome without data.
     */
    void onCourseClassList(boolean success, String message, List<CourseClassBean> list);
    void onExamPosted(boolean success, String message);
}
