package com.pelnevel.android.ly_learn_app.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;

/**
 * Links SetPasswordActivity's eight annotated fields to views found under a source view. Clicks on
 * three views (get-code, eye icon and confirm) go to the activity's one onClick through debouncing
 * listeners. The constructor works in field order. Each clickable view is looked up once, cast to
 * its field type, stored here and given its listener. The other fields are looked up and cast in a
 * single step. unbind reverses this: it nulls the target reference and all eight fields, then
 * removes the three listeners through the stored references. A second unbind call throws.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Holds the get-code view so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View tvGetCodeView;

  private View ivEyesView;

  private View tvConfirmView;

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", ClearableEditText.class);
    // The description names both the field and the method, because this view fills a field and
    // also carries the click binding.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing drops a click that follows too quickly after another, so rapid taps on get-code
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.ivEyes, "field 'ivEyes' and method 'onClick'");
    target.ivEyes = Utils.castView(view, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", StateTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhone is bound here, but no click handler is attached to it.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.ivEyes = null;
    target.tvConfirm = null;
    target.tvPhone = null;

    // Listeners are removed through the stored views, because the activity's fields for those
    // views are already null at this point.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
