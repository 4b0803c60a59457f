/*
 * Connects SetPersonalDataActivity's status bar view, toolbar and text field to an inflated
 * layout, and clears them again. The constructor fills the fields from source, and unbind nulls
 * them; unbind can run only once per binding.
 */
package com.pelnevel.android.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;

public class SetPersonalDataActivity_ViewBinding implements Unbinder {
  private SetPersonalDataActivity target;

  /**
   * Each lookup throws if its id is missing from source, and each typed lookup also throws on a
   * view of another class; the quoted text names the field in the error.
   */
  @UiThread
  public SetPersonalDataActivity_ViewBinding(SetPersonalDataActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPersonalDataActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etContent = null;
  }
}
