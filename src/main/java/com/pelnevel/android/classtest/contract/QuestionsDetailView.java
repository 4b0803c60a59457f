package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.classtest.bean.TeachingExamsQuestionsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 题目详情
 */
public interface QuestionsDetailView extends ActivityTag {
    /**
     * onPointResult carries questionId, userId and score with the outcome. The other three
     * callbacks each deliver a loaded detail bean.
     */
    void onPointResult(boolean success, String message, String questionId, String userId, String score);
    void onCourseQuestionDetail(boolean success, String message, CourseQuestionsDetailsBean bean);
    void onExamDetail(boolean success, String message, ExamsDetailsBean bean);
    void onTeachingQuestionDetail(boolean success, String message, TeachingExamsQuestionsDetailsBean bean);
}
