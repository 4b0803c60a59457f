/*
 * Teacher view of one test question: status, id, score, publish time, the question body, answer
 * lists grouped by option and by result, and per-user answers, all reusing
 * TeachingExamsQuestionsDetailsBean's nested types.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class TeachTestingQuestionsFullDetailsBean implements INotProguard {

    public String status;
    public String testQuestionId;
    public String questionScore;
    public String publishTime;
    public CourseQuestionsDetailsBean questionVO;
    public List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean> userAnswersByOption;
    public List<TeachingExamsQuestionsDetailsBean.UserAnswersByOptionBean> userAnswersByResult;
    public List<TeachingExamsQuestionsDetailsBean.TestQuestionUsersBean> testQuestionUsers;
}
