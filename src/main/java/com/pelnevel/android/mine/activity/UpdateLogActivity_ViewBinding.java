/*
 * Connects UpdateLogActivity's status bar view, toolbar and recycler view to an inflated layout,
 * and clears them again. The constructor writes each found view into the activity, and unbind
 * nulls them all; a binding can be unbound only once.
 */
package com.pelnevel.android.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;

public class UpdateLogActivity_ViewBinding implements Unbinder {
  private UpdateLogActivity target;

  /**
   * Each lookup throws if its id is missing from source; the typed lookups also throw when the
   * view is not a MyToolBar or LyRecyclerView as stated.
   */
  @UiThread
  public UpdateLogActivity_ViewBinding(UpdateLogActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLogActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here with
    // "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.recyclerView = null;
  }
}
