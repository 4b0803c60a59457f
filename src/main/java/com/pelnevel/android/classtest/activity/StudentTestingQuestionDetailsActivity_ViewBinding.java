/*
 * Connects the question-details activity's view fields to the views of an inflated layout, and
 * later clears them. The constructor is called with the activity and the root view. It looks up
 * each field's view by id under that root and assigns it directly into the activity's
 * package-visible fields. unbind() undoes every assignment, and it may run only once per instance.
 * The constructor and unbind() must cover the same set of fields, so adding a bound view means
 * touching both methods.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentTestingQuestionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound until unbind(). A null value is the marker that the bindings
     * have already been cleared.
     */
    private StudentTestingQuestionDetailsActivity target;

    /**
     * Each lookup searches under source and throws if the id is absent. The typed lookups also
     * fail when the view found is not of the given class. The quoted "field '…'" string only names
     * the field in that error, so it should track the field name.
     */
    @UiThread
    public StudentTestingQuestionDetailsActivity_ViewBinding(StudentTestingQuestionDetailsActivity
                                                                     target, View source) {
        this.target = target;

        // Fetched without a target class, so this field receives the plain View and never fails on
        // type.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'",
                StompMessageRemindView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        // Several layout ids use underscores (rl_state, ll_fill, ll_short and others) while the
        // fields use camel case. Renaming either side means editing the id or the field here.
        target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'",
                TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.ivSheet = Utils.findRequiredViewAsType(source, R.id.ivSheet, "field 'ivSheet'", ImageView.class);
        // webTitle, webAnswerShort and webAnalysis are all looked up as TextView. The layout must
        // declare a TextView (or subclass) under these ids, or binding throws when the activity is
        // created.
        target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
        // tbAnswer, tbMyAnswerFill and tbAnswerFill are cast to TableLayout. Code that fills them
        // can rely on that type.
        target.tbAnswer = Utils.findRequiredViewAsType(source, R.id.tbAnswer, "field 'tbAnswer'", TableLayout.class);
        target.tvResultChoose = Utils.findRequiredViewAsType(source, R.id.tvResultChoose, "field 'tvResultChoose'",
                TextView.class);
        target.tvScoreChoose = Utils.findRequiredViewAsType(source, R.id.tvScoreChoose, "field 'tvScoreChoose'",
                TextView.class);
        target.tvCorrectAnswerChoose = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswerChoose, "field 'tvCorrectAnswerChoose'",
                TextView.class);
        target.tvMyAnswerChoose = Utils.findRequiredViewAsType(source, R.id.tvMyAnswerChoose, "field 'tvMyAnswerChoose'",
                TextView.class);
        target.llMyAnswerChoose = Utils.findRequiredViewAsType(source, R.id.ll_my_answer_choose, "field 'llMyAnswerChoose'",
                LinearLayout.class);
        target.tvScoreFill = Utils.findRequiredViewAsType(source, R.id.tvScoreFill, "field 'tvScoreFill'",
                TextView.class);
        target.tbMyAnswerFill = Utils.findRequiredViewAsType(source, R.id.tbMyAnswerFill, "field 'tbMyAnswerFill'",
                TableLayout.class);
        target.tbAnswerFill = Utils.findRequiredViewAsType(source, R.id.tbAnswerFill, "field 'tbAnswerFill'",
                TableLayout.class);
        target.llFill = Utils.findRequiredViewAsType(source, R.id.ll_fill, "field 'llFill'", LinearLayout.class);
        target.tvScoreShort = Utils.findRequiredViewAsType(source, R.id.tvScoreShort, "field 'tvScoreShort'",
                TextView.class);
        target.tvAnswerShort = Utils.findRequiredViewAsType(source, R.id.tvAnswerShort, "field 'tvAnswerShort'",
                TextView.class);
        // rvPic is the only RecyclerView bound on this screen.
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.webAnswerShort = Utils.findRequiredViewAsType(source, R.id.webAnswerShort, "field 'webAnswerShort'",
                TextView.class);
        target.llShort = Utils.findRequiredViewAsType(source, R.id.ll_short, "field 'llShort'", LinearLayout.class);
        target.webAnalysis = Utils.findRequiredViewAsType(source, R.id.webAnalysis, "field 'webAnalysis'", TextView.class);
        target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'",
                LinearLayout.class);
        // scrollView is requested as the AndroidX NestedScrollView class, not the framework
        // ScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'",
                NestedScrollView.class);
        target.tvOnATopic = Utils.findRequiredViewAsType(source, R.id.tvOnATopic, "field 'tvOnATopic'", TextView.class);
        target.tvNextQuestion = Utils.findRequiredViewAsType(source, R.id.tvNextQuestion, "field 'tvNextQuestion'",
                TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'",
                LinearLayout.class);
        target.llFillCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.ll_fill_correct_answer, "field 'llFillCorrectAnswer'", LinearLayout.class);
        target.llShortCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.ll_short_correct_answer, "field 'llShortCorrectAnswer'", LinearLayout.class);
    }

    /**
     * Copies target to a local and nulls the field before touching any view. A second call
     * therefore sees null and throws instead of clearing fields on an activity that is no longer
     * bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudentTestingQuestionDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references to the inflated views. The list
        // mirrors the constructor one for one.
        target.statusBarView = null;
        target.toolBar = null;
        target.remindView = null;
        target.tvState = null;
        target.rlState = null;
        target.tvPosition = null;
        target.tvTotalNumber = null;
        target.tvType = null;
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
        target.tvOnATopic = null;
        target.tvNextQuestion = null;
        target.llBottom = null;
        target.llFillCorrectAnswer = null;
        target.llShortCorrectAnswer = null;
    }
}
