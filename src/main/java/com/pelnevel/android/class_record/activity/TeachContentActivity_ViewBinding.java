/*
 * Butter Knife view binding for TeachContentActivity: the constructor fills the status bar
 * placeholder, toolbar, tab strip and pager fields from the inflated layout, and unbind sets them
 * back to null. Binding has to happen before initView, since setupViewPager uses tabs and
 * viewPager.
 */
package com.pelnevel.android.class_record.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeachContentActivity_ViewBinding implements Unbinder {
  private TeachContentActivity target;

  @UiThread
  public TeachContentActivity_ViewBinding(TeachContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout, with the quoted field name in the
    // error; the AsType form also casts to the field's type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachContentActivity target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
