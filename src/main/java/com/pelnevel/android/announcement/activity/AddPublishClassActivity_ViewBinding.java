/*
 * Connects AddPublishClassActivity's four view fields to views found by id under the given root,
 * and clears them on unbind. The constructor fills every field at once. unbind nulls the fields
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.pelnevel.android.announcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.announcement.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class AddPublishClassActivity_ViewBinding implements Unbinder {
  private AddPublishClassActivity target;

  @UiThread
  public AddPublishClassActivity_ViewBinding(AddPublishClassActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing. The typed lookups also
    // throw if the view is of another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOK = Utils.findRequiredViewAsType(source, R.id.tvOK, "field 'tvOK'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPublishClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail on the null check above.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.tvOK = null;
  }
}
