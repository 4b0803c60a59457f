/*
 * Binds and clears the three view fields of SelectClassroomActivity: the constructor looks each
 * one up by id in the given root view, and unbind nulls them along with the stored target.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class SelectClassroomActivity_ViewBinding implements Unbinder {
  private SelectClassroomActivity target;

  @UiThread
  public SelectClassroomActivity_ViewBinding(SelectClassroomActivity target, View source) {
    this.target = target;

    // If an id is absent from the layout, findRequiredView fails and names the field in its
    // message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassroomActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.lyRecyclerView = null;
  }
}
