// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data.LineDataSet), under the
// names its callers use: i1 setDrawFilled, j1 setFillAlpha, k1 setFillColor, l1 setLineWidth,
// n1 setCircleColor, o1 setCircleHoleColor, p1 setCircleHoleRadius, q1 setCircleRadius,
// r1 setDrawCircleHole, s1 setDrawCircles, t1 setMode.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode {HORIZONTAL_BEZIER}

    public boolean drawFilled, drawCircles = true, drawCircleHole = true;
    public int fillAlpha = 85, fillColor = 0xFF8CEAFF, circleColor = 0xFF8CEAFF, circleHoleColor = 0xFFFFFFFF;
    public float lineWidth = 1f, circleRadius = 4f, circleHoleRadius = 2f;
    Mode mode;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void i1(boolean enabled) { drawFilled = enabled; }
    public void j1(int alpha) { fillAlpha = alpha; }
    public void k1(int color) { fillColor = color; }
    public void l1(float width) { lineWidth = width; }
    public void n1(int color) { circleColor = color; }
    public void o1(int color) { circleHoleColor = color; }
    public void p1(float radius) { circleHoleRadius = radius; }
    public void q1(float radius) { circleRadius = radius; }
    public void r1(boolean enabled) { drawCircleHole = enabled; }
    public void s1(boolean enabled) { drawCircles = enabled; }
    public void t1(Mode mode) { this.mode = mode; }
}
