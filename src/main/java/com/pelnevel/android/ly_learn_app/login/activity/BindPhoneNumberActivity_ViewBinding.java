/*
 * Butter Knife view binding for BindPhoneNumberActivity: the constructor looks up six views by id
 * in source and assigns them to the activity's fields, and unbind clears them.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;

public class BindPhoneNumberActivity_ViewBinding implements  Unbinder  {
  private BindPhoneNumberActivity target;

  /**
   * Butter Knife's findRequiredView calls throw IllegalStateException when an id is absent from
   * source, so a layout lacking any of the six views fails here.
   */
  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target,
    View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", StateTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumberActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvConfirm = null;
  }
}
