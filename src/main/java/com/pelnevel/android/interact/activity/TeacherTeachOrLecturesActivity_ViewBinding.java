/*
 * Binds the chooser activity's status bar spacer, toolbar and two option layouts to views found by
 * id; unbind nulls them again and throws if called a second time.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherTeachOrLecturesActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, then set to null so a repeated unbind can be detected.
   */
  private TeacherTeachOrLecturesActivity target;

  @UiThread
  public TeacherTeachOrLecturesActivity_ViewBinding(TeacherTeachOrLecturesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.rlTeach = Utils.findRequiredViewAsType(source, R.id.rlTeach, "field 'rlTeach'", RelativeLayout.class);
    target.rlListenLesson = Utils.findRequiredViewAsType(source, R.id.rlListenLesson, "field 'rlListenLesson'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTeachOrLecturesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.rlTeach = null;
    target.rlListenLesson = null;
  }
}
