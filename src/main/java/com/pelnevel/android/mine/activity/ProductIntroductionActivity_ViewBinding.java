/*
 * Connects ProductIntroductionActivity's status bar view and toolbar to an inflated layout, and
 * clears them again once. The annotations on the activity use R2 ids; these runtime lookups use R.
 */
package com.pelnevel.android.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;

public class ProductIntroductionActivity_ViewBinding implements Unbinder {
  private ProductIntroductionActivity target;

  /**
   * Each lookup throws if the id is missing from source; the toolbar lookup also throws if the
   * view is not a MyToolBar.
   */
  @UiThread
  public ProductIntroductionActivity_ViewBinding(ProductIntroductionActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductIntroductionActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching the activity
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
  }
}
