/*
 * Butter Knife binding that looks up the required RecyclerView by id in the fragment's layout,
 * assigns it to the fragment, and clears the field on unbind.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;

public class NotAnswerUsersFragment_ViewBinding implements Unbinder {
  private NotAnswerUsersFragment target;

  @UiThread
  public NotAnswerUsersFragment_ViewBinding(NotAnswerUsersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotAnswerUsersFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
