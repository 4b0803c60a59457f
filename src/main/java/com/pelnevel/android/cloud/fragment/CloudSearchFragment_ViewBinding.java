/*
 * Binds CloudSearchFragment's tab bar and pager to views looked up by id in the inflated layout.
 * unbind detaches them again. Butterknife's Utils.findRequiredViewAsType fails with the quoted
 * field description when a view is missing or has the wrong type.
 */
package com.pelnevel.android.cloud.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.cloud.R;

public class CloudSearchFragment_ViewBinding implements Unbinder {
  private CloudSearchFragment target;

  @UiThread
  public CloudSearchFragment_ViewBinding(CloudSearchFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudSearchFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
