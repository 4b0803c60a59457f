package com.pelnevel.android.cloud.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import e.e.b.c.b;

public class CloudDownloadListBean implements INotProguard {
    public String title;
    public boolean isChecked;
    public b task;
    public boolean showChecked;

    /**
     * Rows start unselected with the check mark hidden.
     */
    public CloudDownloadListBean() {
        this.isChecked = false;
        this.showChecked = false;
    }
}
