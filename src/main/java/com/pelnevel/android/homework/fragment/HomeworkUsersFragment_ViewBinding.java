/*
 * Binds HomeworkUsersFragment's recyclerView field to the view with that id in the given root.
 * unbind clears the field and the stored target, so it may run only once per binding.
 */
package com.pelnevel.android.homework.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.R;

public class HomeworkUsersFragment_ViewBinding implements Unbinder {
  private HomeworkUsersFragment target;

  @UiThread
  public HomeworkUsersFragment_ViewBinding(HomeworkUsersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkUsersFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
