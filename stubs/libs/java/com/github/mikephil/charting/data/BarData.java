// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data.BarData); B(width) is
// setBarWidth, in x units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    float barWidth = 0.85f;

    public BarData(BarDataSet set) {
        super(set);
    }

    public void B(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
