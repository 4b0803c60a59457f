/*
 * Butter Knife view binding for StudyRecordActivity: the constructor looks up the three annotated
 * views in the inflated layout and stores them on the activity, and unbind clears them again.
 */
package com.pelnevel.android.class_record.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.class_record.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudyRecordActivity_ViewBinding implements Unbinder {
  private StudyRecordActivity target;

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is missing from the layout, with the quoted field
    // name in the message; the AsType variants also cast to the field's type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity target = this.target;
    // A second unbind fails fast because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.llContainer = null;
  }
}
