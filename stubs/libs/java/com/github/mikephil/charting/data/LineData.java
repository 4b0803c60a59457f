// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet set) {
        super(set);
    }
}
