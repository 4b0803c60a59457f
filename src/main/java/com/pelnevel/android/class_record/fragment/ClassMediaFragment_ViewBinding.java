/*
 * Binds ClassMediaFragment's recyclerView field to the view with id recyclerView inside the given
 * root view, and nulls it again on unbind.
 */
package com.pelnevel.android.class_record.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;

public class ClassMediaFragment_ViewBinding implements Unbinder {
  private ClassMediaFragment target;

  @UiThread
  public ClassMediaFragment_ViewBinding(ClassMediaFragment target, View source) {
    this.target = target;

    // The layout must contain a LyRecyclerView with this id; if the view is missing or has another
    // type, the lookup fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMediaFragment target = this.target;
    // unbind works once per binding: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
