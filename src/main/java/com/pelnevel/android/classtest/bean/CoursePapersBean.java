/*
 * Holds one page of course papers: paging counters plus paper records with ids, names, creator,
 * question count, score and status. Each record adds an isChecked flag that is absent from the
 * sample payload and starts false.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class CoursePapersBean implements INotProguard {

    /**
     * records : [{"courseId":"1170213218039578625","createTime":1567735012000,"id":"1170615055410757633","modifiedTime":1568173133000,"paperId":"1170615041256562690","paperName":"秀泽","questionNumber":2,"scope":"01","score":"100","sourcePaperId":"1170583746588094465","status":"002"}]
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
         * courseId : 1170213218039578625
         * createTime : 1567735012000
         * id : 1170615055410757633
         * modifiedTime : 1568173133000
         * paperId : 1170615041256562690
         * paperName : 秀泽
         * questionNumber : 2
         * scope : 01
         * score : 100
         * sourcePaperId : 1170583746588094465
         * status : 002
         */

        public String courseId;
        /**
         * createTime and modifiedTime are Strings while the sample carries numbers, so parse them
         * before comparing.
         */
        public String createTime;
        public String creatorId;
        public String creatorName;
        public String modifiedTime;
        public String paperId;
        public String paperName;
        public int questionNumber;
        /**
         * score is a String ("100" in the sample), whereas questionNumber and status are ints.
         */
        public String score;
        public String sourcePaperId;
        public int status;
        // 是否被选中了
        public boolean isChecked = false;
    }
}
