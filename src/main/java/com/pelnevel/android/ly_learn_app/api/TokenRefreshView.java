package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * Token刷新View
 */
public interface TokenRefreshView extends ActivityTag {

    /**
     * Token刷新结果的回调
     */
    void onTokenRefreshed(boolean success, String msg, UserInfoBean result);
}
