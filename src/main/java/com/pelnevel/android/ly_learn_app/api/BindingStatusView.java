package com.pelnevel.android.ly_learn_app.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 根据手机号判断绑定状态
 */
public interface BindingStatusView extends ActivityTag {

    /**
     * 绑定状态查询结果的回调
     */
    void onBindingStatusResult(boolean success, String msg, String result);

    void showProgress();

    void hideProgress();
}
