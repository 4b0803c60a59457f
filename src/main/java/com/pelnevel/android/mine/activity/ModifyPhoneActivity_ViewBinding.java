/*
 * Connects ModifyPhoneActivity's six view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each id in source and writes the result into the
 * activity's fields. unbind sets those fields back to null and can run only once. The activity's
 * annotations use R2 ids, while these lookups use the runtime R ids.
 */
package com.pelnevel.android.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * Each lookup throws if the id is not found in source, and each typed lookup also throws if the
   * view is not of the given class; the quoted text names the field in that error.
   */
  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", StateTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvConfirm = null;
  }
}
