/*
 * Connects the CourseSettingActivity fields marked with @BindView to the views in its layout,
 * through the ButterKnife Unbinder interface. The constructor looks up each id in the source view
 * and assigns the result to the matching field, and unbind later drops those references. The two
 * must run in that order, and unbind only once.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CourseSettingActivity_ViewBinding implements Unbinder {
  private CourseSettingActivity target;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here;
   * findRequiredViewAsType also checks the view's class, such as MyToolBar for toolBar.
   */
  @UiThread
  public CourseSettingActivity_ViewBinding(CourseSettingActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlCourseName = Utils.findRequiredViewAsType(source, R.id.rlCourseName, "field 'rlCourseName'", RelativeLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
    target.rlBrief = Utils.findRequiredViewAsType(source, R.id.rlBrief, "field 'rlBrief'", RelativeLayout.class);
    target.rlArchivedClass = Utils.findRequiredViewAsType(source, R.id.rlArchivedClass, "field 'rlArchivedClass'", RelativeLayout.class);
    target.tvChangeCourseStatus = Utils.findRequiredViewAsType(source, R.id.tvChangeCourseStatus, "field 'tvChangeCourseStatus'", TextView.class);
    target.tvDeleteCourse = Utils.findRequiredViewAsType(source, R.id.tvDeleteCourse, "field 'tvDeleteCourse'", TextView.class);
    target.tvCourseTip = Utils.findRequiredViewAsType(source, R.id.tvCourseTip, "field 'tvCourseTip'", TextView.class);
    target.ivChangeCourseName = Utils.findRequiredViewAsType(source, R.id.ivChangeCourseName, "field 'ivChangeCourseName'", ImageView.class);
    target.ivChangeCourseBrief = Utils.findRequiredViewAsType(source, R.id.ivChangeCourseBrief, "field 'ivChangeCourseBrief'", ImageView.class);
  }

  /**
   * Clears target first, then nulls every field through the saved reference; a second call finds
   * target null and throws IllegalStateException instead of running again. Overrides must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.courseName = null;
    target.tvName = null;
    target.rlCourseName = null;
    target.tvBrief = null;
    target.rlBrief = null;
    target.rlArchivedClass = null;
    target.tvChangeCourseStatus = null;
    target.tvDeleteCourse = null;
    target.tvCourseTip = null;
    target.ivChangeCourseName = null;
    target.ivChangeCourseBrief = null;
  }
}
