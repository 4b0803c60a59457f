/*
 * Assigns the activity's five bound view fields from the given source view, and fails with an
 * error naming the field if a required view is missing or has the wrong type. unbind sets those
 * fields and its own target to null, so a second unbind throws IllegalStateException.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherLaunchDiscussActivity_ViewBinding implements Unbinder {
  private TeacherLaunchDiscussActivity target;

  @UiThread
  public TeacherLaunchDiscussActivity_ViewBinding(TeacherLaunchDiscussActivity target, View source) {
    this.target = target;

    // statusBarView is fetched without a type check because its field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvLaunchDiscuss = Utils.findRequiredViewAsType(source, R.id.tvLaunchDiscuss, "field 'tvLaunchDiscuss'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLaunchDiscussActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etContent = null;
    target.tvLaunchDiscuss = null;
    target.recyclerView = null;
  }
}
