// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet), under the
// names its callers use: i1 setSelectionShift, j1 setSliceSpace, k1 setValueLinePart1Length,
// l1 setValueLinePart1OffsetPercentage, m1 setValueLinePart2Length, n1 setYValuePosition.
package com.github.mikephil.charting.data;

import java.util.List;

import e.b.a.a.e.b.i;

public class PieDataSet extends DataSet<PieEntry> implements i {
    public enum ValuePosition {OUTSIDE_SLICE}

    float selectionShift = 18f, sliceSpace, valueLinePart1Length = 0.3f, valueLinePart1OffsetPercentage = 75f,
            valueLinePart2Length = 0.4f;
    ValuePosition yValuePosition;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void i1(float shift) { selectionShift = shift; }
    public void j1(float space) { sliceSpace = space; }
    public void k1(float length) { valueLinePart1Length = length; }
    public void l1(float percent) { valueLinePart1OffsetPercentage = percent; }
    public void m1(float length) { valueLinePart2Length = length; }
    public void n1(ValuePosition position) { yValuePosition = position; }
}
