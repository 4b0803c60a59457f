/*
 * Holds one page of homework results: the page counters current and pages, size and total kept as
 * strings, sort orders, a search-count flag and the list of records. Nothing here computes or
 * checks a value; callers read the fields as they were filled.
 */
package com.pelnevel.android.homework.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class HomeworkListBean implements INotProguard {

    public int current;
    public int pages;
    public String size;
    public String total;
    public List<Records> records;
    public List<String> orders;
    public boolean searchCount;

    /**
     * One homework row, carrying its schedule, status and scores, the commit and marking counts, a
     * resubmit flag, and the client and user type values.
     */
    public static class Records implements INotProguard{

        public String homeworkId;
        public String type;
        public String homeworkName;
        public int status;

        public double totalScore;

        public double score;
        public String beginTime;
        public String endTime;
        public String createTime;
        public int userStatus;

        public int isMarked;

        public int committed;
        public int unCommitted;
        public int unMarkedNum;

        /**
         * 是否允许重新提交
         */
        public boolean isResubmit;

        public int markedNum;

        public String clientType;

        public int userType;
    }
}
