/*
 * Binds and releases the two views of the search page. The constructor finds the tab strip and the
 * pager in the inflated layout and assigns them to the fragment's fields; findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind sets both fields back to null.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.teaching_res.R;

public class TeachingResSearchFragment_ViewBinding implements Unbinder {
  private TeachingResSearchFragment target;

  @UiThread
  public TeachingResSearchFragment_ViewBinding(TeachingResSearchFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingResSearchFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
