/*
 * Two callbacks: a loaded OnGoingClassroomInfoBean and the plain outcome of quitting, each with a
 * success flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.OnGoingClassroomInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface OngoingClassroomView extends ActivityTag {
    void onClassroomInfoLoaded(boolean isSuccess, String message, OnGoingClassroomInfoBean data);
    void onQuitClassroomResult(boolean isSuccess, String message);
}
