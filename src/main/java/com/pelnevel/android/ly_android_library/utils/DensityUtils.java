/*
 * Converts dp to pixels and reports screen size in pixels from the context's display metrics;
 * width is delegated to ScreenUtils.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;

/**
 * 尺寸工具类
 */
public class DensityUtils {

    //dp 转 px（四舍五入）
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds: 5 dp at density 2.75 is 13.75, plus 0.5 is 14.25,
        // giving 14 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    //屏幕宽度 px
    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    //屏幕高度 px
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
