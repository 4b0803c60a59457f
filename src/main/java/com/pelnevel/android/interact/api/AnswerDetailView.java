/*
 * Four callbacks for answer work, each with a success flag and message: a loaded
 * AnswerOpenDetailBean, two plain outcomes, and creation, which also passes an answerId string.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.AnswerOpenDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface AnswerDetailView extends ActivityTag {
    void onAnswerDetailLoaded(boolean isSuccess, String message, AnswerOpenDetailBean data);
    void onAnswerResult(boolean isSuccess, String message);
    void onAnswerPointResult(boolean isSuccess, String message);
    void onAnswerCreated(boolean isSuccess, String message, String answerId);
}
