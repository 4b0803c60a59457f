// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting.components.MarkerView): the
// caller's layout, refreshed for the selected entry and drawn by the chart at the point plus getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

import e.b.a.a.d.d_2;
import e.b.a.a.i.e_2;

public class MarkerView extends RelativeLayout {
    private Chart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(Chart chart) {
        this.chart = chart;
    }

    public Chart getChartView() {
        return chart;
    }

    public e_2 getOffset() {
        return new e_2(0f, 0f);
    }

    /** Measures and lays itself out for the content the subclass has just set. */
    public void refreshContent(Entry e, d_2 highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
