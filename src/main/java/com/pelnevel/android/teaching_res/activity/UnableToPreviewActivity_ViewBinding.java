/*
 * Binds UnableToPreviewActivity's status bar and toolbar fields from the given root, and clears
 * them in unbind; no click listeners are involved.
 */
package com.pelnevel.android.teaching_res.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;

public class UnableToPreviewActivity_ViewBinding implements Unbinder {
  private UnableToPreviewActivity target;

  @UiThread
  public UnableToPreviewActivity_ViewBinding(UnableToPreviewActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout without either id fails at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnableToPreviewActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
  }
}
