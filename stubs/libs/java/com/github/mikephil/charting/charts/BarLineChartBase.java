// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts.BarLineChartBase):
// x and y axes around the data; bar sets are drawn as plain bars and the other sets as plain lines
// (axis labels, grid and zoom are kept, not drawn); a tap selects the nearest entry of the first set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public abstract class BarLineChartBase extends Chart {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    protected boolean pinchZoom, scaleEnabled = true, drawGridBackground, drawBarShadow, drawValueAboveBar = true;
    protected float zoomX = 1f, visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    /**
     * Only the x scale is multiplied in; scaleY and the centre point are ignored.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) { zoomX *= scaleX; }
    public void setVisibleXRangeMaximum(float maxXRange) { visibleXRangeMaximum = maxXRange; }

    private float barWidth() {
        BarData bars = mData instanceof BarData ? (BarData) mData : mData instanceof CombinedData ? ((CombinedData) mData).getBarData() : null;
        return bars == null ? 0f : bars.getBarWidth();
    }

    /** Lowest and highest x shown. */
    private float[] xRange() {
        float half = Math.max(barWidth() / 2f, 0.5f);
        return new float[]{mData.xMin - half, mData.xMax + half};
    }

    private float px(float x, float[] range) {
        return getPaddingLeft() + (x - range[0]) / (range[1] - range[0]) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float py(DataSet<?> set, float y) {
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        float[] range = axis.range(set.yMin, set.yMax);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + height - (y - range[0]) / (range[1] - range[0]) * height;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float[] range = xRange();
        for (DataSet<?> set : mData.sets()) {
            // Each set is painted in its first colour only; MPAndroidChart gives each bar its own
            // colour from the set's list in turn.
            paint.setColor(set.getColor(0));
            List<? extends Entry> values = set.getValues();
            if (set instanceof BarDataSet) {
                paint.setStyle(Paint.Style.FILL);
                float half = (px(barWidth(), range) - px(0f, range)) / 2f;
                for (Entry e : values) {
                    canvas.drawRect(px(e.g(), range) - half, py(set, e.c()), px(e.g(), range) + half, py(set, 0f), paint);
                }
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set instanceof LineDataSet ? ((LineDataSet) set).lineWidth : 1f);
                Path path = new Path();
                for (int n = 0; n < values.size(); n++) {
                    float x = px(values.get(n).g(), range), y = py(set, values.get(n).c());
                    if (n == 0) path.moveTo(x, y);
                    else path.lineTo(x, y);
                }
                canvas.drawPath(path, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed and only a lift acts; there is no drag, pinch or double-tap
        // zoom, whatever pinchZoom and scaleEnabled say.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        if (mData == null || mData.g() == 0) return true;
        DataSet<?> set = mData.sets().get(0);
        if (!set.isHighlightEnabled()) return true;
        float[] range = xRange();
        Entry nearest = null;
        for (Entry e : set.getValues()) {
            if (nearest == null || Math.abs(px(e.g(), range) - event.getX()) < Math.abs(px(nearest.g(), range) - event.getX())) nearest = e;
        }
        select(nearest, 0, nearest == null ? 0f : px(nearest.g(), range), nearest == null ? 0f : py(set, nearest.c()));
        return true;
    }
}
