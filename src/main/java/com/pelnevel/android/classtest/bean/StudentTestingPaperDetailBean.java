/*
 * Holds a student's view of one test paper: status, commit status, score, name, the ordered
 * question ids, and the last question id, which the sample sets to the final list entry.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * 功能描述: 学生试卷详情
 */
public class StudentTestingPaperDetailBean implements INotProguard {

    /**
     * testStatus : ing
     * commitStatus : commit
     * testQuestionIds : ["1195730198408916993","1196029434535026689"]
     * score : 3
     * lastQuestionId : 1196029434535026689
     * paperName : 安心
     */

    public String status;
    public String commitStatus;
    public double score;
    public String lastQuestionId;
    public String paperName;

    public List<String> testQuestionIds;
}
