/*
 * Connects the activity's bound view fields to views in an inflated layout and disconnects them
 * again. The constructor looks up each id in source and assigns the view to the matching field.
 * The field name is passed along for the error message when a required view is missing or has
 * another type. unbind nulls the same fields and works only once after construction.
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
import com.pelnevel.android.base.webview.UnTouchWebView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class HomeworkStudentEditAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings are already cleared.
   */
  private HomeworkStudentEditAnswerActivity target;

  @UiThread
  public HomeworkStudentEditAnswerActivity_ViewBinding(HomeworkStudentEditAnswerActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so its type is not checked; every other field passes
    // a class that findRequiredViewAsType checks against.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rvDescription, "field 'rvDescription'", RecyclerView.class);
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.ivHide, "field 'ivHide'", ImageView.class);
    target.rlHide = Utils.findRequiredViewAsType(source, R.id.rlHide, "field 'rlHide'", RelativeLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rlShow, "field 'rlShow'", RelativeLayout.class);
    target.llFlex = Utils.findRequiredViewAsType(source, R.id.llFlex, "field 'llFlex'", LinearLayout.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.tvAnswerHind = Utils.findRequiredViewAsType(source, R.id.tvAnswerHind, "field 'tvAnswerHind'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answerTitle, "field 'answerTitle'", TextView.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rlAnswer, "field 'rlAnswer'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.webDescription = Utils.findRequiredViewAsType(source, R.id.webDescription, "field 'webDescription'", ImageWebView.class);
    target.webAnswer = Utils.findRequiredViewAsType(source, R.id.webAnswer, "field 'webAnswer'", UnTouchWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkStudentEditAnswerActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Releases each view reference; the fields match those set in the constructor, so no view
    // stays held after unbinding.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvTime = null;
    target.rvDescription = null;
    target.ivHide = null;
    target.rlHide = null;
    target.ivShow = null;
    target.rlShow = null;
    target.llFlex = null;
    target.rvAnswer = null;
    target.tvAnswerHind = null;
    target.tvSubmit = null;
    target.answerTitle = null;
    target.rlAnswer = null;
    target.tvStatus = null;
    target.webDescription = null;
    target.webAnswer = null;
  }
}
