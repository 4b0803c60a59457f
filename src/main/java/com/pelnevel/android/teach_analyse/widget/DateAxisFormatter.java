/*
 * Turns an x-axis value into a month-day date label, using the value as an index into the list of
 * date strings taken from the chart beans.
 */
package com.pelnevel.android.teach_analyse.widget;

import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

import java.util.List;

/**
 * desc   : 时间Index格式化
 */
public class DateAxisFormatter extends e.b.a.a.c.e_2 {
    private List<String> labels;

    public DateAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String f(float value) {
        // A null or empty list gives an empty label, so the fallback below never indexes an empty
        // list.
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        try {
            // The value is truncated to an index; if it is out of range or the date cannot be
            // formatted, the first date's label is used instead, e.g. value 7 with five labels.
            return DateUtils.formatDate(DateUtil.formatMd, labels.get((int) value));
        } catch (Exception e) {
            e.printStackTrace();
            return DateUtils.formatDate(DateUtil.formatMd, labels.get(0));
        }
    }
}
