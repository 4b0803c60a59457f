/*
 * Holds one page of classes to choose from. The total, size, current, pages and searchCount fields
 * describe the paging, and each record names a class and its source.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class TeacherSelectClassBean implements INotProguard {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public List<Records> records;

    public static class Records implements INotProguard {
        public String classSource;
        public String className;
        public String classId;
    }
}
