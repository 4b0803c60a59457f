/*
 * Connects the views in BindingOfIdentityActivity's layout to that activity's fields and later
 * lets go of them. The constructor finds each view by its R.id inside source and assigns it to the
 * matching field. findRequiredViewAsType also checks the view's class, and the quoted field name
 * is used in the error raised when a view is missing or has the wrong type. unbind comes after the
 * constructor: it clears the stored target first and then nulls every bound field, so a second
 * call throws IllegalStateException instead of touching the activity again.
 */
package com.pelnevel.android.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;

public class BindingOfIdentityActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, so it doubles as the flag that says whether the
   * bindings are still live.
   */
  private BindingOfIdentityActivity target;

  @UiThread
  public BindingOfIdentityActivity_ViewBinding(BindingOfIdentityActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", ClearableEditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", ClearableEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingOfIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.ivState = null;
    target.tvState = null;
    target.tvSchool = null;
    target.etName = null;
    target.etId = null;
    target.tvConfirm = null;
    target.tvTips = null;
    target.llContent = null;
  }
}
