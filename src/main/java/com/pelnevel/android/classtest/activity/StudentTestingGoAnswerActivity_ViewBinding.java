/*
 * Binds and releases the views of StudentTestingGoAnswerActivity. The constructor looks up each
 * view by id in source, checks its class where one is given, and assigns it to the activity's
 * fields. The fields cover header texts, two RecyclerViews, a TableLayout, an EditText and bottom
 * button containers. unbind nulls those fields and may run once; a second call throws because
 * target is already null.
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

import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentTestingGoAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses this to detect a repeated call.
     */
    private StudentTestingGoAnswerActivity target;

    @UiThread
    public StudentTestingGoAnswerActivity_ViewBinding(StudentTestingGoAnswerActivity target, View source) {
        this.target = target;

        // Only statusBarView is fetched as a plain View without a class check; each other lookup
        // casts to the class it names.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tvQuestionType, "field 'tvQuestionType'", TextView.class);
        target.ivSheet = Utils.findRequiredViewAsType(source, R.id.ivSheet, "field 'ivSheet'", ImageView.class);
        target.webTitle = Utils.findRequiredViewAsType(source, R.id.webTitle, "field 'webTitle'", TextView.class);
        // rvAnswer and rvPic are only checked to be RecyclerViews; their adapters and layout
        // managers are not set here.
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tvMyAnswer, "field 'tvMyAnswer'", TextView.class);
        target.tbAnswerFill = Utils.findRequiredViewAsType(source, R.id.tbAnswerFill, "field 'tbAnswerFill'", TableLayout.class);
        // The layout must hold an EditText under this id, or binding fails here instead of when
        // the field is first used.
        target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
        target.llShort = Utils.findRequiredViewAsType(source, R.id.ll_short, "field 'llShort'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvOnATopic = Utils.findRequiredViewAsType(source, R.id.tvOnATopic, "field 'tvOnATopic'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        target.tvNextQuestion = Utils.findRequiredViewAsType(source, R.id.tvNextQuestion, "field 'tvNextQuestion'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvCommitAnswer = Utils.findRequiredViewAsType(source, R.id.tvCommitAnswer, "field 'tvCommitAnswer'", TextView.class);
        // Binding order has no effect on the result: each lookup is independent, and a failure
        // stops at the first missing or mistyped view.
        target.llBottomQuestion = Utils.findRequiredViewAsType(source, R.id.ll_bottom_question, "field 'llBottomQuestion'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing the field first turns a second call into an
        // IllegalStateException rather than a repeated clear.
        StudentTestingGoAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here; the two lists must stay in step
        // when a view is added or removed.
        target.statusBarView = null;
        target.toolBar = null;
        target.remindView = null;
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
        target.etAnswer = null;
        target.rvPic = null;
        target.llShort = null;
        target.scrollView = null;
        target.tvOnATopic = null;
        target.tvCommit = null;
        target.tvNextQuestion = null;
        target.llBottom = null;
        target.tvCommitAnswer = null;
        target.llBottomQuestion = null;
    }
}
