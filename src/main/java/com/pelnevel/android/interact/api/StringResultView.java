/*
 * Has the same argument shape as MessageResultView, but the method is named onStringResult.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StringResultView extends ActivityTag {
    void onStringResult(boolean isSuccess, String message, String value);
}
