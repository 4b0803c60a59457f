/*
 * Binds CloudSearchResultFragment's tips text and LyRecyclerView by id with Butterknife's
 * required-view lookup. That lookup fails with the quoted field description when a view is missing
 * or has the wrong type. unbind clears both fields.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.cloud.R;

public class CloudSearchResultFragment_ViewBinding implements Unbinder {
  private CloudSearchResultFragment target;

  @UiThread
  public CloudSearchResultFragment_ViewBinding(CloudSearchResultFragment target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.tvTips = null;
    target.lyRecyclerView = null;
  }
}
