/*
 * Callbacks with a success flag and message that deliver sign preferences, a single
 * ClassroomRecordsBean, a list of online students, a TeacherLaunchSignBean and an answerId string.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.ClassroomRecordsBean;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SignPreferencesBean;
import com.pelnevel.android.interact.bean.TeacherLaunchSignBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * onSignPreferencesLoaded and onOnlineStudentsLoaded match SignLaunchView's and
 * OnlineStudentsView's, so implementers share them.
 */
public interface SignPreferencesView extends ActivityTag {
    void onSignPreferencesLoaded(boolean isSuccess, String message, SignPreferencesBean data);
    void onClassroomRecordsLoaded(boolean isSuccess, String message, ClassroomRecordsBean data);
    void onOnlineStudentsLoaded(boolean isSuccess, String message, List<OnlineStudentsBean> students);
    void onLaunchSignResult(boolean isSuccess, String message, TeacherLaunchSignBean data);
    /**
     * Matches onAnswerCreated in AnswerDetailView exactly, so one method covers both interfaces.
     */
    void onAnswerCreated(boolean isSuccess, String message, String answerId);
}
