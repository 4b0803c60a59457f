/*
 * Holds a student's answer card for one test: commit and test status, the unmarked score, user and
 * total score, and per-question ids with marking, correctness and status codes.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * 功能描述: 学生试卷答题卡
 */
public class StudentTestingPaperCardBean implements INotProguard {

    /**
     * commitStatus :
     * testStatus :
     * questions : [{"testQuestionId":"491590","isMarked":"08","isRight":null,"status":"08","sort":"1","questionType":"01"},{"testQuestionId":"491591","isMarked":"06","isRight":null,"status":"06","sort":"1","questionType":"03"},{"testQuestionId":"491592","isMarked":"06","isRight":null,"status":"06","sort":"1","questionType":"04"}]
     * userScore : 2
     * totalScore : 3
     */

    public String commitStatus;
    public String testStatus;
    public String unmarkedScore;
    public double userScore;
    /**
     * totalScore is a String while userScore is a double; with the sample's 2 and "3", a
     * percentage needs parsing first, and 2 / 3.0 gives about 66.7%.
     */
    public String totalScore;
    public List<QuestionsBean> questions;

    public static class QuestionsBean implements INotProguard {
        /**
         * testQuestionId : 491590
         * isMarked : 08
         * isRight : null
         * status : 08
         * sort : 1
         * questionType : 01
         */

        public String testQuestionId;
        public String isMarked;
        public String isRight;
        public String status;
        public String sort;
        /**
         * 题目类型
         */
        public String questionType;
    }
}
