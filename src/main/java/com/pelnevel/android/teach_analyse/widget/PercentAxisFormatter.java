/*
 * Labels a left-axis value as a whole number followed by " %".
 */
package com.pelnevel.android.teach_analyse.widget;

import java.text.DecimalFormat;

/**
 * desc   : 百分比格式化
 */
public class PercentAxisFormatter extends e.b.a.a.c.e_2 {
    private final DecimalFormat format;

    public PercentAxisFormatter() {
        // The pattern has no decimal places, so values are rounded half-even to integers: 42.6
        // gives "43 %" and 42.5 gives "42 %".
        this.format = new DecimalFormat("###");
    }

    @Override
    public String f(float value) {
        return format.format(value) + " %";
    }
}
