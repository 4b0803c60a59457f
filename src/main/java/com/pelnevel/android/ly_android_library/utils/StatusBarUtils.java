/*
 * Looks up the platform's status_bar_height dimension and returns it in pixels, or 0 when the
 * platform does not define it.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    //状态栏高度 px
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
