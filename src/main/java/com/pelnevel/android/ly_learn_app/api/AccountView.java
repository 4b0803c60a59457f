package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 账号登录View
 */
public interface AccountView extends ActivityTag {
    /**
     * App code login is the only callback that also receives a data object.
     */
    void onAppCodeLoginResult(boolean success, String status, String message, UserInfoBean userInfoBean, Object data);

    void onLoginResult(boolean success, String status, String message, UserInfoBean userInfoBean);
}
