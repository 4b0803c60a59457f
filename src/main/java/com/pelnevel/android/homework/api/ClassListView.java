package com.pelnevel.android.homework.api;

import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Callbacks for the class list screen.
 */
public interface ClassListView extends ActivityTag {
    void onClassListLoaded(boolean isSuccess, String errorCode, String errorMsg, ClassListBean classListBean);

    /**
     * Both the publish and edit results carry no data, only the outcome.
     */
    void onPublishResult(boolean isSuccess, String errorCode, String errorMsg);

    void onEditResult(boolean isSuccess, String errorCode, String errorMsg);
}
