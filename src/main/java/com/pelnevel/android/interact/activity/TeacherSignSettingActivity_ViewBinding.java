/*
 * Binds the activity's view fields to views looked up by id under the given root, and clears them
 * again on unbind. Each lookup is required, so a missing view or one of the wrong type stops
 * binding. unbind may run only once.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.suke.widget.SwitchButton;

public class TeacherSignSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private TeacherSignSettingActivity target;

  @UiThread
  public TeacherSignSettingActivity_ViewBinding(TeacherSignSettingActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is absent.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tvSignTime, "field 'tvSignTime'", TextView.class);
    target.tvSignDuration = Utils.findRequiredViewAsType(source, R.id.tvSignDuration, "field 'tvSignDuration'", TextView.class);
    target.btnLocationSign = Utils.findRequiredViewAsType(source, R.id.btnLocationSign, "field 'btnLocationSign'", SwitchButton.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSignSettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvSignTime = null;
    target.tvSignDuration = null;
    target.btnLocationSign = null;
    target.tvSure = null;
    target.tvCancel = null;
  }
}
