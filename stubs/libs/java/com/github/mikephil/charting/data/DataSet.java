// Stand-in for MPAndroidChart's DataSet/BaseDataSet (com.github.mikephil.charting.data.DataSet): the
// entries of one series with their look, under the names its callers use: U0 notifyDataSetChanged,
// W0 setAxisDependency, X0 setColor, Y0 setColors, Z0 setDrawValues, a1 setHighlightEnabled,
// f1 setValues, h1 setHighLightColor.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import e.b.a.a.c.e_2;

/**
 * Keeps a series' entries and look as plain fields; the library's data sets can also look up, add
 * and remove entries, which this one cannot.
 */
public abstract class DataSet<T extends Entry> {
    protected List<T> values;
    protected final String label;
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    protected List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    protected boolean drawValues = true, highlightEnabled = true;
    protected int highLightColor, valueTextColor = 0xFF000000;
    protected float valueTextSize = 17f;
    protected e_2 valueFormatter;
    public float xMin, xMax, yMin, yMax;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        U0();
    }

    public List<T> getValues() {
        return values;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** Recomputes the x and y ranges from the entries. */
    public void U0() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T entry : values) {
            xMin = Math.min(xMin, entry.g());
            xMax = Math.max(xMax, entry.g());
            yMin = Math.min(yMin, entry.c());
            yMax = Math.max(yMax, entry.c());
        }
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void W0(YAxis.AxisDependency dependency) {
        setAxisDependency(dependency);
    }

    public void X0(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void Y0(List<Integer> colors) {
        this.colors = colors;
    }

    public void Z0(boolean enabled) {
        drawValues = enabled;
    }

    public void a1(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void f1(List<T> values) {
        this.values = values;
        U0();
    }

    public void h1(int color) {
        highLightColor = color;
    }
}
