// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data.ChartData): the data sets
// of a chart, under the names its callers use: f getDataSetByIndex, g getDataSetCount, o getXMax,
// u notifyDataChanged, v setValueFormatter, w setValueTextColor, x setValueTextSize.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import e.b.a.a.c.e_2;

public class ChartData<T> {
    protected final List<T> dataSets = new ArrayList<>();
    public float xMin, xMax, yMin, yMax;

    public ChartData() {
    }

    @SafeVarargs
    public ChartData(T... sets) {
        for (T set : sets) dataSets.add(set);
        u();
    }

    /** The data sets as DataSets (every T here is one). */
    public List<DataSet<?>> sets() {
        List<DataSet<?>> list = new ArrayList<>();
        for (T set : dataSets) list.add((DataSet<?>) set);
        return list;
    }

    public T f(int index) {
        return dataSets.get(index);
    }

    public int g() {
        return dataSets.size();
    }

    public float o() {
        return xMax;
    }

    /** Recomputes the x and y ranges over all data sets. */
    public void u() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (DataSet<?> set : sets()) {
            set.U0();
            if (set.values.isEmpty()) continue;
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
            yMin = Math.min(yMin, set.yMin);
            yMax = Math.max(yMax, set.yMax);
        }
    }

    public void v(e_2 formatter) {
        for (DataSet<?> set : sets()) set.valueFormatter = formatter;
    }

    public void w(int color) {
        for (DataSet<?> set : sets()) set.valueTextColor = color;
    }

    public void x(float size) {
        for (DataSet<?> set : sets()) set.valueTextSize = size;
    }
}
