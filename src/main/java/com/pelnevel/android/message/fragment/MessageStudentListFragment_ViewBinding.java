/*
 * Binds the fragment's only view field to the lyRecyclerView in the given root, requiring it to
 * exist as a LyRecyclerView, and nulls it on unbind. A second unbind throws IllegalStateException,
 * because the first call clears the target.
 */
package com.pelnevel.android.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.message.R;

public class MessageStudentListFragment_ViewBinding implements Unbinder {
  private MessageStudentListFragment target;

  @UiThread
  public MessageStudentListFragment_ViewBinding(MessageStudentListFragment target, View source) {
    this.target = target;

    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageStudentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyRecyclerView = null;
  }
}
