/*
 * Connects the views of TeachSendSingleQuestionActivity to its annotated fields through Butter
 * Knife's Unbinder contract. The constructor looks up each view in the source by id and stores it
 * in the matching field; the required-view lookups throw if an id is absent or has the wrong type.
 * unbind nulls every field and drops the target, so it may be called only once.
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

public class TeachSendSingleQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private TeachSendSingleQuestionActivity target;

  @UiThread
  public TeachSendSingleQuestionActivity_ViewBinding(TeachSendSingleQuestionActivity target,
      View source) {
    this.target = target;

    // Only this field is looked up without a type check, because it is declared as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
    target.tbAnswer = Utils.findRequiredViewAsType(source, R.id.tbAnswer, "field 'tbAnswer'", TableLayout.class);
    target.webAnalysis = Utils.findRequiredViewAsType(source, R.id.webAnalysis, "field 'webAnalysis'", TextView.class);
    // The layout id ll_analysis is stored in the camel-case field llAnalysis.
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.webAnswer = Utils.findRequiredViewAsType(source, R.id.webAnswer, "field 'webAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read before it is cleared, so its fields can still be nulled after this
    // binding lets go of it.
    TeachSendSingleQuestionActivity target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvPosition = null;
    target.tvTotalNumber = null;
    target.tvType = null;
    target.webTitle = null;
    target.tvCorrectAnswer = null;
    target.tbAnswer = null;
    target.webAnalysis = null;
    target.llAnalysis = null;
    target.tvConfirm = null;
    target.scrollView = null;
    target.rlBottom = null;
    target.webAnswer = null;
  }
}
