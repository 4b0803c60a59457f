/*
 * Holds one page of classroom records. The total, size, current and pages fields describe the
 * paging. Each record pairs its type, status and time with a nested data block of counts, names
 * and ids.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ClassroomRecordsBean implements INotProguard {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements INotProguard {
        public DataBean data;
        public String id;
        public String bussType;
        public String recordType;
        public String status;
        public String time;

        public static class DataBean implements INotProguard {
            public String bussId;
            public String bussUserStatus;
            public boolean firstAnswer;
            /**
             * Declared as Object, so code that reads it must check its runtime type before
             * casting.
             */
            public Object questionTypeEnum;
            public String quizName;
            public int successNumber;
            public int totalNumber;
            public String paperId;
        }
    }
}
