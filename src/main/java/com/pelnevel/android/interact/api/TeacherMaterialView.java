/*
 * Three callbacks: recall and upload report plain outcomes, and loading delivers a list of
 * TeacherMaterialBean, each with a success flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.TeacherMaterialBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface TeacherMaterialView extends ActivityTag {
    void onResourceRecalled(boolean isSuccess, String message);
    void onMaterialsLoaded(boolean isSuccess, String message, List<TeacherMaterialBean> data);
    void onResourceUploaded(boolean isSuccess, String message);
}
