/*
 * Holds one page of screen snapshots, with current and pages giving the paging. Each record has a
 * download link, an id and a flag for cloud saving.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ScreenSnapshotListBean implements INotProguard {

    public int current;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements INotProguard {
        public String downloadUrl;
        public String snapshotId;
        public boolean isSaveToCloud;
    }
}
