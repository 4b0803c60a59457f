package com.pelnevel.android.ly_learn_app.login.activity;

import android.view.View;
import android.widget.ImageView;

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
 * Links ResetPasswordActivity's annotated fields to views found under a source view and sends
 * clicks on the eye icon and the confirm button to the activity's single onClick. The constructor
 * fills the fields, and unbind clears them and detaches both listeners. The two clickable views
 * are also held here, so their listeners can still be removed after the activity's fields are
 * nulled.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Kept apart from target.ivEyes so unbind can remove its listener.
   */
  private View ivEyesView;

  private View tvConfirmView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is absent, and the quoted description names the field in
    // that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    view = Utils.findRequiredView(source, R.id.ivEyes, "field 'ivEyes' and method 'onClick'");
    target.ivEyes = Utils.castView(view, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    // The debouncing listener drops a click that follows too quickly after another, so a double
    // tap on confirm does not submit twice.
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
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind is rejected instead of being silently ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as cleared first, which makes any later unbind call throw.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.ivEyes = null;
    target.tvConfirm = null;
    target.etPassword = null;

    // Detaches the listener so the view no longer calls back into the activity once it is unbound.
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
