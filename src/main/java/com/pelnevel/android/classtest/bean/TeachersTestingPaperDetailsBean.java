/*
 * Teacher summary of a published test: total and average score, publish flag, time, user and
 * commit counts, status, and per-question statistics with number, sort label, type, commit count
 * and right and marked percentages.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * 功能描述: 发布测试详情
 */
public class TeachersTestingPaperDetailsBean implements INotProguard {

    public double sumScore;
    public double avgScore;
    public String isActivePublish;
    public String time;
    public int sumUsers;
    /**
     * committedNum against sumUsers gives the submission share; for example, 1 of 4 users is 25%.
     */
    public int committedNum;

    public int status;
    public List<TestQuestionsBean> testQuestions;

    public static class TestQuestionsBean implements INotProguard {
        /**
         * testQuestionId : 491595
         * num : B
         * sort : 6$qMOW
         * questionType : 04
         * committedNum : 1
         * rightPercent : 0
         * markPercent : 0
         */

        public String testQuestionId;
        public String num;
        public String sort;
        /**
         * 题目类型
         */
        public String questionTypeEnum;
        public int committedNum;
        public double rightPercent;
        public double markPercent;
    }
}
