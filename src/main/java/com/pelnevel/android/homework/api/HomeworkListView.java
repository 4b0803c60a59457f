/*
 * Callbacks for a homework list: one result with the list bean, one for a delete outcome only.
 */
package com.pelnevel.android.homework.api;

import com.pelnevel.android.homework.bean.HomeworkListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface HomeworkListView extends ActivityTag {
    void onHomeworkListResult(boolean isSuccess, String errorCode, String errorMsg, HomeworkListBean listBean);
    void onHomeworkDeleteResult(boolean isSuccess, String errorCode, String errorMsg);
}
