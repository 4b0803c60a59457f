/*
 * Single callback delivering the users bean that HomeworkAlreadyMarkActivity reads its marked
 * answers from.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.homework.bean.HomeworkUserBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface HomeworkUserView extends ActivityTag {
    void onHomeworkUserLoaded(boolean isSuccess, String errorCode, String errorMsg, HomeworkUserBean homeworkUserBean);
}
