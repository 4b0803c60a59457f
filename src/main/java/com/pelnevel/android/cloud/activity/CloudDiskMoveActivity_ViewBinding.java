/*
 * Connects CloudDiskMoveActivity's annotated fields to the views in its layout and routes taps on
 * the "new" and "move" views to its onClick. The constructor assigns every field and both
 * listeners; unbind reverses this exactly once, clearing the fields and detaching the listeners.
 */
package com.pelnevel.android.cloud.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.cloud.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CloudDiskMoveActivity_ViewBinding implements Unbinder {
  private CloudDiskMoveActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after
   * target.tvNew is nulled.
   */
  private View tvNewView;

  private View tvMoveView;

  @UiThread
  public CloudDiskMoveActivity_ViewBinding(CloudDiskMoveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout,
    // so the layout must keep all seven ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tvNew, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two folder
    // creations or two moves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMove, "field 'tvMove' and method 'onClick'");
    target.tvMove = Utils.castView(view, R.id.tvMove, "field 'tvMove'", TextView.class);
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDiskMoveActivity target = this.target;
    // A second unbind throws rather than failing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvTips = null;
    target.recyclerView = null;
    target.tvNew = null;
    target.tvMove = null;
    target.llFunction = null;

    // Detaching removes the anonymous listeners, which capture the activity, from views that may
    // outlive it.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
  }
}
