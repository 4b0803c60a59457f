// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis); c0 is
// setPosition, d0 setSpaceTop.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {OUTSIDE_CHART}

    public enum AxisDependency {LEFT, RIGHT}

    YAxisLabelPosition position;
    float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) { this.position = position; }
    public void c0(YAxisLabelPosition position) { setPosition(position); }
    public void d0(float percent) { spaceTop = percent; }

    /** Lowest and highest value shown: the set limits, else the data range from 0 (plus spaceTop). */
    public float[] range(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : Math.min(0f, dataMin);
        float max = axisMaximum != null ? axisMaximum : dataMax + (dataMax - min) * spaceTop / 100f;
        return new float[]{min, max > min ? max : min + 1f};
    }
}
