package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 账号登录View
 */
public interface AccountView extends ActivityTag {
    /**
     * Password login is the only callback that also receives a data object.
     */
    void onPasswordLoginResult(boolean success, String msg, String result, UserInfoBean userInfoBean, Object data);

    void onCodeLoginResult(boolean success, String msg, String result, UserInfoBean userInfoBean);
}
