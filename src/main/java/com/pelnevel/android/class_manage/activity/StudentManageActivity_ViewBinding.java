/*
 * Connects StudentManageActivity's eight @BindView fields through ButterKnife: the constructor
 * finds each id in source and assigns the view directly to the activity's package-visible field,
 * and unbind sets every one back to null. Binding happens once per instance and unbind may run
 * only once; a repeated call throws IllegalStateException because target has already been cleared.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentManageActivity_ViewBinding implements Unbinder {
  private StudentManageActivity target;

  @UiThread
  public StudentManageActivity_ViewBinding(StudentManageActivity target, View source) {
    this.target = target;

    // Only statusBarView is fetched as a plain View; every other lookup also casts to the field's
    // declared type, and the quoted name identifies the field in the error raised when the view is
    // missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        LyRecyclerView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.llInvite, "field 'llInvite'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the guard above instead of
    // clearing a second time.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.llDelete = null;
    target.llAdd = null;
    target.llInvite = null;
    target.tvCount = null;
    target.llMenu = null;
  }
}
