/*
 * Callback for a single action's outcome: a success flag plus a message.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ActionResultView extends ActivityTag {
    void onActionResult(boolean success, String message);
}
