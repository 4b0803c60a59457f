package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 登录页面View
 */
public interface LoginView extends ActivityTag {

    /**
     * 绑定结果的回调
     *
     * @param success 是否成功
     * @param message 提示信息
     */
    void onWxBindingResult(boolean success, String status, String message, UserInfoBean userInfoBean);

    /**
     * 绑定状态查询结果的回调
     */
    void onBindingStatusResult(boolean success, String status, String message);
}
