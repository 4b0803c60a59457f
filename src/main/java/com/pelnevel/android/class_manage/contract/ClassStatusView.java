package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Reports only whether a status update succeeded, with no data.
 */
public interface ClassStatusView extends ActivityTag {
    void showStatusResult(boolean success, String code, String message);
}
