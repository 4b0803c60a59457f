package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * Paged list. The sample has total 1, size 5, pages 1 and current 1.
 */
public class StudentExamsListBean implements INotProguard {

    /**
     * records : [{"examName":"English exam","beginTime":"2019-11-30 16:20:00","endTime":"2019-12-04 18:30:55","status":2,"paperId":"1200863260880599041","answerPublish":2,"paperCheckLimit":3,"isAnswer":1,"userStatus":5,"examId":"1200865272829329409"}]
     * total : 1
     * size : 5
     * current : 1
     * pages : 1
     */

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<RecordsBean> records;

    /**
     * Status fields here are ints, so codes written above as 05 or 01 arrive as 5 or 1. The sample
     * shows userStatus 5 and status 2.
     */
    public static class RecordsBean implements INotProguard {

        /**
         * examName : English exam
         * beginTime : 2019-11-30 16:20:00
         * endTime : 2019-12-04 18:30:55
         * status : 2
         * paperId : 1200863260880599041
         * answerPublish : 2
         * paperCheckLimit : 3
         * isAnswer : 1
         * userStatus : 5
         * examId : 1200865272829329409
         */

        public String examName;
        /**
         * Times come as formatted text, not numbers, so parse them before comparing.
         */
        public String beginTime;
        public String endTime;
        /**
         * 01 未发布
         * 02 阅卷中
         * 03 阅卷完毕
         *
         */
        public int status;
        public String paperId;

        /**
         * 1 统计卡中有作答状态
         * 0 统计卡中无作答状态
         * 2 统计卡中未作答
         *
         */
        public int isAnswer;

        /**
         * 用户作答状态
         * 05 已提交
         * 06 未提交,考试未开始，考试还未开始，请稍后
         * 07 未作答
         * 08 正在批阅
         * 09 批阅完成
         * 10 已缺考
         * 11 考试未开始，请稍后
         *
         */
        public int userStatus;
        public String examId;

        /**
         * 0 不限制
         */
        public int paperCheckLimit;
        /**
         * 1 练习不公布答案，禁用查看正确答案按钮，收错统计为空状态
         * 2 立即公布
         * 3 考试结束后公布(根据examStatus判断)
         * 4 手动
         * 默
         * 认是1
         */
        public int answerPublish;
    }
}
