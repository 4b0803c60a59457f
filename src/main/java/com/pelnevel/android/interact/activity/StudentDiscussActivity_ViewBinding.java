/*
 * Fills each view field of StudentDiscussActivity from the root view and clears them all again on
 * unbind. The constructor must run before the activity touches its views, and unbind may be called
 * only once; each lookup names its field in the message used when a view is missing.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentDiscussActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null on unbind so a second call fails.
   */
  private StudentDiscussActivity target;

  @UiThread
  public StudentDiscussActivity_ViewBinding(StudentDiscussActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvTitlePics = Utils.findRequiredViewAsType(source, R.id.rvTitlePics, "field 'rvTitlePics'", RecyclerView.class);
    target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
    target.rvAnswerPic = Utils.findRequiredViewAsType(source, R.id.rvAnswerPic, "field 'rvAnswerPic'", RecyclerView.class);
    // The ll_, rl_ ids map onto the camel-case fields, so renaming a layout id means changing it
    // here too.
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tvMyAnswer, "field 'tvMyAnswer'", TextView.class);
    target.rvMyAnswerPic = Utils.findRequiredViewAsType(source, R.id.rvMyAnswerPic, "field 'rvMyAnswerPic'", RecyclerView.class);
    target.llMyAnswer = Utils.findRequiredViewAsType(source, R.id.ll_my_answer, "field 'llMyAnswer'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDiscussActivity target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling every bound field lets the views be freed even while the activity object is still
    // referenced.
    target.statusBarView = null;
    target.toolBar = null;
    target.remindView = null;
    target.viewTop = null;
    target.scrollView = null;
    target.tvState = null;
    target.tvTitle = null;
    target.rvTitlePics = null;
    target.viewMiddle = null;
    target.tvScore = null;
    target.etAnswer = null;
    target.rvAnswerPic = null;
    target.llAnswer = null;
    target.tvMyAnswer = null;
    target.rvMyAnswerPic = null;
    target.llMyAnswer = null;
    target.tvSubmit = null;
    target.rlBottom = null;
    target.rlEmpty = null;
    target.llTitle = null;
  }
}
