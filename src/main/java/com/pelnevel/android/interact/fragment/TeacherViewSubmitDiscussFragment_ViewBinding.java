/*
 * Connects the fragment's recyclerView field to the view with id recyclerView in the inflated
 * layout, and sets it back to null on unbind.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;

public class TeacherViewSubmitDiscussFragment_ViewBinding implements Unbinder {
  private TeacherViewSubmitDiscussFragment target;

  @UiThread
  public TeacherViewSubmitDiscussFragment_ViewBinding(TeacherViewSubmitDiscussFragment target,
      View source) {
    this.target = target;

    // If no view has this id or it is not a LyRecyclerView, this fails with a message that names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewSubmitDiscussFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
