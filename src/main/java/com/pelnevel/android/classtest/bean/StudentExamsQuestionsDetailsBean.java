/*
 * Holds a student's answer to one exam question: score, answer text, commit time, marking and
 * status codes, the answer publishing rule and time, the standard score, a correctness code, the
 * practice limit and a link.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class StudentExamsQuestionsDetailsBean implements INotProguard {

    /**
     * score : -1
     * questionId : 1203341888764809218
     * answer : 314159
     * commitTime : 2019-12-07 14:13
     * isMarked : 1
     * status : 07
     * answerPublish : 2
     * trueOrFalse : 04
     */

    public double score;
    public String questionId;
    public String answer;
    public String commitTime;
    public int isMarked;
    public String status;
    public String answerPublish;
    public String answerPublishTime;
    /**
     * standardScore is a String while score is a double, so comparing them needs parsing; the
     * sample score is -1.
     */
    public String standardScore;
    public String trueOrFalse;

    /**
     * 练习次数
     */
    public String paperCheckLimit;

    /**
     * 链接
     */
    public String link;
}
