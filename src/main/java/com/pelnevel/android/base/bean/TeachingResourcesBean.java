/*
 * Holds one page of teaching resource records with paging counts. Each record adds publishing
 * state, with isPublished stored as a string, the publish time and the classes it went to.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class TeachingResourcesBean implements INotProguard {

    public int total;
    public int size;
    public int current;
    public int pages;

    public List<RecordsBean> records;

    /**
     * A non-static inner class, so it needs an enclosing instance to be created directly.
     */
    public class RecordsBean implements INotProguard {

        public String createTime;
        public String modifiedTime;
        public String id;
        public String parentId;

        public ServiceFileInfoBean fileInfo;
        public String name;
        public String isPublished;
        public String publishedTime;
        public boolean isCheck; //是否选中
        public String type;//类型
        public boolean hasChildren; //是否有子集
        public List<Object> publishedClasses;
    }
}
