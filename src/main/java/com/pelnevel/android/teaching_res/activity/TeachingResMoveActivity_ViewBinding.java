/*
 * Binds the move activity's views and clicks. The constructor looks up each view by id in source
 * and stores it in the target's fields. It sends taps on tvNew and tvMove to target.onClick
 * through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.pelnevel.android.teaching_res.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;

public class TeachingResMoveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which serves as the already-cleared marker.
   */
  private TeachingResMoveActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvNewView;

  private View tvMoveView;

  @UiThread
  public TeachingResMoveActivity_ViewBinding(final TeachingResMoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field when the id is missing from the
    // layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tvNew, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // The debouncing listener can collapse rapid repeated taps into one onClick, which guards the
    // create and move requests.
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
    TeachingResMoveActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvTips = null;
    target.recyclerView = null;
    target.tvNew = null;
    target.tvMove = null;
    target.llFunction = null;

    // Removing the listeners drops the views' references to the target activity.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
  }
}
