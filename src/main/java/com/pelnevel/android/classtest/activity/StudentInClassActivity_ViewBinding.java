/*
 * Copies the views of StudentInClassActivity from its inflated layout into the activity's fields
 * and clears them again on unbind. The constructor looks up each required id through Butter
 * Knife's Utils, which fail when a view is missing or has the wrong type.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentInClassActivity_ViewBinding implements Unbinder {
  private StudentInClassActivity target;

  @UiThread
  public StudentInClassActivity_ViewBinding(StudentInClassActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so no type check is applied to this one.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call reaches the check above and throws.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tabs = null;
    target.viewPager = null;
    target.ivAdd = null;
  }
}
