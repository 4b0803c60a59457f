/*
 * Shows a toast on the UI thread through ThreadUtils and skips a null context or null or empty
 * text. The one-argument form uses a duration of 2.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 普通Toast
 */
public class BaseToastUtils {

    //内容为空时不提示
    public static void showToastIfNotEmpty(Context context, String content) {
        showToastIfNotEmptyWithDuration(context, content, 2);
    }

    //duration 为秒数，超过 2 秒时用长提示
    public static void showToastIfNotEmptyWithDuration(final Context context, final String content, final int duration) {
        if (context == null || TextUtils.isEmpty(content)) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only two lengths exist. A duration of 2 or less gives LENGTH_SHORT, so 0 and 2
                // look the same, while 3 or more gives LENGTH_LONG.
                Toast.makeText(context, content, duration > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
