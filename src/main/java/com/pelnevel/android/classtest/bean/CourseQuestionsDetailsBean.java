package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * Every field, sort and score included, is text, so numeric ordering or sums need parsing first:
 * as text, sort "10" comes before "2".
 */
public class CourseQuestionsDetailsBean implements INotProguard {

    /**
     * belong : 01
     * analysis : 0
     * answer : 02
     * courseId : d50da169f55942ed9624de2dbea20261
     * questionName : 可使用类库中的方法：
     * evenNumber(firstN, lastN)可以求出firstN ~ lastN 中的所有偶数(| 中间不能有空白，找出的偶数用逗号隔开，同时在末尾也要加)；
     * firstNumber(evenStr)可以求出evenStr中的第一个整数（| 中间不能有空白）；
     * lastNumber(evenStr) 可以求出evenStr中的最后一个整数(| 中间不能有空白)
     * questionId : 6889e3de36d457a91644f11aee2f8d271007aa221b131e55
     * questionOptionVOList : []
     * questionType : 03
     * sort : 1
     */

    public String belong;
    public String analysis;
    public String answer;
    public String courseId;
    public String questionName;
    public String questionId;
    public String questionType;
    public String sort;
    public String score;
    /**
     * Empty in the sample question of type 03, so an empty option list is a valid value.
     */
    public List<QuestionOptionVOListBean> questionOptionVOList;

    public static class QuestionOptionVOListBean implements INotProguard {
        /**
         * isRightAnswer : true
         * optionId : 1
         * optionKey : a
         * optionValue : a value
         * questionId : 1
         * sort : 1
         */

        public boolean isRightAnswer;
        public String optionId;
        public String optionKey;
        public String optionValue;
        public String questionId;
        public String sort;
    }
}
