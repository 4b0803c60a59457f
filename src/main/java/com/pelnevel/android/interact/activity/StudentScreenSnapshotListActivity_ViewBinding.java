/*
 * Fills the activity's five view fields by looking up each id in the source view, and requires
 * each view to exist and to match the field's type. unbind reverses this by nulling those fields
 * and dropping the stored target.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentScreenSnapshotListActivity_ViewBinding implements Unbinder {
  private StudentScreenSnapshotListActivity target;

  @UiThread
  public StudentScreenSnapshotListActivity_ViewBinding(StudentScreenSnapshotListActivity target,
      View source) {
    this.target = target;

    // Each lookup passes a field description, which is used in the error raised when a view is
    // missing or of the wrong type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    target.tvSnapshots = Utils.findRequiredViewAsType(source, R.id.tvSnapshots, "field 'tvSnapshots'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentScreenSnapshotListActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.remindView = null;
    target.lyRecyclerView = null;
    target.tvSnapshots = null;
  }
}
