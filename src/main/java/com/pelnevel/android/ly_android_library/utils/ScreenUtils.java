/*
 * Reads the default display's width in pixels on the first call and stores it in a static field.
 * Every later call returns that stored width.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.view.WindowManager;

/**
 * 获取屏幕宽度
 */
public class ScreenUtils {
    private static int screenWidth = -1;

    public static int getScreenWidth(Context context) {
        if (screenWidth == -1) {
            screenWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }
}
