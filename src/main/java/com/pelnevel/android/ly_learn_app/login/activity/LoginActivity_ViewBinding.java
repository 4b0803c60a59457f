/*
 * Connects a LoginActivity's view fields to the views in its layout, and sends clicks on six of
 * those views to the activity's onClick; unbind undoes both. The constructor looks up each view by
 * id, checks its type and assigns the matching activity field. For each clickable view it also
 * keeps the view in a private field here and attaches a debouncing listener. unbind may run only
 * once: it drops the target, nulls every field it assigned and detaches the six listeners through
 * the kept views.
 */
package com.pelnevel.android.ly_learn_app.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StateTextView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.ly_learn_app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects that
   * the bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * This field and the five View fields below exist only so unbind can remove the click listeners
   * after the activity's own fields have been nulled.
   */
  private View tvGetCodeView;

  private View ivEyesView;

  private View tvLoginView;

  private View tvLoginChangeView;

  private View tvForgetPasswordView;

  private View ivWeChatLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an IllegalStateException naming the field when the id is missing
    // from source, so a layout without one of these ids fails here at bind time instead of later
    // with a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so the activity's single onClick can branch on
        // its id.
        target.onClick(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivEyes, "field 'ivEyes' and method 'onClick'");
    target.ivEyes = Utils.castView(view, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
    ivEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", StateTextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginChange, "field 'tvLoginChange' and method 'onClick'");
    target.tvLoginChange = Utils.castView(view, R.id.tvLoginChange, "field 'tvLoginChange'", TextView.class);
    tvLoginChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWeChatLogin, "field 'ivWeChatLogin' and method 'onClick'");
    target.ivWeChatLogin = Utils.castView(view, R.id.ivWeChatLogin, "field 'ivWeChatLogin'", ImageView.class);
    ivWeChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last three views get fields only, with no click handler.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ckAgree, "field 'ckAgree'", CheckBox.class);
    target.llWxTips = Utils.findRequiredViewAsType(source, R.id.ll_wx_tips, "field 'llWxTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of silently doing nothing; the target is nulled before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops referring to these views
    // once unbinding is done.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvLoginTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.llCode = null;
    target.etPassword = null;
    target.ivEyes = null;
    target.llPassword = null;
    target.tvLogin = null;
    target.tvLoginChange = null;
    target.tvForgetPassword = null;
    target.ivWeChatLogin = null;
    target.tvAgreement = null;
    target.ckAgree = null;
    target.llWxTips = null;

    // The listeners are removed through the kept View fields, because the activity fields that
    // point at the same views were nulled just above.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivEyesView.setOnClickListener(null);
    ivEyesView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginChangeView.setOnClickListener(null);
    tvLoginChangeView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivWeChatLoginView.setOnClickListener(null);
    ivWeChatLoginView = null;
  }
}
