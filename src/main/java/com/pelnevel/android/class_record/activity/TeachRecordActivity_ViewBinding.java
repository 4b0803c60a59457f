/*
 * Butter Knife view binding for TeachRecordActivity: the constructor stores the status bar
 * placeholder, toolbar and card container from the inflated layout, and unbind clears them.
 */
package com.pelnevel.android.class_record.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.class_record.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeachRecordActivity_ViewBinding implements Unbinder {
  private TeachRecordActivity target;

  @UiThread
  public TeachRecordActivity_ViewBinding(TeachRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, naming the field; llContainer must resolve, since
    // every card is added to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachRecordActivity target = this.target;
    // Throws on a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.llContainer = null;
  }
}
