/*
 * Holds one page of exam records: paging counters plus, for each exam, its id, name, time window,
 * class name, status, paper or question ids, and counts of committed and uncommitted submissions.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ExamsListBean implements INotProguard {

    /**
     * records : [{"examId":"1185560668489334785","examName":"英语考试","beginTime":null,"endTime":null,"examClass":"离散数学（A班）","status":"02","paperId":null,"committed":1,"questionId":null,"unCommitted":1,"type":"01"}]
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

    public static class RecordsBean implements INotProguard {
        /**
         * examId : 1185560668489334785
         * examName : 英语考试
         * beginTime : null
         * endTime : null
         * examClass : 离散数学（A班）
         * status : 02
         * paperId : null
         * committed : 1
         * questionId : null
         * unCommitted : 1
         * type : 01
         */

        public String examId;
        public String examName;
        /**
         * beginTime and endTime are Strings and the sample leaves them null, so callers must
         * handle null before formatting.
         */
        public String beginTime;
        public String endTime;
        public String examClass;
        public String status;
        public String paperId;
        public String questionId;
        /**
         * committed and unCommitted are separate counts; the sample gives 1 and 1, so together
         * they cover 2 submissions.
         */
        public int committed;
        public int unCommitted;
        /**
         * 考试目的
         */
        public int purpose;
    }
}
