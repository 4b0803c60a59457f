// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts.CombinedChart): bar
// and line data in one chart (bars first, as the data holds them).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChart extends BarLineChartBase {
    public enum DrawOrder {BAR, LINE}

    protected DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }
}
