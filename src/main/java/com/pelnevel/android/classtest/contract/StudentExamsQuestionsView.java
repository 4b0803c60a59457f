package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.classtest.bean.StudentExamsQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 题目详情
 */
public interface StudentExamsQuestionsView extends ActivityTag {
    /**
     * Combines course question detail, exam card and student question detail. It also has a string
     * result and a plain outcome callback.
     */
    void onCourseQuestionDetail(boolean success, String message, CourseQuestionsDetailsBean bean);
    void onStringResult(boolean success, String message, String result);
    void onExamCard(boolean success, String message, ExamsStudentCardBean bean);
    void onStudentQuestionDetail(boolean success, String message, StudentExamsQuestionsDetailsBean bean);
    void onOperationDone(boolean success, String msg);
}
