package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Completion callback carrying a status and a message string.
 */
public interface RequestView extends ActivityTag {
    void onRequestDone(boolean success, String status, String message);
}
