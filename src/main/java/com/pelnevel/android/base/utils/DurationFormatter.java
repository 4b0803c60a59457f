/*
 * Turns a millisecond count into a clock-style string, splitting whole seconds into days, hours,
 * minutes and seconds and zero-padding each part below 10.
 */
package com.pelnevel.android.base.utils;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;

/**
 * 时间转换工具类
 */
public class DurationFormatter {

    /**
     * 输入毫秒数获取格式化的时长
     */
    public static String formatDuration(Long milliSecs) {
        // Integer division drops the sub-second part, and a null argument throws on unboxing.
        // Example: 90061000 ms gives 90061 s, so day 1, hour 1, min 1, s 1.
        Long secs = milliSecs / 1000;
        Long day = secs / (60 * 60 * 24);
        Long hour = (secs / (60 * 60)) - (day * 24);
        Long min = (secs / 60) - (day * 24 * 60) - (hour * 60);
        Long s = secs - (day * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);

        String hourStr;
        String minStr;
        String sStr;

        if (hour >= 10) {
            hourStr = hour + "";
        } else {
            hourStr = "0" + hour;
        }

        if (min >= 10) {
            minStr = min + "";
        } else {
            minStr = "0" + min;
        }

        if (s >= 10) {
            sStr = s + "";
        } else {
            sStr = "0" + s;
        }

        // Days add the localized day label; otherwise hours appear only when nonzero, so 3725000
        // ms gives 01:02:05 and 65000 ms gives 01:05.
        if (day > 0) {
            return day + BaseLibraryApplication.application.getString(R.string.learn_Time_day) + " " + hourStr + ":" + minStr + ":" + sStr;
        }

        if (day > 0 || hour > 0) {
            return hourStr + ":" + minStr + ":" + sStr;
        } else {
            return minStr + ":" + sStr;
        }
    }

}
