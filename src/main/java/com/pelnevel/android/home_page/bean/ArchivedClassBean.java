/*
 * Holds a paged list of class records: the paging counters total, size, current, pages and
 * searchCount sit beside records, where each Records entry carries one class's id, name, status,
 * student count, source and the current user's identity.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ArchivedClassBean implements INotProguard {


    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public List<Records> records;

    public static class Records implements INotProguard {
        public String classId;
        public String className;
        public String status;
        public int studentNumber;
        public String classSource;
        public String currentUserIdentity;
    }
}
