/*
 * Puts the views of a StudentAnswerFirstActivity layout into that activity's fields and later
 * clears them. The constructor finds each view by id under the given source view and assigns it to
 * the matching field. ButterKnife's required lookups throw if an id is absent or the view has the
 * wrong type. unbind nulls every one of those fields. It can succeed only once per binding,
 * because a second call throws.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentAnswerFirstActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private StudentAnswerFirstActivity target;

  @UiThread
  public StudentAnswerFirstActivity_ViewBinding(StudentAnswerFirstActivity target, View source) {
    // Stored before the lookups so that unbind can reach the same activity later.
    this.target = target;

    // This field is a plain View, so the lookup has no type check. The quoted string names the
    // field in the error thrown when the id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvStateTips = Utils.findRequiredViewAsType(source, R.id.tvStateTips, "field 'tvStateTips'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvStudentList = Utils.findRequiredViewAsType(source, R.id.tvStudentList, "field 'tvStudentList'", TextView.class);
    target.tvAnswerFirstTips = Utils.findRequiredViewAsType(source, R.id.tvAnswerFirstTips, "field 'tvAnswerFirstTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llAnswerFirst = Utils.findRequiredViewAsType(source, R.id.ll_answer_first, "field 'llAnswerFirst'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the assignments below still
    // reach the activity.
    StudentAnswerFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call fail on the check above instead of nulling
    // the fields again.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.remindView = null;
    target.tvState = null;
    target.tvStateTips = null;
    target.llState = null;
    target.tvStudentList = null;
    target.tvAnswerFirstTips = null;
    target.recyclerView = null;
    target.llAnswerFirst = null;
    target.tvSubmit = null;
    target.rlBottom = null;
    target.llContent = null;
  }
}
