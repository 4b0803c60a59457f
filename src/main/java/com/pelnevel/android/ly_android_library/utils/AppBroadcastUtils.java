/*
 * Builds the in-app push action by appending ".PUSH_MESSAGE" to the package name, for example
 * com.example.app.PUSH_MESSAGE; a null context gives null.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;

/**
 * 应用内广播
 */
public class AppBroadcastUtils {

    //收到推送时的应用内广播 action
    public static String getBroadcastAction(Context context) {
        return context == null ? null : context.getPackageName() + ".PUSH_MESSAGE";
    }
}
