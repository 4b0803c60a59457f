/*
 * Binds TimetableActivity's seven view fields, among them the week buttons, the date-range label
 * and the grid, by id from the given root view, and clears them all on unbind.
 */
package com.pelnevel.android.timetable.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.timetable.R;
import com.pelnevel.android.timetable.widget.TimetableView;

public class TimetableActivity_ViewBinding implements Unbinder {
  private TimetableActivity target;

  @UiThread
  public TimetableActivity_ViewBinding(TimetableActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id stops binding with an error naming the field, and the
    // typed lookups also fail when the view's class does not match the field type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvLastWeek = Utils.findRequiredViewAsType(source, R.id.tvLastWeek, "field 'tvLastWeek'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
    target.tvNextWeek = Utils.findRequiredViewAsType(source, R.id.tvNextWeek, "field 'tvNextWeek'", TextView.class);
    target.weekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'weekView'", RelativeLayout.class);
    target.timetableView = Utils.findRequiredViewAsType(source, R.id.timetableView, "field 'timetableView'", TimetableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimetableActivity target = this.target;
    // A binding can be released only once; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds these views, and any later use of them finds null.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvLastWeek = null;
    target.tvWeek = null;
    target.tvNextWeek = null;
    target.weekView = null;
    target.timetableView = null;
  }
}
