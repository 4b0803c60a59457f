/*
 * Holds one page of disk records with paging counts; each record links to its parent through
 * parentId.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class CloudDiskBean implements INotProguard {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<RecordsBean> records;


    /**
     * A non-static inner class, so each instance is tied to an enclosing CloudDiskBean.
     */
    public class RecordsBean implements INotProguard {

        public String createTime;
        public String modifiedTime;
        public String id;
        public String parentId;
        public ServiceFileInfoBean fileInfo;
        public String name;
        public boolean isCheck; //是否选中
        public String type;//类型
        public boolean hasChildren; //是否有子集
    }
}
