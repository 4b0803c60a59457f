/*
 * Connects StudentVoteActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under source through the required-view helpers, which throw if the
 * view is missing or, for typed fields, has another class, and stores the result on target. unbind
 * drops the target and sets every bound field back to null, and calling it a second time throws
 * IllegalStateException.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentVoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state also serves as the already-cleared
   * check.
   */
  private StudentVoteActivity target;

  @UiThread
  public StudentVoteActivity_ViewBinding(StudentVoteActivity target, View source) {
    this.target = target;

    // statusBarView and viewTop are looked up as plain View, so no class is checked for them.
    // Every other field passes its expected class, which the helper checks.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'", StompMessageRemindView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvTitlePics = Utils.findRequiredViewAsType(source, R.id.rvTitlePics, "field 'rvTitlePics'", RecyclerView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.tvMyChoice = Utils.findRequiredViewAsType(source, R.id.tvMyChoice, "field 'tvMyChoice'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvSubmitState = Utils.findRequiredViewAsType(source, R.id.tvSubmitState, "field 'tvSubmitState'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llAnswerResults = Utils.findRequiredViewAsType(source, R.id.ll_answer_results, "field 'llAnswerResults'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentVoteActivity target = this.target;
    // A second call throws here because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object stops referring to the activity. The local copy is
    // used for the rest of the method.
    this.target = null;

    // Each field cleared here is also bound in the constructor, nineteen in all, so a view field
    // added to one list must be added to the other.
    target.statusBarView = null;
    target.toolBar = null;
    target.remindView = null;
    target.tvState = null;
    target.viewTop = null;
    target.tvType = null;
    target.tvTitle = null;
    target.rvTitlePics = null;
    target.rvAnswer = null;
    target.tvMyChoice = null;
    target.tvScore = null;
    target.tvSubmitState = null;
    target.tabs = null;
    target.viewPager = null;
    target.llAnswerResults = null;
    target.scrollView = null;
    target.tvSubmit = null;
    target.rlBottom = null;
    target.llTitle = null;
  }
}
