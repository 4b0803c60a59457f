/*
 * Connects each view field of StudentAnswerSheetsActivity to its widget in a layout, and later
 * clears those references. The constructor looks up every widget by resource id under the given
 * root view and assigns it to the matching activity field. unbind() sets the same fields to null
 * and drops the held activity. The two must be used in that order, once each, because a second
 * unbind() throws.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentAnswerSheetsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind(), and that null is what
   * marks the binding as cleared.
   */
  private StudentAnswerSheetsActivity target;

  /**
   * Must run on the UI thread. Every lookup is required: if source has no view with the id, or the
   * view is not of the requested class, Utils throws with the quoted field name in the message.
   * The layout must therefore contain all nineteen ids.
   */
  @UiThread
  public StudentAnswerSheetsActivity_ViewBinding(StudentAnswerSheetsActivity target, View source) {
    this.target = target;

    // statusBarView is fetched as a plain View, so no type check is made for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvToReadNumber = Utils.findRequiredViewAsType(source, R.id.tvToReadNumber, "field 'tvToReadNumber'", TextView.class);
    target.llToRead = Utils.findRequiredViewAsType(source, R.id.ll_to_read, "field 'llToRead'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
    target.llAnswerColor1 = Utils.findRequiredViewAsType(source, R.id.ll_answer_color_1, "field 'llAnswerColor1'", LinearLayout.class);
    target.llAnswerColor2 = Utils.findRequiredViewAsType(source, R.id.ll_answer_color_2, "field 'llAnswerColor2'", LinearLayout.class);
    target.tbSheet = Utils.findRequiredViewAsType(source, R.id.tbSheet, "field 'tbSheet'", TableLayout.class);
    target.tvBottomTips = Utils.findRequiredViewAsType(source, R.id.tvBottomTips, "field 'tvBottomTips'", TextView.class);
    target.tvBottomTips1 = Utils.findRequiredViewAsType(source, R.id.tvBottomTips1, "field 'tvBottomTips1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled. A second call finds null and throws IllegalStateException.
    StudentAnswerSheetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding widgets after unbinding, so any later
    // access to these fields sees null.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvState = null;
    target.rlState = null;
    target.tvQuantity = null;
    target.tvTotalScore = null;
    target.tvScore = null;
    target.tvToReadNumber = null;
    target.llToRead = null;
    target.llPoint = null;
    target.tvAnswerTips = null;
    target.llAnswerColor1 = null;
    target.llAnswerColor2 = null;
    target.tbSheet = null;
    target.tvBottomTips = null;
    target.tvBottomTips1 = null;
    target.scrollView = null;
    target.tvConfirm = null;
    target.rlConfirm = null;
  }
}
