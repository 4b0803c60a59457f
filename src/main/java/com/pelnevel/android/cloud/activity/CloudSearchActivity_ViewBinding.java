/*
 * Connects CloudSearchActivity's annotated fields to the views in its layout and sends taps on the
 * clear and cancel views to its onClick. The constructor fills all five fields; unbind, valid only
 * once, nulls them and detaches both listeners.
 */
package com.pelnevel.android.cloud.activity;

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

import com.pelnevel.android.cloud.R;

public class CloudSearchActivity_ViewBinding implements Unbinder {
  private CloudSearchActivity target;

  /**
   * Kept so unbind can detach the listener after target.ivClear is cleared.
   */
  private View ivClearView;

  private View tvCancelView;

  @UiThread
  public CloudSearchActivity_ViewBinding(CloudSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with the quoted field name, so the layout must keep all
    // five ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // Debounced, so taps in quick succession are not all passed to onClick.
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
    CloudSearchActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.etContent = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.flContainer = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
