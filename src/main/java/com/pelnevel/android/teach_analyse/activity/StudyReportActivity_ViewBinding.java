/*
 * Binds StudyReportActivity's views. The constructor looks up each required view in the given root
 * by id and stores it in the activity's package-visible field. unbind later drops the activity
 * reference and nulls every field, so it can run only once per binding.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;

public class StudyReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private StudyReportActivity target;

  @UiThread
  public StudyReportActivity_ViewBinding(StudyReportActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout, naming the quoted field in the
    // message, so a layout without one of these ids fails at bind time rather than on first use.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The typed lookup also checks that the found view is an instance of the given class before
    // casting.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvSignPercent = Utils.findRequiredViewAsType(source, R.id.tvSignPercent, "field 'tvSignPercent'", TextView.class);
    target.tvClassAverageScore = Utils.findRequiredViewAsType(source, R.id.tvClassAverageScore, "field 'tvClassAverageScore'", TextView.class);
    target.tvHomeworkAverageScore = Utils.findRequiredViewAsType(source, R.id.tvHomeworkAverageScore, "field 'tvHomeworkAverageScore'", TextView.class);
    target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tvViewDetail, "field 'tvViewDetail'", TextView.class);
    // The pieChart id fills the field named chart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'chart'", PieChart.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tvEmptyContent, "field 'tvEmptyContent'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rbClassScore = Utils.findRequiredViewAsType(source, R.id.rbClassScore, "field 'rbClassScore'", RadioButton.class);
    target.rbHomeworkScore = Utils.findRequiredViewAsType(source, R.id.rbHomeworkScore, "field 'rbHomeworkScore'", RadioButton.class);
    target.rbExamScore = Utils.findRequiredViewAsType(source, R.id.rbExamScore, "field 'rbExamScore'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvExamAverageScore = Utils.findRequiredViewAsType(source, R.id.tvExamAverageScore, "field 'tvExamAverageScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    // Nulling each field releases the views even if the activity object stays reachable.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvRank = null;
    target.tvScore = null;
    target.tvSignPercent = null;
    target.tvClassAverageScore = null;
    target.tvHomeworkAverageScore = null;
    target.tvViewDetail = null;
    target.chart = null;
    target.tvEmptyTitle = null;
    target.tvEmptyContent = null;
    target.llEmpty = null;
    target.rbClassScore = null;
    target.rbHomeworkScore = null;
    target.rbExamScore = null;
    target.radioGroup = null;
    target.llContainer = null;
    target.tvExamAverageScore = null;
  }
}
