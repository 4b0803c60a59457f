/*
 * Connects the view fields of the exam answering activity to the views of its layout, and releases
 * them later. The constructor finds each view by id under the root view and assigns it into the
 * activity, failing on a missing id or a mismatched class. unbind() nulls the same fields once and
 * throws on any later call. Unlike the other two screens, no remind view is bound here, and an
 * EditText for typed answers is.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.EditText;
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

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentsExamsGoAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), after which it marks the binding as spent.
     */
    private StudentsExamsGoAnswerActivity target;

    /**
     * The quoted field string in each call is used only to name the field if the lookup fails.
     */
    @UiThread
    public StudentsExamsGoAnswerActivity_ViewBinding(StudentsExamsGoAnswerActivity
                                                                         target, View source) {
        this.target = target;

        // statusBarView needs no class check, so it is bound as a plain View.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'",
                TextView.class);
        // This screen binds its question-type label as tvQuestionType, where the details screen
        // uses tvType.
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tvQuestionType, "field 'tvQuestionType'",
                TextView.class);
        target.ivSheet = Utils.findRequiredViewAsType(source, R.id.ivSheet, "field 'ivSheet'", ImageView.class);
        // webTitle must be a TextView in the layout despite its name, or binding throws.
        target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
        // rvAnswer and rvPic are both RecyclerViews bound under separate ids, so the two lists can
        // be set up independently.
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tvMyAnswer, "field 'tvMyAnswer'", TextView.class);
        target.tbAnswerFill = Utils.findRequiredViewAsType(source, R.id.tbAnswerFill, "field 'tbAnswerFill'",
                TableLayout.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.llShort = Utils.findRequiredViewAsType(source, R.id.ll_short, "field 'llShort'", LinearLayout.class);
        target.tvOnATopic = Utils.findRequiredViewAsType(source, R.id.tvOnATopic, "field 'tvOnATopic'",
                TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        target.tvNextQuestion = Utils.findRequiredViewAsType(source, R.id.tvNextQuestion, "field 'tvNextQuestion'",
                TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // etAnswer is the only EditText bound on this screen. The layout must provide an EditText
        // (or subclass) at that id.
        target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
    }

    /**
     * Reads and clears target first, so the guard catches a second call before any field is
     * touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudentsExamsGoAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every bound field to null so the activity stops referencing the layout's views. The
        // list must stay in step with the constructor's assignments.
        target.statusBarView = null;
        target.toolBar = null;
        target.tvState = null;
        target.rlState = null;
        target.tvPosition = null;
        target.tvTotalNumber = null;
        target.tvQuestionType = null;
        target.ivSheet = null;
        target.webTitle = null;
        target.rvAnswer = null;
        target.tvMyAnswer = null;
        target.tbAnswerFill = null;
        target.rvPic = null;
        target.llShort = null;
        target.tvOnATopic = null;
        target.tvCommit = null;
        target.tvNextQuestion = null;
        target.scrollView = null;
        target.llBottom = null;
        target.etAnswer = null;
    }
}
