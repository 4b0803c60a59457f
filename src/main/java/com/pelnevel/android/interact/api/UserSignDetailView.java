/*
 * Two callbacks: a loaded UserSignFullDetailBean and a plain outcome. onSignResult shares its
 * signature with TeacherSignView.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.UserSignFullDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface UserSignDetailView extends ActivityTag {
    void onUserSignDetailLoaded(boolean isSuccess, String message, UserSignFullDetailBean data);
    void onSignResult(boolean isSuccess, String message);
}
