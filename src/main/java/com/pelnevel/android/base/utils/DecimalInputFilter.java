/*
 * Limits an EditText to a non-negative number no greater than 100, with one decimal digit.
 * Returning an empty string rejects the typed text, and returning dest.subSequence(dstart, dend)
 * keeps the text being replaced, so that also rejects the change.
 */
package com.pelnevel.android.base.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @function: 范围筛选过滤器
 */
public class DecimalInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source, as on deletion, is let through.
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);

        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())) {
                    return "";
                }

                // 验证小数精度
                int index = destText.indexOf(".");
                // Counts characters from the dot to the cursor: dest "1.5" with the cursor at 3
                // gives 3 - 1 = 2, so a second decimal is refused.
                int length = dend - index;
                if (length > 1) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // A dot cannot start an empty field.
                if ((".".equals(source.toString())) && TextUtils.isEmpty(destText)) {
                    return "";
                }

                // After a lone "0", only a dot may follow, so "05" cannot be typed.
                if (!".".equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }
        }

        // 验证取值范围
        Double sumText;
        try {
            // The value assumes typing at the end: "99" plus "5" gives 995, which is over 100 and
            // refused, while "10" plus "0" gives 100 and is accepted.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > 100) {
            return dest.subSequence(dstart, dend);
        }

        return dest.subSequence(dstart, dend) + sourceText;
    }
}
