/*
 * A subset of AnswerDetailView with identical signatures, so one class implementing both serves
 * each pair with a single method.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface AnswerView extends ActivityTag {
    void onAnswerDetailLoaded(boolean isSuccess, String message, AnswerOpenDetailBean data);
    void onAnswerResult(boolean isSuccess, String message);
}
