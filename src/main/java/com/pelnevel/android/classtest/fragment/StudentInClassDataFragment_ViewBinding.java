/*
 * Butter Knife binding that looks up the LyRecyclerView and the StompMessageRemindView by id in
 * the inflated layout and assigns them to the fragment's fields. Either lookup fails if its view
 * is missing or has another type.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;

public class StudentInClassDataFragment_ViewBinding implements Unbinder {
  private StudentInClassDataFragment target;

  @UiThread
  public StudentInClassDataFragment_ViewBinding(StudentInClassDataFragment target,
      View source) {
    this.target = target;

    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInClassDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target was already cleared; after this, both fields are set
    // to null so the fragment holds no view references.
    this.target = null;

    target.lyRecyclerView = null;
    target.remindView = null;
  }
}
