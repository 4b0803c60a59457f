/*
 * Connects MyHomeworkActivity to its layout: the constructor looks up each view of the homework
 * detail screen in the given root view by resource id and stores it in the activity's matching
 * field, and unbind clears those fields again. The constructor must run on the UI thread before
 * the activity uses any of these fields. unbind may be called only once per binding; a second call
 * throws IllegalStateException.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when the
 * activity should stop holding its views.
 */
public class MyHomeworkActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and set to null by unbind; the null is how a
   * repeated unbind is detected.
   */
  private MyHomeworkActivity target;

  @UiThread
  public MyHomeworkActivity_ViewBinding(MyHomeworkActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and the error message names the
    // quoted field. statusBarView stays a plain View, while each later lookup uses
    // findRequiredViewAsType, which also casts to the field's widget class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rvDescription, "field 'rvDescription'", RecyclerView.class);
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.ivHide, "field 'ivHide'", ImageView.class);
    target.rlHide = Utils.findRequiredViewAsType(source, R.id.rlHide, "field 'rlHide'", RelativeLayout.class);
    target.llFlex = Utils.findRequiredViewAsType(source, R.id.llFlex, "field 'llFlex'", LinearLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rlShow, "field 'rlShow'", RelativeLayout.class);
    target.rvMyAnswer = Utils.findRequiredViewAsType(source, R.id.rvMyAnswer, "field 'rvMyAnswer'", RecyclerView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tvMyScore, "field 'tvMyScore'", TextView.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rlScore, "field 'rlScore'", RelativeLayout.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tvAnswerContent, "field 'tvAnswerContent'", TextView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'llAnswer'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tvStatusTip, "field 'tvStatusTip'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.ivNoSubmit = Utils.findRequiredViewAsType(source, R.id.ivNoSubmit, "field 'ivNoSubmit'", ImageView.class);
    target.tvNoSubmit = Utils.findRequiredViewAsType(source, R.id.tvNoSubmit, "field 'tvNoSubmit'", TextView.class);
    // Both web views are typed as the base module's ImageWebView, so the layout must declare that
    // class for these ids or the typed lookup fails.
    target.webDescription = Utils.findRequiredViewAsType(source, R.id.webDescription, "field 'webDescription'", ImageWebView.class);
    target.webMyAnswer = Utils.findRequiredViewAsType(source, R.id.webMyAnswer, "field 'webMyAnswer'", ImageWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any views are cleared, so a
    // second call finds null and throws instead of clearing twice.
    MyHomeworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity holds no view
    // references after unbind. A field added to the constructor needs a matching line here.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvTotalScore = null;
    target.tvTime = null;
    target.rvDescription = null;
    target.ivHide = null;
    target.rlHide = null;
    target.llFlex = null;
    target.ivShow = null;
    target.rlShow = null;
    target.rvMyAnswer = null;
    target.tvMyScore = null;
    target.rlScore = null;
    target.rvAnswer = null;
    target.tvAnswerContent = null;
    target.llAnswer = null;
    target.tvRemark = null;
    target.tvStatusTip = null;
    target.llStatus = null;
    target.ivNoSubmit = null;
    target.tvNoSubmit = null;
    target.webDescription = null;
    target.webMyAnswer = null;
  }
}
