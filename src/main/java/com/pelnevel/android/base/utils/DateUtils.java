/*
 * Date helpers for strings in the shared DateUtil.formatYmdHms pattern: reformatting a timestamp,
 * turning a count of seconds into hours:minutes:seconds, and testing whether two timestamps fall
 * in the same Monday-to-Sunday week. Unparseable input gives an empty string or false instead of
 * an exception.
 */
package com.pelnevel.android.base.utils;

import android.text.TextUtils;

import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 格式化时间
     */
    public static String formatDate(SimpleDateFormat simpleDateFormat, String original) {
        // A null format or empty input returns an empty string without parsing.
        if (simpleDateFormat == null || TextUtils.isEmpty(original)) {
            return "";
        }
        try {
            // The input is always read with formatYmdHms, whatever output format is given; a parse
            // failure is logged and falls through to the empty string.
            SimpleDateFormat sdf1 = DateUtil.formatYmdHms;
            Date date = sdf1.parse(original);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtils.logDebug("LyDateUtils.class", "DateFormat() " + e.toString());
        }
        return "";
    }

    /**
     * 将总时长（秒）转换成格式化的时间
     */
    public static String formatDuration(long duration) {
        StringBuilder hour = new StringBuilder();
        StringBuilder minute = new StringBuilder();
        StringBuilder second = new StringBuilder();

        // Worked example: 3725 seconds gives vh = 1, vm = 2, vs = 5, so "01:02:05"; hours are not
        // wrapped at 24, so 360000 gives "100:00:00".
        long vh = duration / 3600;
        long vm = (duration % 3600) / 60;
        long vs = duration % 60;

        // Values of nine or less get a leading zero so each part has at least two digits.
        if (vh > 9) {
            hour.append(vh).append("");
        } else {
            hour.append("0").append(vh);
        }

        if (vm > 9) {
            minute.append(vm).append("");
        } else {
            minute.append("0").append(vm);
        }

        if (vs > 9) {
            second.append(vs).append("");
        } else {
            second.append("0").append(vs);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(hour.toString()).append(":").append(minute.toString()).append(":").append(second.toString());
        return sb.toString();
    }

    /**
     * 根据时间判断是否是同一周
     */
    public static boolean isSameWeek(String pre, String next) {
        if (TextUtils.isEmpty(pre) || TextUtils.isEmpty(next)) {
            return false;
        }

        // Both strings must match formatYmdHms; if either fails to parse, the result is false.
        SimpleDateFormat sdf = DateUtil.formatYmdHms;
        Date preDate = null;
        Date nextDate = null;

        try {
            preDate = sdf.parse(pre);
            nextDate = sdf.parse(next);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        Calendar calPre = Calendar.getInstance();
        Calendar calNext = Calendar.getInstance();
        // Week need Monday to Sunday
        calPre.setFirstDayOfWeek(Calendar.MONDAY);
        calNext.setFirstDayOfWeek(Calendar.MONDAY);
        calPre.setTime(preDate);
        calNext.setTime(nextDate);

        int psYear = calPre.get(Calendar.YEAR);
        int nsYear = calNext.get(Calendar.YEAR);
        // count is the year of pre minus the year of next, and a gap of more than one year always
        // falls through to false.
        int count = psYear - nsYear; // 年份的差值
        if (count == 0) {
            // In the same year, the week numbers must be equal and the days must be less than
            // seven apart.
            if (calPre.get(Calendar.WEEK_OF_YEAR) == calNext.get(Calendar.WEEK_OF_YEAR)
                    && Math.abs(calPre.get(Calendar.DAY_OF_YEAR) - calNext.get(Calendar.DAY_OF_YEAR)) < 7) {
                return true;
            }
        } else if (count == 1) {
            // 跨年时只比较前一年十二月的日期
            if (calNext.get(Calendar.MONTH) == Calendar.DECEMBER) {
                if (calPre.get(Calendar.WEEK_OF_YEAR) == calNext.get(Calendar.WEEK_OF_YEAR)) {
                    return true;
                }
            }
        } else if (count == -1) {
            // 跨年时只比较前一年十二月的日期
            if (calPre.get(Calendar.MONTH) == Calendar.DECEMBER) {
                if (calPre.get(Calendar.WEEK_OF_YEAR) == calNext.get(Calendar.WEEK_OF_YEAR)) {
                    return true;
                }
            }
        }
        return false;
    }

}
