// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts.BarChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only constructors here; the library's BarChart adds bar settings such as setDrawValueAboveBar.
 */
public class BarChart extends BarLineChartBase {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
