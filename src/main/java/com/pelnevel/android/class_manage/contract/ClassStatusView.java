package com.pelnevel.android.class_manage.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Reports only whether dropping the users succeeded, with no data.
 */
public interface ClassStatusView extends ActivityTag {
    void showDropResult(boolean success, String code, String message);
}
