package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Completion callback carrying a nickName and a sign string.
 */
public interface RequestView extends ActivityTag {
    void onRequestDone(boolean isTeacher, String nickName, String sign);
}
