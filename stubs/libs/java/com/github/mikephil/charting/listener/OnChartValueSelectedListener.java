// Stand-in for MPAndroidChart's OnChartValueSelectedListener
// (com.github.mikephil.charting.listener.OnChartValueSelectedListener).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

import e.b.a.a.d.d_2;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, d_2 h);

    void onNothingSelected();
}
