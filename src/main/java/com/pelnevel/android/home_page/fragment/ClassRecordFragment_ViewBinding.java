/*
 * Attaches ClassRecordFragment's lyRecyclerView field to the view with that id inside the given
 * root, and throws if the view is missing or of another type. unbind clears the field and may run
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.pelnevel.android.home_page.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;

public class ClassRecordFragment_ViewBinding implements Unbinder {
  private ClassRecordFragment target;

  @UiThread
  public ClassRecordFragment_ViewBinding(ClassRecordFragment target, View source) {
    this.target = target;

    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyRecyclerView = null;
  }
}
