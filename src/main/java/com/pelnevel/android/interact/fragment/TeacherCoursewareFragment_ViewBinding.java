/*
 * Looks up the nine views of the teacher courseware layout by id and assigns them to the
 * fragment's fields, then sets the same fields back to null on unbind, so the fragment holds no
 * view references once its layout is released.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyBaseTabLayout;
import com.pelnevel.android.interact.R;

public class TeacherCoursewareFragment_ViewBinding implements Unbinder {
  private TeacherCoursewareFragment target;

  @UiThread
  public TeacherCoursewareFragment_ViewBinding(TeacherCoursewareFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view has a different type, so
    // removing or retyping one of these views fails here at bind time.
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tvScreen, "field 'tvScreen'", TextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    target.tvCourseware = Utils.findRequiredViewAsType(source, R.id.tvCourseware, "field 'tvCourseware'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LyBaseTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The layout ids ll_ppt and ll_empty are bound to the camel-case fields llPpt and llEmpty.
    target.llPpt = Utils.findRequiredViewAsType(source, R.id.ll_ppt, "field 'llPpt'", LinearLayout.class);
    target.tvEmptySwitch = Utils.findRequiredViewAsType(source, R.id.tvEmptySwitch, "field 'tvEmptySwitch'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCoursewareFragment target = this.target;
    // Unbinding works only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, matching the set bound in the constructor.
    target.tvScreen = null;
    target.tvCamera = null;
    target.tvCourseware = null;
    target.tvData = null;
    target.tabs = null;
    target.viewPager = null;
    target.llPpt = null;
    target.tvEmptySwitch = null;
    target.llEmpty = null;
  }
}
