/*
 * Connects the question-details activity to its layout for ButterKnife. The constructor looks up
 * each view by resource id inside the given root view and stores it in the matching field of the
 * activity. unbind later sets all those fields back to null. The activity's view fields are usable
 * only between construction and unbind, and unbind may run only once. Every lookup is required, so
 * a layout missing any listed id stops binding with an exception that names the field.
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

/**
 * Implements ButterKnife's Unbinder so the owning activity can hand this object back to release
 * its view references.
 */
public class TeachTestingQuestionsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live and is null after unbind, which is how a second
   * unbind is detected.
   */
  private TeachTestingQuestionsDetailsActivity target;

  /**
   * Must run on the UI thread because it reads the view hierarchy; source is the root view
   * searched for every id.
   */
  @UiThread
  public TeachTestingQuestionsDetailsActivity_ViewBinding(TeachTestingQuestionsDetailsActivity target,
      View source) {
    this.target = target;

    // Plain View lookups such as this one need no cast; the description string appears only in the
    // exception message when the id is absent.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also casts to the given class, so a view of a different type under
    // this id fails here rather than at a later use in the activity.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.ivSheet = Utils.findRequiredViewAsType(source, R.id.ivSheet, "field 'ivSheet'", ImageView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
    target.webAnswer = Utils.findRequiredViewAsType(source, R.id.webAnswer, "field 'webAnswer'", TextView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.webAnalysis = Utils.findRequiredViewAsType(source, R.id.webAnalysis, "field 'webAnalysis'", TextView.class);
    target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
    target.llAnswerAnalysisContent = Utils.findRequiredViewAsType(source, R.id.ll_answer_analysis_content, "field 'llAnswerAnalysisContent'", LinearLayout.class);
    target.tvShowAnswer = Utils.findRequiredViewAsType(source, R.id.tvShowAnswer, "field 'tvShowAnswer'", TextView.class);
    target.llAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_answer_analysis, "field 'llAnswerAnalysis'", LinearLayout.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tvCorrect, "field 'tvCorrect'", TextView.class);
    target.tvOptionView = Utils.findRequiredViewAsType(source, R.id.tvOptionView, "field 'tvOptionView'", TextView.class);
    // The v* fields for the option, result, have-answer and not-answer entries are bound as plain
    // View, so any view type with that id is accepted.
    target.vOptionView = Utils.findRequiredView(source, R.id.vOptionView, "field 'vOptionView'");
    target.rlOption = Utils.findRequiredViewAsType(source, R.id.rl_option, "field 'rlOption'", RelativeLayout.class);
    target.tvResultView = Utils.findRequiredViewAsType(source, R.id.tvResultView, "field 'tvResultView'", TextView.class);
    target.vResultView = Utils.findRequiredView(source, R.id.vResultView, "field 'vResultView'");
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
    target.tbAnswer = Utils.findRequiredViewAsType(source, R.id.tbAnswer, "field 'tbAnswer'", TableLayout.class);
    target.tbResult = Utils.findRequiredViewAsType(source, R.id.tbResult, "field 'tbResult'", TableLayout.class);
    target.llShowOption = Utils.findRequiredViewAsType(source, R.id.ll_show_option, "field 'llShowOption'", LinearLayout.class);
    target.tvHaveAnswer = Utils.findRequiredViewAsType(source, R.id.tvHaveAnswer, "field 'tvHaveAnswer'", TextView.class);
    target.vHaveAnswer = Utils.findRequiredView(source, R.id.vHaveAnswer, "field 'vHaveAnswer'");
    target.rlHaveAnswer = Utils.findRequiredViewAsType(source, R.id.rl_have_answer, "field 'rlHaveAnswer'", RelativeLayout.class);
    target.tvNotAnswer = Utils.findRequiredViewAsType(source, R.id.tvNotAnswer, "field 'tvNotAnswer'", TextView.class);
    target.vNotAnswer = Utils.findRequiredView(source, R.id.vNotAnswer, "field 'vNotAnswer'");
    target.rlNotAnswer = Utils.findRequiredViewAsType(source, R.id.rl_not_answer, "field 'rlNotAnswer'", RelativeLayout.class);
    target.tvViewLimit = Utils.findRequiredViewAsType(source, R.id.tvViewLimit, "field 'tvViewLimit'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    // scrollView must be an androidx NestedScrollView; a view of another type under the same id
    // would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvOnATopic = Utils.findRequiredViewAsType(source, R.id.tvOnATopic, "field 'tvOnATopic'", TextView.class);
    target.tvNextQuestion = Utils.findRequiredViewAsType(source, R.id.tvNextQuestion, "field 'tvNextQuestion'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.tvCancelQuestion = Utils.findRequiredViewAsType(source, R.id.tvCancelQuestion, "field 'tvCancelQuestion'", TextView.class);
    target.tvEndQuestion = Utils.findRequiredViewAsType(source, R.id.tvEndQuestion, "field 'tvEndQuestion'", TextView.class);
    target.llSingleQuestion = Utils.findRequiredViewAsType(source, R.id.ll_single_question, "field 'llSingleQuestion'", LinearLayout.class);
  }

  /**
   * Releases every view reference held by the activity so the views can be freed with it;
   * CallSuper requires overrides to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first so that this.target can be cleared before the activity's
    // fields are reset.
    TeachTestingQuestionsDetailsActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field bound in the constructor, in the same order; a field added to the
    // constructor needs a matching line here, or the activity keeps holding that view.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvPosition = null;
    target.tvTotalNumber = null;
    target.tvType = null;
    target.ivSheet = null;
    target.webTitle = null;
    target.webAnswer = null;
    target.llAnswer = null;
    target.webAnalysis = null;
    target.llAnalysis = null;
    target.llAnswerAnalysisContent = null;
    target.tvShowAnswer = null;
    target.llAnswerAnalysis = null;
    target.tvCorrectAnswer = null;
    target.tvCorrect = null;
    target.tvOptionView = null;
    target.vOptionView = null;
    target.rlOption = null;
    target.tvResultView = null;
    target.vResultView = null;
    target.rlResult = null;
    target.llTabs = null;
    target.tbAnswer = null;
    target.tbResult = null;
    target.llShowOption = null;
    target.tvHaveAnswer = null;
    target.vHaveAnswer = null;
    target.rlHaveAnswer = null;
    target.tvNotAnswer = null;
    target.vNotAnswer = null;
    target.rlNotAnswer = null;
    target.tvViewLimit = null;
    target.flContainer = null;
    target.scrollView = null;
    target.tvOnATopic = null;
    target.tvNextQuestion = null;
    target.llBottom = null;
    target.tvState = null;
    target.rlState = null;
    target.tvCancelQuestion = null;
    target.tvEndQuestion = null;
    target.llSingleQuestion = null;
  }
}
