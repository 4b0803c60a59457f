/*
 * Links the four views that HomeworkSubmitListActivity declares with @BindView to the inflated
 * layout, and clears them again on unbind.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class HomeworkSubmitListActivity_ViewBinding implements Unbinder {
  private HomeworkSubmitListActivity target;

  @UiThread
  public HomeworkSubmitListActivity_ViewBinding(HomeworkSubmitListActivity target, View source) {
    this.target = target;

    // Each lookup searches the source view by id and fails with the quoted field description if
    // the view is absent or has the wrong type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkSubmitListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.statusBarView = null;
    target.toolBar = null;
    target.viewPager = null;
    target.tabs = null;
  }
}
