/*
 * Links the classroom activity's annotated view fields to views found by id in its layout, and
 * clears them again on unbind. The constructor fills every field once, and unbind nulls the same
 * fields and drops the target, so a second unbind throws.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherStartClassroomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private TeacherStartClassroomActivity target;

  @UiThread
  public TeacherStartClassroomActivity_ViewBinding(TeacherStartClassroomActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in its message; the AsType
    // variants also check that the view has the expected class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mainFragment = Utils.findRequiredViewAsType(source, R.id.mainFragment, "field 'mainFragment'", FrameLayout.class);
    target.rbInteractOrCourseware = Utils.findRequiredViewAsType(source, R.id.rbInteractOrCourseware, "field 'rbInteractOrCourseware'", RadioButton.class);
    target.rbTest = Utils.findRequiredViewAsType(source, R.id.rbTest, "field 'rbTest'", RadioButton.class);
    target.rbMaterialOrInteract = Utils.findRequiredViewAsType(source, R.id.rbMaterialOrInteract, "field 'rbMaterialOrInteract'", RadioButton.class);
    target.rbMore = Utils.findRequiredViewAsType(source, R.id.rbMore, "field 'rbMore'", RadioButton.class);
    target.teacherInteractBarGroup = Utils.findRequiredViewAsType(source, R.id.teacherInteractBarGroup, "field 'teacherInteractBarGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherStartClassroomActivity target = this.target;
    // Guards against a second unbind, since the target reference is gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbind.
    target.statusBarView = null;
    target.toolBar = null;
    target.mainFragment = null;
    target.rbInteractOrCourseware = null;
    target.rbTest = null;
    target.rbMaterialOrInteract = null;
    target.rbMore = null;
    target.teacherInteractBarGroup = null;
  }
}
