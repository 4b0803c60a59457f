package com.pelnevel.android.homework.api;

import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Callbacks for the class list screen.
 */
public interface ClassListView extends ActivityTag {
    void onClassListLoaded(boolean isSuccess, String errorCode, String errorMsg, ClassListBean classListBean);

    /**
     * Both the update and delete results carry no data, only the outcome.
     */
    void onUpdateResult(boolean isSuccess, String errorCode, String errorMsg);

    void onDeleteResult(boolean isSuccess, String errorCode, String errorMsg);
}
