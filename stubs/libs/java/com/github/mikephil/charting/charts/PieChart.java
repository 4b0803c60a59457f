// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): plain slices in
// the set's colours from rotationAngle, the hole and the centre text; the other looks are kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class PieChart extends Chart {
    /**
     * These flags, colours and values are only stored; drawData uses just the hole and centre-text
     * settings, whereas MPAndroidChart also draws with them and handles touch and rotation.
     */
    private boolean usePercentValues, drawHole = true, drawCenterText = true, rotationEnabled = true,
            highlightPerTap = true, drawEntryLabels = true;
    private int holeColor = 0xFFFFFFFF, transparentCircleColor = 0xFFFFFFFF, transparentCircleAlpha = 100,
            centerTextColor = 0xFF000000;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, centerTextSize = 12f,
            dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private CharSequence centerText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }
    public void setDragDecelerationFrictionCoef(float value) { dragDecelerationFrictionCoef = value; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public void setCenterTextColor(int color) { centerTextColor = color; }
    public void setCenterTextSize(float size) { centerTextSize = size; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public CharSequence getCenterText() {
        return centerText;
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (mData.g() == 0) return;
        DataSet<?> set = mData.sets().get(0);
        float total = 0f;
        for (Entry e : set.getValues()) total += e.c();
        float size = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - size, cy - size, cx + size, cy + size);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        // Only the filled slices are drawn, with no values or entry labels, unlike MPAndroidChart.
        for (int n = 0; total > 0 && n < set.getValues().size(); n++) {
            float sweep = set.getValues().get(n).c() / total * 360f;
            paint.setColor(set.getColor(n));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, size * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
    }
}
