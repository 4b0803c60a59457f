/*
 * Two callbacks: a plain outcome and a loaded StudentVoteDetailBean. onVoteResult matches
 * TeacherVoteView's signature.
 */
package com.pelnevel.android.interact.api;

import com.pelnevel.android.interact.bean.StudentVoteDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StudentVoteView extends ActivityTag {
    void onVoteResult(boolean isSuccess, String message);
    void onStudentVoteDetailLoaded(boolean isSuccess, String message, StudentVoteDetailBean data);
}
