/*
 * Callbacks for a view that loads a class list and sends a publish request. Each reports a success
 * flag, a code and a message.
 */
package com.pelnevel.android.announcement.contract;

import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassListView extends ActivityTag {
    void onClassListLoaded(boolean success, String code, String message, ClassListBean classListBean);
    void onPublishResult(boolean success, String code, String message);
}
