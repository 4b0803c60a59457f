/*
 * A single callback carrying a success flag and a message string.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Same onResult signature as GenericResultView, OperationResultView and SimpleResultView, so one
 * method satisfies all four.
 */
public interface ClassroomResultView extends ActivityTag {
    void onResult(boolean isSuccess, String message);
}
