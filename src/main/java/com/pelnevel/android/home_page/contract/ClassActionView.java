/*
 * Reports completion of a class action with a success flag, a status and a message.
 */
package com.pelnevel.android.home_page.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ClassActionView extends ActivityTag {
    void onClassActionDone(boolean success, String status, String message);
}
