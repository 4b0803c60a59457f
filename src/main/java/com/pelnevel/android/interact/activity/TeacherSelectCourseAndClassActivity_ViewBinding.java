/*
 * Finds each view that TeacherSelectCourseAndClassActivity declares with @BindView inside the
 * given root view and assigns it to the matching field; unbind clears all those fields again. Each
 * lookup names its field, so a missing or wrongly typed view fails at bind time with that field in
 * the message.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherSelectCourseAndClassActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TeacherSelectCourseAndClassActivity target;

  @UiThread
  public TeacherSelectCourseAndClassActivity_ViewBinding(TeacherSelectCourseAndClassActivity target,
      View source) {
    this.target = target;

    // statusBarView is a plain View, so it needs no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.ivAddCourse = Utils.findRequiredViewAsType(source, R.id.ivAddCourse, "field 'ivAddCourse'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.rlSelectCourse = Utils.findRequiredViewAsType(source, R.id.rlSelectCourse, "field 'rlSelectCourse'", RelativeLayout.class);
    target.ivAddClass = Utils.findRequiredViewAsType(source, R.id.ivAddClass, "field 'ivAddClass'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.rlSelectClass = Utils.findRequiredViewAsType(source, R.id.rlSelectClass, "field 'rlSelectClass'", RelativeLayout.class);
    target.ivIsLocationSign = Utils.findRequiredViewAsType(source, R.id.ivIsLocationSign, "field 'ivIsLocationSign'", ImageView.class);
    target.tvStartClass = Utils.findRequiredViewAsType(source, R.id.tvStartClass, "field 'tvStartClass'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    target.tvLocationTip = Utils.findRequiredViewAsType(source, R.id.tvLocationTip, "field 'tvLocationTip'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSelectCourseAndClassActivity target = this.target;
    // A second unbind throws, and target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.ivAddCourse = null;
    target.tvCourseName = null;
    target.rlSelectCourse = null;
    target.ivAddClass = null;
    target.tvClassName = null;
    target.rlSelectClass = null;
    target.ivIsLocationSign = null;
    target.tvStartClass = null;
    target.rlLocation = null;
    target.tvLocationTip = null;
    target.rlSign = null;
  }
}
