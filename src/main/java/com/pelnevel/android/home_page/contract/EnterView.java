package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Entry result callback. The first flag is isBindingTeacher, not isTeacher as in most other views.
 */
public interface EnterView extends ActivityTag {
    void onEnterDone(boolean isBindingTeacher, String status);
}
