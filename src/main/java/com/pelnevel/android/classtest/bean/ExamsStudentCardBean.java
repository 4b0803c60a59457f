/*
 * Holds a student's answer card for one exam: exam and commit status, the answer publishing rule
 * and time, the practice limit, user and total score, the review flag, and a per-question list of
 * ids with marking and correctness codes. Both classes are Serializable, so the card and its
 * question list can pass through Java serialization.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 学生考试详情答题卡
 */
public class ExamsStudentCardBean implements INotProguard, Serializable {

    /**
     * questions : [{"testQuestionId":"491590","isMarked":"08","isRight":null,"status":"08","sort":"1","questionType":"01"},{"testQuestionId":"491591","isMarked":"06","isRight":null,"status":"06","sort":"1","questionType":"03"},{"testQuestionId":"491592","isMarked":"06","isRight":null,"status":"06","sort":"1","questionType":"04"}]
     * userScore : 2
     * totalScore : 3
     */

    /**
     * 考试状态
     */
    public String examStatus;

    /**
     * 是否作答状态
     * null 或 空 无
     *
     */
    public String committedStatus;

    /**
     * 答案发布状态
     * 01 练习不公布答案，禁用查看正确答案按钮，收错统计为空状态
     * 02 立即公布：根据commitStatus 判断
     * 03 试卷结束后公布：根据examStatus判断
     */
    public String answerPublish;

    /**
     * 答案发布时间
     */
    public String answerPublishTime;

    /**
     * 练习次数限制
     * 0：不限制
     */
    public String paperCheckLimit;

    /**
     * userScore and totalScore are doubles; the sample gives 2 out of 3, a ratio of about 0.67.
     */
    public double userScore;
    public double totalScore;

    /**
     * 是否被批阅
     * 04 否
     * 05 是
     */
    public String unmarkedScore;
    /**
     * The element type is Serializable as well; otherwise serializing a card with a non-empty list
     * would throw NotSerializableException.
     */
    public List<QuestionsBean> questions;

    public static class QuestionsBean implements INotProguard, Serializable {
        public String testQuestionId;

        /**
         * 是否批阅
         * 05 是
         * 04 否
         */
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
