/*
 * Receives the outcome of one action as a success flag plus a message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ActionResultView extends ActivityTag {
    void onActionResult(boolean isSuccess, String message);
}
