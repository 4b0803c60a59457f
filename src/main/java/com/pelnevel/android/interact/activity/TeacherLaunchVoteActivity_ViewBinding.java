/*
 * Binds the activity's annotated view fields by resource id and clears them again. The constructor
 * looks up each required view in source and casts it to the field's type. unbind nulls every field
 * and drops the target, so later access fails on null rather than holding the old views. The
 * fields are assigned directly, so they must stay non-private in the activity's package.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherLaunchVoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private TeacherLaunchVoteActivity target;

  @UiThread
  public TeacherLaunchVoteActivity_ViewBinding(TeacherLaunchVoteActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the inflated layout, so a layout without
    // any of these ids fails here during binding.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The class argument lets a view of the wrong type fail with the field name in the message
    // instead of causing a later ClassCastException.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.rbSingleChoice = Utils.findRequiredViewAsType(source, R.id.rbSingleChoice, "field 'rbSingleChoice'", RadioButton.class);
    target.rbMultipleChoice = Utils.findRequiredViewAsType(source, R.id.rbMultipleChoice, "field 'rbMultipleChoice'", RadioButton.class);
    target.rbJudge = Utils.findRequiredViewAsType(source, R.id.rbJudge, "field 'rbJudge'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvSetType = Utils.findRequiredViewAsType(source, R.id.tvSetType, "field 'tvSetType'", TextView.class);
    target.rbChoice1 = Utils.findRequiredViewAsType(source, R.id.rbChoice1, "field 'rbChoice1'", RadioButton.class);
    target.rbChoice2 = Utils.findRequiredViewAsType(source, R.id.rbChoice2, "field 'rbChoice2'", RadioButton.class);
    target.rbChoice3 = Utils.findRequiredViewAsType(source, R.id.rbChoice3, "field 'rbChoice3'", RadioButton.class);
    target.rbChoice4 = Utils.findRequiredViewAsType(source, R.id.rbChoice4, "field 'rbChoice4'", RadioButton.class);
    target.rbChoice5 = Utils.findRequiredViewAsType(source, R.id.rbChoice5, "field 'rbChoice5'", RadioButton.class);
    target.rbChoice6 = Utils.findRequiredViewAsType(source, R.id.rbChoice6, "field 'rbChoice6'", RadioButton.class);
    target.rgChoice = Utils.findRequiredViewAsType(source, R.id.rgChoice, "field 'rgChoice'", RadioGroup.class);
    target.rbRightOrWrong = Utils.findRequiredViewAsType(source, R.id.rbRightOrWrong, "field 'rbRightOrWrong'", RadioButton.class);
    target.rbAgreeOrDisagree = Utils.findRequiredViewAsType(source, R.id.rbAgreeOrDisagree, "field 'rbAgreeOrDisagree'", RadioButton.class);
    target.rbYesOrNo = Utils.findRequiredViewAsType(source, R.id.rbYesOrNo, "field 'rbYesOrNo'", RadioButton.class);
    target.rgJudge = Utils.findRequiredViewAsType(source, R.id.rgJudge, "field 'rgJudge'", RadioGroup.class);
    target.tvLaunchVote = Utils.findRequiredViewAsType(source, R.id.tvLaunchVote, "field 'tvLaunchVote'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLaunchVoteActivity target = this.target;
    // Calling unbind a second time throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here; a new binding must be added to both
    // lists.
    target.statusBarView = null;
    target.toolBar = null;
    target.rbSingleChoice = null;
    target.rbMultipleChoice = null;
    target.rbJudge = null;
    target.rgType = null;
    target.etContent = null;
    target.tvSetType = null;
    target.rbChoice1 = null;
    target.rbChoice2 = null;
    target.rbChoice3 = null;
    target.rbChoice4 = null;
    target.rbChoice5 = null;
    target.rbChoice6 = null;
    target.rgChoice = null;
    target.rbRightOrWrong = null;
    target.rbAgreeOrDisagree = null;
    target.rbYesOrNo = null;
    target.rgJudge = null;
    target.tvLaunchVote = null;
    target.recyclerView = null;
  }
}
