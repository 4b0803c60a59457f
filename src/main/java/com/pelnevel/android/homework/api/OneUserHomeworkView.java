/*
 * Single callback delivering one user's homework bean along with success flag, error code and
 * message.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.homework.bean.OneUserHomeworkBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface OneUserHomeworkView extends ActivityTag {
    void onOneUserHomeworkLoaded(boolean isSuccess, String errorCode, String errorMsg, OneUserHomeworkBean bean);
}
