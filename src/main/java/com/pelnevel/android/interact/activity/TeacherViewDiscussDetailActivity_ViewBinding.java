/*
 * Connects TeacherViewDiscussDetailActivity's view fields to the views of a layout, and later
 * disconnects them. The constructor looks up each view by id under source and writes it into the
 * matching field of target. Each description string names the field in the error that
 * ButterKnife's Utils throws when a view is missing or of the wrong type. unbind reverses this by
 * nulling the same ten fields and may run only once.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.WrapContentHeightViewPager;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherViewDiscussDetailActivity_ViewBinding implements Unbinder {
  private TeacherViewDiscussDetailActivity target;

  @UiThread
  public TeacherViewDiscussDetailActivity_ViewBinding(TeacherViewDiscussDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View; the other lookups use findRequiredViewAsType to cast
    // to each field's declared type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.tvFinishDiscuss = Utils.findRequiredViewAsType(source, R.id.tvFinishDiscuss, "field 'tvFinishDiscuss'", TextView.class);
    target.rlFinishDiscuss = Utils.findRequiredViewAsType(source, R.id.rlFinishDiscuss, "field 'rlFinishDiscuss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewDiscussDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's tick handler checks tvTime for null, which is what these assignments produce.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvTime = null;
    target.rlStatus = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tabs = null;
    target.viewPager = null;
    target.tvFinishDiscuss = null;
    target.rlFinishDiscuss = null;
  }
}
