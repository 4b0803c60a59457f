/*
 * Holds one page of test papers: paging counters plus records with course and paper ids, name,
 * times, question count, score and source paper id.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class TestingPapersBean implements INotProguard {

    /**
     * records : [{"courseId":"1170213218039578625","createTime":1567735012000,"modifiedTime":1568179162000,"paperId":"1170583740217892865","paperName":"黑白天堂","questionNumber":3,"score":"100","sourcePaperId":"1170583746588094465"}]
     * total : 1
     * size : 5
     * current : 1
     * pages : 1
     */

    public int total;
    /**
     * With a total of 1 and a size of 5, the sample has pages 1 and current 1.
     */
    public int size;
    public int current;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements INotProguard {
        /**
         * courseId : 1170213218039578625
         * createTime : 1567735012000
         * modifiedTime : 1568179162000
         * paperId : 1170583740217892865
         * paperName : 黑白天堂
         * questionNumber : 3
         * score : 100
         * sourcePaperId : 1170583746588094465
         */

        public String courseId;
        public String createTime;
        public String modifiedTime;
        public String paperId;
        public String paperName;
        /**
         * questionNumber is an int while score is a String, "100" in the sample.
         */
        public int questionNumber;
        public String score;
        public String sourcePaperId;
    }
}
