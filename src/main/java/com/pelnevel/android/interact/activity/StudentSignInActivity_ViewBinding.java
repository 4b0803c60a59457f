/*
 * Binds the sign-in activity's view fields to views found under the given root view, and clears
 * them again on unbind. The constructor looks up each id and, except for the plain View, checks
 * its type; a missing view fails with the quoted field description. unbind can run only once and
 * sets every bound field back to null.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Holds the activity until unbind; null marks the binding as already cleared.
 */
public class StudentSignInActivity_ViewBinding implements Unbinder {
  private StudentSignInActivity target;

  @UiThread
  public StudentSignInActivity_ViewBinding(StudentSignInActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it needs no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvClickSignIn = Utils.findRequiredViewAsType(source, R.id.tvClickSignIn, "field 'tvClickSignIn'", TextView.class);
    target.tvClickSignInTips = Utils.findRequiredViewAsType(source, R.id.tvClickSignInTips, "field 'tvClickSignInTips'", TextView.class);
    target.llClickSignIn = Utils.findRequiredViewAsType(source, R.id.ll_click_sign_in, "field 'llClickSignIn'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    target.ivSignInState = Utils.findRequiredViewAsType(source, R.id.ivSignInState, "field 'ivSignInState'", ImageView.class);
    target.tvSignInState = Utils.findRequiredViewAsType(source, R.id.tvSignInState, "field 'tvSignInState'", TextView.class);
    target.tvSignInTips = Utils.findRequiredViewAsType(source, R.id.tvSignInTips, "field 'tvSignInTips'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSignInActivity target = this.target;
    // A second unbind call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same sixteen fields the constructor set, so the activity keeps no view references
    // after unbinding.
    target.statusBarView = null;
    target.toolBar = null;
    target.remindView = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvClickSignIn = null;
    target.tvClickSignInTips = null;
    target.llClickSignIn = null;
    target.tvAddress = null;
    target.llSignIn = null;
    target.ivSignInState = null;
    target.tvSignInState = null;
    target.tvSignInTips = null;
    target.llResult = null;
    target.llContent = null;
  }
}
