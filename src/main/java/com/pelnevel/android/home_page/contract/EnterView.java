package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Entry result callback.
 */
public interface EnterView extends ActivityTag {
    void onEnterDone(boolean success, String message);
}
