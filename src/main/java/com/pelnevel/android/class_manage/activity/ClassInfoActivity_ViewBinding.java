/*
 * Binds ClassInfoActivity's three views from the inflated layout and clears them again. The
 * constructor looks up each id in source through Utils, which rejects a missing view or one of the
 * wrong type. unbind nulls the same fields, and it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassInfoActivity_ViewBinding implements Unbinder {
  private ClassInfoActivity target;

  @UiThread
  public ClassInfoActivity_ViewBinding(ClassInfoActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.recyclerView = null;
  }
}
