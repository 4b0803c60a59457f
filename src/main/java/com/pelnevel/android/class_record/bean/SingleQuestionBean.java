/*
 * Holds one test or drawn question, used by the questions lists of both record beans. It mixes a
 * student's own answer fields (isSubmit, isRight) with class statistics such as submitPercent and
 * testScoreDistributedList, and it is Serializable like the beans that hold it.
 */
package com.pelnevel.android.class_record.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class SingleQuestionBean implements INotProguard, Serializable {

    /*
    * 课堂测验列表的ID
    * */
    public String testId;

    /*
     * 课堂测验的名称
     * */
    public String testName;

    public int paperOrQuestion;
    public String questionType;

    /*
    * 测验的满分
    * */
    public double testScoreTotal;
    public double rightPercent;
    public String createTime;

    /*
     *  试卷的名称（或者题目的内容）
     * */
    public String questionName;

    public int submitNumber;

    public double testScoreAverage;

    public double submitPercent;

    public String testQuestionId;
    /**
     * isSubmit is a String here but an Object in ClassStudyRecordBean.Papers, while isRight stays
     * an Object.
     */
    public String isSubmit;
    public Object isRight;
    public String source;

    /**
     * The entries are untyped, so Gson fills them with maps instead of a bucket class.
     */
    public List<Object> testScoreDistributedList;

    public int totalNumber;

}
