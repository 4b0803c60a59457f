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
     * Combines course question detail, exam card and student question detail. It also reports a
     * sheet save with its id and the exam finish outcome.
     */
    void onCourseQuestionDetail(boolean success, String message, CourseQuestionsDetailsBean bean);
    void onStudentSheetSaved(boolean success, String message, String id);
    void onExamCard(boolean success, String message, ExamsStudentCardBean bean);
    void onStudentQuestionDetail(boolean success, String message, StudentExamsQuestionsDetailsBean bean);
    void onExamFinished(boolean success, String msg);
}
