/*
 * Looks up the scores fragment's RecyclerView by id in the given root view and stores it in the
 * fragment; unbind clears that field and the fragment reference.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;

public class ClassExamsScoresFragment_ViewBinding implements Unbinder {
  private ClassExamsScoresFragment target;

  @UiThread
  public ClassExamsScoresFragment_ViewBinding(ClassExamsScoresFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassExamsScoresFragment target = this.target;
    // Because the reference is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
