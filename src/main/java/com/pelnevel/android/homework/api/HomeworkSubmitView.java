/*
 * Single callback reporting a submit outcome, without data.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface HomeworkSubmitView extends ActivityTag {
    void onSubmitResult(boolean isSuccess, String errorCode, String errorMsg);
}
