// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components.AxisBase), under the
// names its callers use: D setAxisMaximum, E setAxisMinimum, F setDrawAxisLine, G setDrawGridLines,
// H setGranularity, J setLabelCount, M setValueFormatter, i enableGridDashedLine.
package com.github.mikephil.charting.components;

import e.b.a.a.c.e_2;

public abstract class AxisBase extends ComponentBase {
    protected Float axisMaximum, axisMinimum;
    protected boolean drawAxisLine = true, drawGridLines = true, forceLabels;
    protected float granularity = 1f;
    protected int labelCount = 6;
    protected e_2 valueFormatter = new e_2();
    protected float[] gridDash;

    public void D(float max) { axisMaximum = max; }
    public void E(float min) { axisMinimum = min; }
    public void F(boolean enabled) { drawAxisLine = enabled; }
    public void G(boolean enabled) { drawGridLines = enabled; }
    public void H(float value) { granularity = value; }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void J(int count, boolean force) { setLabelCount(count, force); }
    public void M(e_2 formatter) { valueFormatter = formatter; }
    public void i(float lineLength, float spaceLength, float phase) { gridDash = new float[]{lineLength, spaceLength, phase}; }

    /** The axis label for a value. */
    public String label(float value) {
        return valueFormatter.f(value);
    }
}
