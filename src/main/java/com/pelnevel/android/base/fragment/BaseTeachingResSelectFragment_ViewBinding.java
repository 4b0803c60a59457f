/*
 * Connects the teaching-resource select fragment's three view fields to views found by ID in the
 * given layout, and unbind releases them. Each lookup is required and typed. unbind clears the
 * back-reference and the fields, and a second call throws.
 */
package com.pelnevel.android.base.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.widget.LyRecyclerView;

public class BaseTeachingResSelectFragment_ViewBinding implements Unbinder {
  private BaseTeachingResSelectFragment fragment;

  @UiThread
  public BaseTeachingResSelectFragment_ViewBinding(BaseTeachingResSelectFragment fragment,
      View source) {
    this.fragment = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    fragment.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    fragment.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTeachingResSelectFragment fragment = this.fragment;
    // The cleared back-reference marks an already-unbound instance.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.tvConfirm = null;
    fragment.rlBottom = null;
  }
}
