/*
 * A single callback with a success flag, a message and a screen string.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ScreenResultView extends ActivityTag {
    void onScreenResult(boolean isSuccess, String message, String screen);
}
