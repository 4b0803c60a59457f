/*
 * Looks up the fragment's recycler view by id in the given root view, assigns it to the fragment's
 * field, and clears that field again on unbind.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;

public class OnlineStudentsFragment_ViewBinding implements Unbinder {
  private OnlineStudentsFragment target;

  @UiThread
  public OnlineStudentsFragment_ViewBinding(OnlineStudentsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a LyRecyclerView, so a
    // layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineStudentsFragment target = this.target;
    // Unbinding works only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
