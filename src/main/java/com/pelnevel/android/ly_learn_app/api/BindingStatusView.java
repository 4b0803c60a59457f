/*
 * View contract reporting the password update result and asking the screen to show or hide
 * progress.
 */
package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 根据手机号判断绑定状态
 */
public interface BindingStatusView extends ActivityTag {

    /**
     * 修改密码结果的回调
     */
    void onPasswordUpdated(boolean success, String status, String message);

    void showProgress();

    void hideProgress();
}
