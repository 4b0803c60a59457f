/*
 * Binds the release-paper activity's annotated view fields to views found by id in the given root,
 * and sets them back to null on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type throws while binding, and the exception names the field.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Implements ButterKnife's Unbinder; target is non-null only between construction and unbind.
 */
public class TeachTestingReleasePaperDetailsActivity_ViewBinding implements Unbinder {
  private TeachTestingReleasePaperDetailsActivity target;

  @UiThread
  public TeachTestingReleasePaperDetailsActivity_ViewBinding(TeachTestingReleasePaperDetailsActivity target,
      View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // tabs and viewPager must be the material TabLayout and the androidx ViewPager, which the
    // activity later links through setupWithViewPager.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.tvCheckDetails = Utils.findRequiredViewAsType(source, R.id.tvCheckDetails, "field 'tvCheckDetails'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachTestingReleasePaperDetailsActivity target = this.target;
    // Calling unbind twice throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field set in the constructor; this list must match those fields, or views stay
    // referenced.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvState = null;
    target.tabs = null;
    target.viewPager = null;
    target.tvCancel = null;
    target.tvEnd = null;
    target.tvCheckDetails = null;
    target.llContent = null;
  }
}
