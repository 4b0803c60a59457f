// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only the constructors; MPAndroidChart's LineChart also installs a line renderer.
 */
public class LineChart extends BarLineChartBase {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
