/*
 * Formats numbers for display: whole values print without decimals and others with one decimal
 * place. formatCount colors the whole string with one theme color.
 */
package com.pelnevel.android.base.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.pelnevel.android.base.R;

/**
 * 数字格式化工具
 */
public class NumberFormatUtils {

    /**
     * 格式化数字
     */
    public static String formatNumber(double value) {
        // A value counts as whole when it lies within 1e-10 of an integer. So 3.0 gives "3" and
        // 2.5 gives "2.5".
        boolean isInteger = Math.abs(value - Math.round(value)) < 1e-10;

        if (isInteger) {
            return Math.round(value) + "";
        } else {
            // Rounds half-up to one place in the default locale, so 2.46 gives 2.5 and the decimal
            // separator can differ by locale.
            return String.format("%.1f", value);
        }
    }

    /**
     * 格式化为百分数
     */
    public static String formatPercent(double value) {
        // Scales to percent before the whole-number test, so 0.07 becomes 7.000000000000001,
        // passes the 1e-10 tolerance and prints 7%; 0.125 prints 12.5%.
        value = value * 100;
        boolean isInteger = Math.abs(value - Math.round(value)) < 1e-10;

        if (isInteger) {
            return Math.round(value) + "%";
        } else {
            return String.format("%.1f", value) + "%";
        }
    }

    /**
     * 计数 (highlighted count shown before " / total")
     */
    public static CharSequence formatCount(Context context, String count) {
        SpannableString text = new SpannableString(count);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_00C759)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
