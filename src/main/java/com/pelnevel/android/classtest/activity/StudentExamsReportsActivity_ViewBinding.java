/*
 * Connects the eight view fields of StudentExamsReportsActivity to widgets under a root view and
 * clears them again in unbind(). The constructor fills, and unbind() empties, the same set of
 * fields, once each.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentExamsReportsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), after which null marks the binding as cleared.
   */
  private StudentExamsReportsActivity target;

  /**
   * Every id is required: a missing view, or one of the wrong class, makes Utils throw with the
   * field name. The layout must therefore contain all eight ids.
   */
  @UiThread
  public StudentExamsReportsActivity_ViewBinding(StudentExamsReportsActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvNoBatch = Utils.findRequiredViewAsType(source, R.id.tvNoBatch, "field 'tvNoBatch'", TextView.class);
    target.tbSheet = Utils.findRequiredViewAsType(source, R.id.tbSheet, "field 'tbSheet'", TableLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * Throws IllegalStateException if called a second time. Otherwise it drops the activity and
   * nulls each field, so no widget stays reachable through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentExamsReportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvTotalScore = null;
    target.tvQuantity = null;
    target.tvScore = null;
    target.tvNoBatch = null;
    target.tbSheet = null;
    target.scrollView = null;
  }
}
