/*
 * Binds DeleteStudentActivity's views through ButterKnife: the constructor looks up each id in
 * source and writes the result straight into the activity's fields, so those fields must be
 * visible from this package, and unbind clears them again. Binding happens once per instance and
 * unbind may run only once; a second call throws.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class DeleteStudentActivity_ViewBinding implements Unbinder {
  private DeleteStudentActivity target;

  @UiThread
  public DeleteStudentActivity_ViewBinding(DeleteStudentActivity target, View source) {
    this.target = target;

    // statusBarView is the one lookup without a cast, because its field is a plain View; each
    // other lookup also casts to the field's widget class, and the quoted field name labels the
    // error ButterKnife raises when a view is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearableEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        LyRecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etContent = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.tvSure = null;
  }
}
