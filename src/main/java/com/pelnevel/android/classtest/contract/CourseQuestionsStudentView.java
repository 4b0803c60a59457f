/*
 * Callbacks for two question-detail loads, the course question and the student's exam question,
 * each with its own bean type.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.StudentExamsQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 题目详情
 */
public interface CourseQuestionsStudentView extends ActivityTag {
    void onCourseQuestionDetail(boolean success, String message, CourseQuestionsDetailsBean bean);
    /**
     * Shares the success-and-message shape with onCourseQuestionDetail but carries the
     * student-side bean.
     */
    void onStudentQuestionDetail(boolean success, String message, StudentExamsQuestionsDetailsBean bean);
}
