/*
 * Flags a click as fast when it comes within an interval of the previous call, using one static
 * timestamp shared by every caller. Each call records its time, even a rejected one: with 500 ms,
 * clicks at 1000, 1400 and 2000 give not fast, fast, not fast.
 */
package com.pelnevel.android.ly_android_library.click;

//采用时间戳做为判断条件
public class ClickThrottle {
//    上一次点击时间
    private static long lastClickTime = -1;
//    点击间隔时间
    private static final int BASE_CLICK_TIME = 500;

    public static boolean isFastClick() {
        return ClickThrottle.isFastClickWithin(BASE_CLICK_TIME);
    }

    public static boolean isFastClickWithin(int intervalTime) {
        boolean isFast;
        long thisClickTime = System.currentTimeMillis();
//        与上次点击的间隔不超过给定时间即视为快速点击
        isFast = (thisClickTime - lastClickTime) <= intervalTime;
//        将上一次点击事件重置为当前点击事件
        lastClickTime = thisClickTime;
        return isFast;
    }
}
