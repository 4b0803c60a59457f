// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts.Chart): a view that holds its
// data, description, legend, marker and selection listener; drawing is plain (see the subclasses) and
// animations are kept, not played.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import e.b.a.a.d.d_2;
import e.b.a.a.i.e_2;

public abstract class Chart extends View {
    protected ChartData<?> mData;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected OnChartValueSelectedListener selectionListener;
    protected MarkerView marker;
    protected d_2 highlight;
    private float highlightX, highlightY;
    protected int animationMillis;
    protected TimeInterpolator easing;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData<?> data) {
        mData = data;
        highlight = null;
        if (data != null) data.u();
    }

    public ChartData<?> getData() {
        return mData;
    }

    /** Recomputes the data ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.u();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** null or empty clears the selection. */
    public void highlightValues(d_2[] highs) {
        // Only the first highlight is kept, whereas MPAndroidChart keeps and draws every highlight
        // in the array.
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        // The duration and easing are only stored and nothing is animated, whereas MPAndroidChart
        // animates the y values in over the duration.
        animationMillis = durationMillis;
        this.easing = easing;
    }

    /** Selects the entry drawn at (px, py), or clears the selection for null. */
    protected void select(Entry entry, int dataSetIndex, float px, float py) {
        if (entry == null) {
            highlight = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlight = new d_2(entry.g(), entry.c(), dataSetIndex);
            highlightX = px;
            highlightY = py;
            if (marker != null) marker.refreshContent(entry, highlight);
            if (selectionListener != null) selectionListener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, whereas MPAndroidChart shows its no-data text.
        if (mData == null) return;
        drawData(canvas);
        if (highlight != null && marker != null) {
            e_2 offset = marker.getOffset();
            canvas.save();
            canvas.translate(highlightX + offset.x, highlightY + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    protected abstract void drawData(Canvas canvas);
}
