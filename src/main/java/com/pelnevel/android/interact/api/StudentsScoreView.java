/*
 * A single callback receiving a list of StudentsScoreBean with the success flag and message.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.StudentsScoreBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface StudentsScoreView extends ActivityTag {
    void onScoresLoaded(boolean isSuccess, String message, List<StudentsScoreBean> data);
}
