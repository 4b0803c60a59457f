/*
 * Gson target for a getOpenSchools reply: two page counters plus the records list. Each record
 * pairs a schoolId with the schoolName the adapter highlights.
 */
package com.pelnevel.android.mine.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class SchoolsListBean implements INotProguard , Serializable {
    public int current;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements INotProguard , Serializable {
        public String schoolId;
        public String schoolName;
    }
}
