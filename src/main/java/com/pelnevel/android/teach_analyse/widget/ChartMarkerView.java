/*
 * Pop-up view for a selected chart entry that shows the date, score and percent of the matching
 * ChartDataBean. The entry's x value is used as an index into the list given at construction, so
 * that list must be the same one, in the same order, that the chart's entries were built from.
 * Each row is hidden when its value is missing: an empty date, or a score or percent of -1.
 */
package com.pelnevel.android.teach_analyse.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.bean.ChartDataBean;

import java.util.List;

/**
 * desc   : 图表标记View
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {
    private TextView tvScore;
    private TextView tvDate;
    private TextView tvPercent;
    private List<ChartDataBean> markerViewList;
    private Context context;

    public ChartMarkerView(Context context, List<ChartDataBean> markerViewList) {
        // Inflates the marker layout through the superclass before its three text views can be
        // found.
        super(context, R.layout.user_sign_marker_view);
        tvDate = findViewById(R.id.tvDate);
        tvPercent = findViewById(R.id.tvPercent);
        tvScore = findViewById(R.id.tvScore);
        this.markerViewList = markerViewList;
        this.context = context;
    }


    @Override
    public e.b.a.a.i.e_2 getOffset() {
        // The offset is minus half the width and minus the full height, e.g. a 200×80 marker gives
        // (-100, -80), so the marker sits centred above the touched point.
        return new e.b.a.a.i.e_2(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, e.b.a.a.d.d_2 highlight) {
        // The value is cast to int and used as an index into markerViewList; an index outside the
        // list throws IndexOutOfBoundsException, and a null bean returns without calling
        // super.refreshContent.
        ChartDataBean bean = markerViewList.get((int) e.g());//XValue就是Index
        if (bean == null) {
            return;
        }

        if (!TextUtils.isEmpty(bean.date)) {
            tvDate.setVisibility(VISIBLE);
            // Reformats the stored date string with the DateUtil.formatYmd pattern.
            tvDate.setText(DateUtils.formatDate(DateUtil.formatYmd, bean.date));
        } else {
            tvDate.setVisibility(GONE);
        }
        if (bean.score != -1) {
            tvScore.setVisibility(VISIBLE);
            // Builds label, colon, number and the localized score unit; a null scoreStr becomes an
            // empty label, so the text then starts with ": ".
            tvScore.setText(StringUtils.nullToEmpty(bean.scoreStr) + ": " + NumberFormatUtils.formatNumber(bean.score) + context.getResources().getString(R.string.learn_Class_score));
        } else {
            tvScore.setVisibility(GONE);
        }
        if (bean.percent != -1) {
            tvPercent.setVisibility(VISIBLE);
            // No unit is appended here; the percent text comes entirely from
            // NumberFormatUtils.formatPercent.
            tvPercent.setText(StringUtils.nullToEmpty(bean.percentStr) + ": " + NumberFormatUtils.formatPercent(bean.percent));
        } else {
            tvPercent.setVisibility(GONE);
        }

        // Called after the texts and visibilities change, so the superclass works with the
        // marker's new content.
        super.refreshContent(e, highlight);
    }
}
