/*
 * onResult carries a third string, unlike the two-argument onResult of GenericResultView and its
 * matching interfaces.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface MessageResultView extends ActivityTag {
    void onResult(boolean isSuccess, String message, String value);
}
