package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 用户注册View
 */
public interface LoginResultView extends ActivityTag {

    /**
     * 用户注册结果
     *
     * @param success  注册结果
     * @param message  提示信息
     * @param userInfo 用户信息
     */
    void onRegisterResult(boolean success, String status, String message, UserInfoBean userInfo);

}
