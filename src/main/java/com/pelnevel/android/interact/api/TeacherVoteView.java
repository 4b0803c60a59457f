/*
 * Two callbacks: a loaded TeacherViewVoteDetailBean and a plain outcome. onVoteResult matches
 * StudentVoteView's signature.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.TeacherViewVoteDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface TeacherVoteView extends ActivityTag {
    void onVoteDetailLoaded(boolean isSuccess, String message, TeacherViewVoteDetailBean data);
    void onVoteResult(boolean isSuccess, String message);
}
