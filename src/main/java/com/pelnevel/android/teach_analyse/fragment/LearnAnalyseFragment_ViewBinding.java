/*
 * Binds LearnAnalyseFragment's annotated view fields: the constructor looks up every view by id in
 * the inflated source and assigns it to the matching field, and unbind sets all those fields back
 * to null. unbind may run only once per binding, because it clears its stored fragment reference
 * and treats a missing reference as already unbound.
 */
package com.pelnevel.android.teach_analyse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pelnevel.android.teach_analyse.R;

public class LearnAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the flag that detects a second
   * unbind.
   */
  private LearnAnalyseFragment fragment;

  @UiThread
  public LearnAnalyseFragment_ViewBinding(LearnAnalyseFragment target, View source) {
    this.fragment = target;

    // Each lookup is required: ButterKnife raises an error naming the quoted field when the id is
    // missing from source or the view has another type, so the layout must contain all these ids.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tvOnlineCount, "field 'tvOnlineCount'", TextView.class);
    target.tvInteractionCount = Utils.findRequiredViewAsType(source, R.id.tvInteractionCount, "field 'tvInteractionCount'", TextView.class);
    target.tvJoinPercent = Utils.findRequiredViewAsType(source, R.id.tvJoinPercent, "field 'tvJoinPercent'", TextView.class);
    target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tvViewDetail, "field 'tvViewDetail'", TextView.class);
    target.rbClassQuality = Utils.findRequiredViewAsType(source, R.id.rbClassQuality, "field 'rbClassQuality'", RadioButton.class);
    target.rbHomeworkSituation = Utils.findRequiredViewAsType(source, R.id.rbHomeworkSituation, "field 'rbHomeworkSituation'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvAverageSignPercent = Utils.findRequiredViewAsType(source, R.id.tvAverageSignPercent, "field 'tvAverageSignPercent'", TextView.class);
    target.tvHomeworkSubmitPercent = Utils.findRequiredViewAsType(source, R.id.tvHomeworkSubmitPercent, "field 'tvHomeworkSubmitPercent'", TextView.class);
    target.tvTestSubmitPercent = Utils.findRequiredViewAsType(source, R.id.tvTestSubmitPercent, "field 'tvTestSubmitPercent'", TextView.class);
    // view1 to view3 are plain View fields, so they are bound without a type cast.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.rbExamSituation = Utils.findRequiredViewAsType(source, R.id.rbExamSituation, "field 'rbExamSituation'", RadioButton.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tvEmptyContent, "field 'tvEmptyContent'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnAnalyseFragment target = this.fragment;
    // A second call finds the reference already cleared and throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling each field drops the fragment's references to the views, so any later use of them in
    // the fragment fails with a NullPointerException.
    target.chart = null;
    target.tvOnlineCount = null;
    target.tvInteractionCount = null;
    target.tvJoinPercent = null;
    target.tvViewDetail = null;
    target.rbClassQuality = null;
    target.rbHomeworkSituation = null;
    target.radioGroup = null;
    target.llContainer = null;
    target.tvAverageSignPercent = null;
    target.tvHomeworkSubmitPercent = null;
    target.tvTestSubmitPercent = null;
    target.view2 = null;
    target.view3 = null;
    target.rbExamSituation = null;
    target.view1 = null;
    target.tvEmptyTitle = null;
    target.tvEmptyContent = null;
    target.llEmpty = null;
  }
}
