/*
 * Two callbacks: a plain outcome and a TeacherViewSignDetailBean. onSignResult shares its
 * signature with UserSignDetailView.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.TeacherViewSignDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface TeacherSignView extends ActivityTag {
    void onSignResult(boolean isSuccess, String message);
    void onSignDetailLoaded(boolean isSuccess, String message, TeacherViewSignDetailBean data);
}
