/*
 * Holds a paper released in a classroom test: ids, status, name, test id, publish and first-time
 * flags, and its questions. Only the nested question class is Serializable, so single questions
 * can be serialized, but the outer paper cannot be serialized as a whole.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 试卷详情
 */
public class TestingClassroomPaperDetailsBean implements INotProguard {


    /**
     * paperId : 1200291788138049538
     * sourcePaperId : 1200291455798571009
     * status : 02
     * paperName :
     * testId :
     * questionList : [{"questionId":"1200200402259095553","questionName":"445","publishFlag":"04","questionType":"04","sort":"C",testQuestionId:1200291789023371265,questionScore:1}]
     */

    public String paperId;
    public String sourcePaperId;
    public String status;
    public String paperName;
    public String testId;
    public List<QuestionListBean> questionList;
    public String publishActive;
    public boolean isFirstTime;


    /**
     * 单道题的实体类
     */
    public static class QuestionListBean implements INotProguard, Serializable {
        /**
         * questionId : 1200200402259095553
         * questionName : 445
         * publishFlag : 04
         * questionType : 04
         * sort : C
         * testQuestionId : 1200291789023371265
         * questionScore : 1
         */

        public String questionId;
        public String questionName;
        /**
         * 题目发布状态:04为未发布
         * 05为已发布
         */
        public String publishFlag;
        public String questionType;
        public String sort;
        /**
         * status here is an int, unlike the String publishFlag code beside it.
         */
        public int status;
        public String testQuestionId;
        /**
         * questionScore is a String, though the sample shows the number 1.
         */
        public String questionScore;
    }
}
