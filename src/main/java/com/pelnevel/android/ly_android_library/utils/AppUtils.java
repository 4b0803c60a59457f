/*
 * Reports whether the app's ApplicationInfo has FLAG_DEBUGGABLE set; a null context short-circuits
 * to false before getApplicationInfo is called.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 应用信息
 */
public class AppUtils {

    //是否为可调试（debug）包
    public static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
