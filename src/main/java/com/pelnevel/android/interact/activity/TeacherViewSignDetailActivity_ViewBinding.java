/*
 * Looks up the sign-detail screen's views inside a given root view, assigns them to the activity's
 * fields, and later sets those fields back to null. The constructor has to run before the activity
 * reads any of these fields, and unbind reverses it only once.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherViewSignDetailActivity_ViewBinding implements Unbinder {
  private TeacherViewSignDetailActivity target;

  @UiThread
  public TeacherViewSignDetailActivity_ViewBinding(TeacherViewSignDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is taken as a plain View, so no type check is needed. The other fields are
    // also checked against the expected class, so tabs must be a TabLayout. A missing id or a
    // wrong type raises IllegalStateException, and the quoted field description names the culprit.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rlFinish, "field 'rlFinish'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewSignDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails at once instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.rlStatus = null;
    target.tabs = null;
    target.viewPager = null;
    target.tvFinish = null;
    target.rlFinish = null;
    target.tvTime = null;
  }
}
