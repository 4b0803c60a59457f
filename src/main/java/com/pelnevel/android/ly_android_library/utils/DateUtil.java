/*
 * Holds shared SimpleDateFormat instances for common patterns, each built by create with a Chinese
 * locale and the GMT+08 zone, plus helpers that parse, reformat or print times with them. The
 * parsing helpers catch ParseException, log it and return an empty string or 0 instead of
 * throwing. The current-time helpers print the device clock in GMT+08 whatever zone the device is
 * set to.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类（服务端时间为 GMT+08 的 yyyy-MM-dd HH:mm:ss）
 */
public class DateUtil {

    public static final SimpleDateFormat formatYmdHms = create("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat formatYmdHm = create("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat formatYmd = create("yyyy-MM-dd");
    public static final SimpleDateFormat formatMdHm = create("MM-dd HH:mm");
    public static final SimpleDateFormat formatMd = create("MM-dd");
    public static final SimpleDateFormat formatHms = create("HH:mm:ss");
    public static final SimpleDateFormat formatHm = create("HH:mm");

    private static SimpleDateFormat create(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Fixing the zone makes parsing and printing independent of the device's own zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format;
    }

    //时间格式转换，失败返回 ""
    public static String convertSpecialFormatTime(SimpleDateFormat from, SimpleDateFormat to, String time) {
        if (from == null || to == null || TextUtils.isEmpty(time)) return "";
        try {
            // Example: from formatHms and to formatHm turn "08:30:15" into "08:30".
            return to.format(from.parse(time));
        } catch (ParseException e) {
            LogUtils.logDebug("DateUtil", e.toString());
            return "";
        }
    }

    //时间转毫秒，失败返回 0
    public static long parseToMillis(String time, SimpleDateFormat format) {
        if (format == null || TextUtils.isEmpty(time)) return 0;
        try {
            // Only the pattern's fields are read, so with formatHms the day is the epoch day and
            // "09:00:00" in GMT+08 gives 3600000.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            LogUtils.logDebug("DateUtil", e.toString());
            return 0;
        }
    }

    //当前时间
    public static String getCurrentTime(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatDate(SimpleDateFormat format, Date date) {
        return format.format(date);
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
