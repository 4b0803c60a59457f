/*
 * Holds the details of one paper: id, name, question count and a list of questions. Each question
 * has a type, number, name, score, answer and analysis, plus options flagged as right or wrong.
 * Readers go from the paper to questionList and then to questionOptionVOList.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class PapersDetailsBean implements INotProguard {
    /**
     * paperId :
     * paperName :
     * questionNumber :2
     * questionList : [{"questionId":"1171909244067614721","questionType":"01","questionNumber":"1","questionName":"这是几？"},{"questionId":"1171909244067614722","questionType":"01","questionNumber":"2","questionName":"这是几？"}]
     */

    public String paperId;
    public String paperName;
    /**
     * questionNumber here is an int count, while QuestionListBean.questionNumber is a String
     * position label, "1" and "2" in the sample.
     */
    public int questionNumber;
    public List<QuestionListBean> questionList;

    public static class QuestionListBean implements INotProguard {

        /**
         * questionId : 1171909244067614721
         * questionType : 01
         * questionNumber : 1
         * questionName : 这是几？
         */

        public String questionId;
        public String questionType;
        public String questionNumber;
        public String questionName;

        /**
         * 题目分值
         */
        public String questionScore;

        /**
         * 答案
         */
        public String answer;


        /**
         * 解析
         */
        public String analysis;

        /**
         * Options are listed per question, and nothing in this class limits how many of them carry
         * isRightAnswer set to true.
         */
        public List<QuestionOptionVOListBean> questionOptionVOList;

        public static class QuestionOptionVOListBean implements INotProguard {
            /**
             * 选项是否是正确答案
             */
            public boolean isRightAnswer;
            public String sort;
            public String optionKey;
            public String optionValue;
        }
    }
}
