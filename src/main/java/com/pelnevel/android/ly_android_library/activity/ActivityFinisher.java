package com.pelnevel.android.ly_android_library.activity;

/**
 * 关闭Activity的接口
 */
public interface ActivityFinisher {
    /**
     * 强制关闭当前的Activity
     *
     * @param immediately 关闭方式：设为true时，直接被finish否则不一定
     */
    void finishActivity(boolean immediately);
}
