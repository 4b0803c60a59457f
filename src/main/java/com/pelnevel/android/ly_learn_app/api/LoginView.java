package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 登录页面View
 */
public interface LoginView extends ActivityTag {

    /**
     * 登录结果的回调
     *
     * @param success 是否成功
     * @param msg     提示信息
     */
    void onLoginResult(boolean success, String msg, String verifyIdentity, UserInfoBean userInfoBean);

    /**
     * 绑定结果的回调
     */
    void onBindResult(boolean success, String msg, String result);
}
