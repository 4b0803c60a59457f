/*
 * Setup hooks that BaseActivity and BaseFragment call in view, data, listener order.
 */
package com.pelnevel.android.ly_android_library.activity;

/**
 * 控件与数据以及监听器初始化
 */
public interface Initializer {
    void initView();

    void initData();

    void initListener();
}
