/*
 * Holds the full details of one test question for a student: status, publish and correctness
 * flags, the question itself as a CourseQuestionsDetailsBean, the standard and earned scores, the
 * marking state, a link, the commit time and the answer.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

/**
 * 功能描述: 学生每一道题的详情
 */
public class StudentTestingQuestionFullDetailBean implements INotProguard {

    public String status;
    public String publishFlag;
    public String trueOrFalse;

    public CourseQuestionsDetailsBean questionVO;
    /**
     * 题目分值
     */
    public String standardScore;
    /**
     * 获得的分数
     */
    public double score;

    /**
     * 是否批阅
     * 04 否
     * 05 是
     */
    public int isMarked;

    public String link;
    public String questionId;
    public String commitTime;
    public String answer;
}
