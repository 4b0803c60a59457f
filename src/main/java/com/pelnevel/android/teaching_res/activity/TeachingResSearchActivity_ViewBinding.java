/*
 * Binds the search activity's views and clicks. The constructor finds each view by id in source
 * and stores it in the target's fields. It sends ivClear and tvCancel taps to target.onClick
 * through debouncing listeners. unbind nulls the fields and listeners and throws if it is called a
 * second time.
 */
package com.pelnevel.android.teaching_res.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.teaching_res.R;

public class TeachingResSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private TeachingResSearchActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View ivClearView;

  private View tvCancelView;

  @UiThread
  public TeachingResSearchActivity_ViewBinding(final TeachingResSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming its field, if the id is not in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // Debouncing can fold quick repeated taps on the clear icon into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingResSearchActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etContent = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.flContainer = null;

    // Detaching the listeners releases the views' references to the activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
