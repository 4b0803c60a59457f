/*
 * Connects ExamQuestionDetailsActivity's view fields to the views with matching ids inside a root
 * view, and clears them on unbind. The constructor does one required lookup per field, with a cast
 * to the declared widget type where one is given. unbind first drops the activity reference and
 * then nulls each field it set. Because of that order, one instance can be unbound only once, and
 * a second call throws.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class ExamQuestionDetailsActivity_ViewBinding implements Unbinder {
  private ExamQuestionDetailsActivity target;

  /**
   * Every lookup here is required: a missing id or a view of another type throws an exception
   * naming the field, so the layout must contain all thirty-eight ids.
   */
  @UiThread
  public ExamQuestionDetailsActivity_ViewBinding(ExamQuestionDetailsActivity target, View source) {
    this.target = target;

    // Plain View lookups, like this one and vOptionView, vResultView, vHaveAnswer and vNotAnswer,
    // check only presence and not type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivSheet = Utils.findRequiredViewAsType(source, R.id.ivSheet, "field 'ivSheet'", ImageView.class);
    // webTitle, webAnswer and webAnalysis are bound as TextView, so the layout views with these
    // ids must be TextViews or subclasses of it.
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
    target.webAnswer = Utils.findRequiredViewAsType(source, R.id.webAnswer, "field 'webAnswer'", TextView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.webAnalysis = Utils.findRequiredViewAsType(source, R.id.webAnalysis, "field 'webAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.tvShowAnswer = Utils.findRequiredViewAsType(source, R.id.tvShowAnswer, "field 'tvShowAnswer'", TextView.class);
    target.llAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_answer_analysis, "field 'llAnswerAnalysis'", LinearLayout.class);
    target.llAnswerAnalysisContent = Utils.findRequiredViewAsType(source, R.id.ll_answer_analysis_content, "field 'llAnswerAnalysisContent'", LinearLayout.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tvCorrect, "field 'tvCorrect'", TextView.class);
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
    // tbAnswer and tbResult must be TableLayout in the layout, and scrollView must be a
    // NestedScrollView, or the cast check throws.
    target.tbAnswer = Utils.findRequiredViewAsType(source, R.id.tbAnswer, "field 'tbAnswer'", TableLayout.class);
    target.llShowOption = Utils.findRequiredViewAsType(source, R.id.ll_show_option, "field 'llShowOption'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvOnATopic = Utils.findRequiredViewAsType(source, R.id.tvOnATopic, "field 'tvOnATopic'", TextView.class);
    target.tvNextQuestion = Utils.findRequiredViewAsType(source, R.id.tvNextQuestion, "field 'tvNextQuestion'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOptionView = Utils.findRequiredViewAsType(source, R.id.tvOptionView, "field 'tvOptionView'", TextView.class);
    target.vOptionView = Utils.findRequiredView(source, R.id.vOptionView, "field 'vOptionView'");
    target.tvResultView = Utils.findRequiredViewAsType(source, R.id.tvResultView, "field 'tvResultView'", TextView.class);
    target.vResultView = Utils.findRequiredView(source, R.id.vResultView, "field 'vResultView'");
    target.tbResult = Utils.findRequiredViewAsType(source, R.id.tbResult, "field 'tbResult'", TableLayout.class);
    // The option, result, answered and unanswered rows are each bound as a RelativeLayout, with
    // their label TextView and plain View bound beside them.
    target.rlOption = Utils.findRequiredViewAsType(source, R.id.rl_option, "field 'rlOption'", RelativeLayout.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.tvViewLimit = Utils.findRequiredViewAsType(source, R.id.tvViewLimit, "field 'tvViewLimit'", TextView.class);
    target.tvHaveAnswer = Utils.findRequiredViewAsType(source, R.id.tvHaveAnswer, "field 'tvHaveAnswer'", TextView.class);
    target.vHaveAnswer = Utils.findRequiredView(source, R.id.vHaveAnswer, "field 'vHaveAnswer'");
    target.rlHaveAnswer = Utils.findRequiredViewAsType(source, R.id.rl_have_answer, "field 'rlHaveAnswer'", RelativeLayout.class);
    target.tvNotAnswer = Utils.findRequiredViewAsType(source, R.id.tvNotAnswer, "field 'tvNotAnswer'", TextView.class);
    target.vNotAnswer = Utils.findRequiredView(source, R.id.vNotAnswer, "field 'vNotAnswer'");
    target.rlNotAnswer = Utils.findRequiredViewAsType(source, R.id.rl_not_answer, "field 'rlNotAnswer'", RelativeLayout.class);
    // flContainer is the last field bound; it must be a FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamQuestionDetailsActivity target = this.target;
    // Guards against a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so none of these views is reachable
    // from the activity after unbinding.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvPosition = null;
    target.tvTotalNumber = null;
    target.tvState = null;
    target.ivSheet = null;
    target.webTitle = null;
    target.webAnswer = null;
    target.llAnswer = null;
    target.webAnalysis = null;
    target.llAnalysis = null;
    target.tvShowAnswer = null;
    target.llAnswerAnalysis = null;
    target.llAnswerAnalysisContent = null;
    target.tvCorrectAnswer = null;
    target.tvCorrect = null;
    target.llTabs = null;
    target.tbAnswer = null;
    target.llShowOption = null;
    target.scrollView = null;
    target.tvOnATopic = null;
    target.tvNextQuestion = null;
    target.llBottom = null;
    target.tvOptionView = null;
    target.vOptionView = null;
    target.tvResultView = null;
    target.vResultView = null;
    target.tbResult = null;
    target.rlOption = null;
    target.rlResult = null;
    target.tvViewLimit = null;
    target.tvHaveAnswer = null;
    target.vHaveAnswer = null;
    target.rlHaveAnswer = null;
    target.tvNotAnswer = null;
    target.vNotAnswer = null;
    target.rlNotAnswer = null;
    target.flContainer = null;
  }
}
