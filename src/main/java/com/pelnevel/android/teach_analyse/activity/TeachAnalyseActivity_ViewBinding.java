/*
 * Copies the layout's status bar, toolbar, tab strip and pager views into the matching fields of a
 * TeachAnalyseActivity, and sets those fields back to null on unbind. A required view that is
 * missing from the layout makes the lookup fail during construction.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;

public class TeachAnalyseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so that a second unbind can be detected.
   */
  private TeachAnalyseActivity target;

  @UiThread
  public TeachAnalyseActivity_ViewBinding(TeachAnalyseActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Looks up the view and casts it to MyToolBar, naming the field in any error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachAnalyseActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binder's references to the activity's views.
    target.statusBarView = null;
    target.toolBar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
