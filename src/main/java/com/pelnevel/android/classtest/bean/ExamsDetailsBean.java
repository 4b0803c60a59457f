/*
 * Summarises one exam launch: total and average points, the committed count, the participant sum,
 * the start status, and per-question statistics with percentages for right and marked answers.
 */
package com.pelnevel.android.classtest.bean;

import com.google.gson.annotations.SerializedName;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * 功能描述: 考试发起记录详情
 */
public class ExamsDetailsBean implements INotProguard {

    /**
     * totalPoint : 10.0
     * commitedNum : 0
     * avgPoint : 0
     * sum : 1
     * questions : [{"num":"B","sort":"6片弑","questionType":"04","committedNum":1,"rightPercent":0.0,"markPercent":0.0,"questionId":"496910"}]
     */

    public double totalPoint;
    /**
     * Gson's SerializedName reads the JSON key "commitedNum" into committedNum, so renaming the
     * field leaves parsing intact, but the annotation string must keep matching the payload.
     */
    @SerializedName("commitedNum")
    public int committedNum;
    public double avgPoint;
    public int sum;
    /**
     * 开始考试状态
     */
    public int examStatus;
    public List<QuestionsBean> questions;


    public static class QuestionsBean implements INotProguard {
        /**
         * num : B
         * sort : 6片弑
         * questionType : 04
         * committedNum : 1
         * rightPercent : 0.0
         * markPercent : 0.0
         * questionId : 496910
         */

        public double markPercent;
        public String num;
        public String sort;
        public String questionType;
        public int committedNum;
        public double rightPercent;
        public String questionId;
    }
}
