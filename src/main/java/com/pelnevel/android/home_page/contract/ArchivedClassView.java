/*
 * Receives the results of loading archived classes, changing a class's archive status and deleting
 * a class, each with a status string and a message.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.home_page.bean.ArchivedClassBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Archived class callbacks. Every method leads with the success flag.
 */
public interface ArchivedClassView extends ActivityTag {
    void onArchivedClassLoaded(boolean success, String status, String message, ArchivedClassBean data);
    void onArchiveStatusChanged(boolean success, String status, String message);
    void onClassDeleted(boolean success, String status, String message);
}
