/*
 * Two callbacks: a plain outcome and a loaded TeacherViewDiscussDetailBean. onDiscussResult
 * matches StudentDiscussView's signature.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.TeacherViewDiscussDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface TeacherDiscussView extends ActivityTag {
    void onDiscussResult(boolean isSuccess, String message);
    void onDiscussDetailLoaded(boolean isSuccess, String message, TeacherViewDiscussDetailBean data);
}
