/*
 * ButterKnife binder that finds the four views of TeachPaperExamFragment in a source view, assigns
 * them to its fields and sets them back to null on unbind.
 */
package com.pelnevel.android.class_record.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;

public class TeachPaperExamFragment_ViewBinding implements Unbinder {
  private TeachPaperExamFragment target;

  @UiThread
  public TeachPaperExamFragment_ViewBinding(TeachPaperExamFragment target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or names a view of another type, so the layout
    // must hold all four.
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tvExamName, "field 'tvExamName'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'chart'", PieChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tvViewDetail, "field 'tvViewDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachPaperExamFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamName = null;
    target.chart = null;
    target.recyclerView = null;
    target.tvViewDetail = null;
  }
}
