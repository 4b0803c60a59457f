// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data.PieData).
package com.github.mikephil.charting.data;

import e.b.a.a.e.b.i;

public class PieData extends ChartData<i> {
    public PieData(PieDataSet set) {
        super(set);
    }
}
