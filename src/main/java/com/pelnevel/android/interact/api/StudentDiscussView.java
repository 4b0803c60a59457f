/*
 * Two callbacks: a loaded StudentDiscussDetailBean and a plain outcome. onDiscussResult matches
 * TeacherDiscussView's signature.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.StudentDiscussDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StudentDiscussView extends ActivityTag {
    void onStudentDiscussDetailLoaded(boolean isSuccess, String message, StudentDiscussDetailBean data);
    void onDiscussResult(boolean isSuccess, String message);
}
