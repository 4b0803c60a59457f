/*
 * Holds one page of announcements parsed from a paged server response, with the paging fields
 * beside the records list.
 */
package com.pelnevel.android.announcement.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class AnnouncementListBean implements INotProguard {

    public List<Records> records;
    /**
     * total and size are strings, unlike current and pages, so they need parsing before any
     * arithmetic.
     */
    public String total;
    public String size;
    public int current;
    public List<String> orders;
    public boolean searchCount;
    public int pages;


    public static class Records implements INotProguard {
        public int readStatus;// 0:未读 1:已读
        public String id;
        public String title;
        public int isDeleted;
        public String time;
        public String userId;
        public String userName;// 发布人名称
        /**
         * readNum and sumNum feed the list adapter's readers-versus-total text.
         */
        public int readNum;
        public int sumNum;
        public String className;
    }

}
