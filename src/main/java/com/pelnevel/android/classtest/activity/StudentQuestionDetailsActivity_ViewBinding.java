/*
 * Connects the view fields of StudentQuestionDetailsActivity to views under a layout root and
 * later clears them. The constructor looks up each id under source and writes the result straight
 * into the activity's fields, so those fields must be visible to this package. unbind() nulls the
 * same fields and drops the activity reference, and may run only once per binding.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Implements Unbinder so the owner can release all thirty view references through one unbind()
 * call.
 */
public class StudentQuestionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set by the constructor and reset to null by unbind(),
     * which uses null to detect a second call.
     */
    private StudentQuestionDetailsActivity target;

    /**
     * Must run on the UI thread after the layout holding source exists. Every lookup is required,
     * so a missing id or a view of another class makes ButterKnife throw, leaving the fields
     * assigned before it filled.
     */
    @UiThread
    public StudentQuestionDetailsActivity_ViewBinding(StudentQuestionDetailsActivity target, View source) {
        this.target = target;

        // statusBarView is the only field taken as a plain View; every other lookup also checks
        // and casts to the field's class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.ivSheet = Utils.findRequiredViewAsType(source, R.id.ivSheet, "field 'ivSheet'", ImageView.class);
        // webTitle, webAnswerShort and webAnalysis are bound as TextView, so the layout must
        // declare those ids as TextView or a subclass of it.
        target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
        target.tbAnswer = Utils.findRequiredViewAsType(source, R.id.tbAnswer, "field 'tbAnswer'", TableLayout.class);
        target.tvResultChoose = Utils.findRequiredViewAsType(source, R.id.tvResultChoose, "field 'tvResultChoose'", TextView.class);
        target.tvScoreChoose = Utils.findRequiredViewAsType(source, R.id.tvScoreChoose, "field 'tvScoreChoose'", TextView.class);
        target.tvCorrectAnswerChoose = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswerChoose, "field 'tvCorrectAnswerChoose'", TextView.class);
        target.tvMyAnswerChoose = Utils.findRequiredViewAsType(source, R.id.tvMyAnswerChoose, "field 'tvMyAnswerChoose'", TextView.class);
        // Several fields, such as llMyAnswerChoose here, map to snake_case ids, so a renamed id
        // must be changed in both the layout and this lookup.
        target.llMyAnswerChoose = Utils.findRequiredViewAsType(source, R.id.ll_my_answer_choose, "field 'llMyAnswerChoose'", LinearLayout.class);
        target.tvScoreFill = Utils.findRequiredViewAsType(source, R.id.tvScoreFill, "field 'tvScoreFill'", TextView.class);
        target.tbMyAnswerFill = Utils.findRequiredViewAsType(source, R.id.tbMyAnswerFill, "field 'tbMyAnswerFill'", TableLayout.class);
        target.tbAnswerFill = Utils.findRequiredViewAsType(source, R.id.tbAnswerFill, "field 'tbAnswerFill'", TableLayout.class);
        target.llFill = Utils.findRequiredViewAsType(source, R.id.ll_fill, "field 'llFill'", LinearLayout.class);
        target.tvScoreShort = Utils.findRequiredViewAsType(source, R.id.tvScoreShort, "field 'tvScoreShort'", TextView.class);
        target.tvAnswerShort = Utils.findRequiredViewAsType(source, R.id.tvAnswerShort, "field 'tvAnswerShort'", TextView.class);
        // Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.webAnswerShort = Utils.findRequiredViewAsType(source, R.id.webAnswerShort, "field 'webAnswerShort'", TextView.class);
        target.llShort = Utils.findRequiredViewAsType(source, R.id.ll_short, "field 'llShort'", LinearLayout.class);
        target.webAnalysis = Utils.findRequiredViewAsType(source, R.id.webAnalysis, "field 'webAnalysis'", TextView.class);
        target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvOnATopic = Utils.findRequiredViewAsType(source, R.id.tvOnATopic, "field 'tvOnATopic'", TextView.class);
        target.tvNextQuestion = Utils.findRequiredViewAsType(source, R.id.tvNextQuestion, "field 'tvNextQuestion'", TextView.class);
        target.llFillCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.ll_fill_correct_answer, "field 'llFillCorrectAnswer'", LinearLayout.class);
        target.llShortCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.ll_short_correct_answer, "field 'llShortCorrectAnswer'", LinearLayout.class);
    }

    /**
     * Releases the views so the activity no longer holds them. It is marked CallSuper, so a
     * subclass overriding it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local because the field is cleared before the views are nulled.
        StudentQuestionDetailsActivity target = this.target;
        // A second unbind() finds target null and throws, so callers must unbind exactly once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the same thirty fields the constructor set; a field added there must also be
        // cleared here or its view stays referenced.
        target.statusBarView = null;
        target.toolBar = null;
        target.tvPosition = null;
        target.tvTotalNumber = null;
        target.tvState = null;
        target.ivSheet = null;
        target.webTitle = null;
        target.tbAnswer = null;
        target.tvResultChoose = null;
        target.tvScoreChoose = null;
        target.tvCorrectAnswerChoose = null;
        target.tvMyAnswerChoose = null;
        target.llMyAnswerChoose = null;
        target.tvScoreFill = null;
        target.tbMyAnswerFill = null;
        target.tbAnswerFill = null;
        target.llFill = null;
        target.tvScoreShort = null;
        target.tvAnswerShort = null;
        target.rvPic = null;
        target.webAnswerShort = null;
        target.llShort = null;
        target.webAnalysis = null;
        target.llAnalysis = null;
        target.scrollView = null;
        target.llBottom = null;
        target.tvOnATopic = null;
        target.tvNextQuestion = null;
        target.llFillCorrectAnswer = null;
        target.llShortCorrectAnswer = null;
    }
}
