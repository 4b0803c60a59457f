/*
 * Callbacks for an answer screen: teacher detail loaded, commit outcome, and one user's homework
 * loaded or updated, each with success flag, error code and message.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.homework.bean.OneUserHomeworkBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface HomeworkAnswerView extends ActivityTag {

    void onTeacherDetailLoaded(boolean isSuccess, String errorCode, String errorMsg, HomeworkTeacherDetailBean teacherDetailBean);

    /**
     * Carries only the outcome, with no data bean.
     */
    void onCommitResult(boolean isSuccess, String errorCode, String errorMsg);

    void onOneUserHomeworkLoaded(boolean isSuccess, String errorCode, String errorMsg, OneUserHomeworkBean oneUserHomeworkBean);

    void onOneUserHomeworkUpdated(boolean isSuccess, String errorCode, String errorMsg, OneUserHomeworkBean oneUserHomeworkBean);

}
