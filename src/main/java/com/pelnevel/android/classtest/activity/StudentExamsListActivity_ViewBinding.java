/*
 * Connects the five view fields of StudentExamsListActivity to widgets found under a root view,
 * and clears them again in unbind().
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentExamsListActivity_ViewBinding implements Unbinder {
  private StudentExamsListActivity target;

  /**
   * Each id must exist in source with the requested type, or Utils throws naming the field.
   * statusBarView is taken untyped.
   */
  @UiThread
  public StudentExamsListActivity_ViewBinding(StudentExamsListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearableEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  /**
   * Can run only once: the first call nulls target and the fields, and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentExamsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etContent = null;
    target.tvCancel = null;
    target.lyRecyclerView = null;
  }
}
