package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能描述: 试卷详情
 */
public class StudentExamsDetailsBean implements INotProguard, Serializable {

    /**
     * 考试名称
     */
    public String examName;

    /**
     * 试卷id
     */
    public String examId;

    /**
     * 满分
     */
    public String point;

    /**
     * 考试开始时间
     */
    public String beginTime;

    /**
     * 结束时间
     */
    public String endTime;

    /**
     * 考试时长
     * 0 不限制
     */
    public String examTime;

    /**
     * 考试状态
     * 01 未发布
     * 02 未开始
     * 03 进行中
     * 04 已结束
     */
    public String status;

    /**
     * 答案发布时间
     */
    public String answerPublishTime;

    /**
     * 4 手动
     * 3 考试结束后发布
     *
     */
    public String answerPublish;

    /**
     * 是否提交
     * 08 已提交
     * 04 未提交
     */
    public String userCommittedStatus;

    /**
     * Declared as ArrayList, a Serializable type, because this bean is Serializable and carries
     * the list whole. Ids keep the order they were received in.
     */
    public ArrayList<String> questionIds;

    /**
     * 当前题目id
     */
    public String lastQuestionId;

    /**
     * 考试开始时间
     */
    public String userStartTime;

    /**
     * 练习次数
     */
    public String paperCheckLimit;
}
