/*
 * Binds SelectExamsActivity's status bar view, toolbar and fragment container by id, and nulls all
 * of them on unbind(). A second unbind() call throws IllegalStateException because the stored
 * target is already cleared.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class SelectExamsActivity_ViewBinding implements Unbinder {
  private SelectExamsActivity target;

  @UiThread
  public SelectExamsActivity_ViewBinding(SelectExamsActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExamsActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of nulling a
    // detached activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.flContainer = null;
  }
}
