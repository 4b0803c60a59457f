package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 题目详情
 */
public interface CourseQuestionDetailView extends ActivityTag{
    /**
     * onQuestionPosted reports an outcome without data; the detail arrives through its own callback.
     */
    void onQuestionPosted(boolean success, String message);
    void onCourseQuestionDetail(boolean success, String message, CourseQuestionsDetailsBean bean);
}
