/*
 * Holds a page of records: the page counters current and pages, a time string, and a list of
 * ListBean entries. Each entry gives a record's type, business id and type, name, creation time,
 * status, week, duration, and exam and homework statuses.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

//教学记录
public class ClassroomsTeachRecordsBean implements INotProguard {


    public int current;
    public int pages;
    public String time;
    public List<ListBean> list;

    public static class ListBean implements INotProguard {
        public String recordType;
        public String bussId;
        public String bussType;
        public String name;
        public String createTime;
        public String status;
        public String week;
        public String duration;
        public String examStatus;
        public String homeworkStatus;
    }
}
