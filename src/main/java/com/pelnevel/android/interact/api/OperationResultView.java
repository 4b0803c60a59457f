/*
 * A single callback carrying a success flag and a message string.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface OperationResultView extends ActivityTag {
    void onResult(boolean isSuccess, String message);
}
