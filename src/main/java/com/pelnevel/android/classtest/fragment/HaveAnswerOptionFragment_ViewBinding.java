/*
 * Butter Knife binding that finds the required RecyclerView in the inflated layout, assigns it to
 * the fragment's field, and clears that field again on unbind.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;

public class HaveAnswerOptionFragment_ViewBinding implements Unbinder {
  private HaveAnswerOptionFragment target;

  @UiThread
  public HaveAnswerOptionFragment_ViewBinding(HaveAnswerOptionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveAnswerOptionFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
