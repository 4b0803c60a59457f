/*
 * Connects the five @BindView fields of CreateCourseActivity to their views: the constructor looks
 * up each id in the source view, and unbind clears them again, once only.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CreateCourseActivity_ViewBinding implements Unbinder {
  private CreateCourseActivity target;

  /**
   * A layout lacking any of these ids, or holding a view of another class under one of them, fails
   * here.
   */
  @UiThread
  public CreateCourseActivity_ViewBinding(CreateCourseActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etCourse = Utils.findRequiredViewAsType(source, R.id.etCourse, "field 'etCourse'", ClearableEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  /**
   * Nulls target before the fields, so a repeat call throws IllegalStateException; overrides must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etCourse = null;
    target.recyclerView = null;
    target.tvSure = null;
  }
}
