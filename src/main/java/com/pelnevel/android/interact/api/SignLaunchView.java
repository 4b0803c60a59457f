/*
 * Five callbacks, each with a success flag and message. Two deliver beans, SignPreferencesBean and
 * TeacherLaunchSignBean, and three report plain outcomes.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.SignPreferencesBean;
import com.pelnevel.android.interact.bean.TeacherLaunchSignBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface SignLaunchView extends ActivityTag {
    void onSignPreferencesLoaded(boolean isSuccess, String message, SignPreferencesBean data);
    void onSignModified(boolean isSuccess, String message);
    void onSignDeleted(boolean isSuccess, String message);
    void onSignPreferencesSaved(boolean isSuccess, String message);
    /**
     * Receives the same bean type as onLaunchSignResult in SignPreferencesView, but under a
     * different name, so a class implementing both needs two methods.
     */
    void onLaunchSignLoaded(boolean isSuccess, String message, TeacherLaunchSignBean data);
}
