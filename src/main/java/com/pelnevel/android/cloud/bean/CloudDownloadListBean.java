/*
 * Pairs a download task with its title and its selection flags; both flags start false, so nothing
 * is selectable or selected until set.
 */
package com.pelnevel.android.cloud.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import lib.net.server.task.DownloadTask;

public class CloudDownloadListBean implements INotProguard {
    public String title;
    public boolean isChecked;
    public DownloadTask task;
    public boolean showChecked;

    public CloudDownloadListBean() {
        this.isChecked = false;
        this.showChecked = false;
    }
}
