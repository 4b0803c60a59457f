/*
 * Binds the fragment's recycler and reminder view fields to views found by id in the inflated
 * layout, and nulls them again on unbind. The constructor runs on the UI thread before the fields
 * are used, and unbind may be called only once.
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

public class StudentInClassInteractiveFragment_ViewBinding implements Unbinder {
  private StudentInClassInteractiveFragment target;

  @UiThread
  public StudentInClassInteractiveFragment_ViewBinding(StudentInClassInteractiveFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has the wrong
    // type.
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInClassInteractiveFragment target = this.target;
    // A second unbind throws, because the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindView = null;
    target.lyRecyclerView = null;
  }
}
