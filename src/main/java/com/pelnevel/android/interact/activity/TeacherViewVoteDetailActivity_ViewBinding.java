/*
 * Looks up every view the vote-detail screen uses inside a given root view, assigns them to the
 * activity's fields, and later sets them back to null. The constructor must run before the
 * activity reads those fields, and unbind undoes it only once. The ids are the R counterparts of
 * the R2 ids on the activity's fields.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.WrapContentHeightViewPager;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherViewVoteDetailActivity_ViewBinding implements Unbinder {
  private TeacherViewVoteDetailActivity target;

  @UiThread
  public TeacherViewVoteDetailActivity_ViewBinding(TeacherViewVoteDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is taken as a plain View. The other fields are also checked against their
    // class, so viewPagerResult must be a WrapContentHeightViewPager. A missing id or a wrong type
    // raises IllegalStateException naming the quoted field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tvFinishVote = Utils.findRequiredViewAsType(source, R.id.tvFinishVote, "field 'tvFinishVote'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.viewPagerResult = Utils.findRequiredViewAsType(source, R.id.viewPagerResult, "field 'viewPagerResult'", WrapContentHeightViewPager.class);
    target.viewPagerSubmit = Utils.findRequiredViewAsType(source, R.id.viewPagerSubmit, "field 'viewPagerSubmit'", WrapContentHeightViewPager.class);
    target.tabResult = Utils.findRequiredViewAsType(source, R.id.tabResult, "field 'tabResult'", TabLayout.class);
    target.tabSubmit = Utils.findRequiredViewAsType(source, R.id.tabSubmit, "field 'tabSubmit'", TabLayout.class);
    target.rlFinishVote = Utils.findRequiredViewAsType(source, R.id.rlFinishVote, "field 'rlFinishVote'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewVoteDetailActivity target = this.target;
    // target is cleared before the fields, so a second call fails at once instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards, activity code that reads these fields, such as the timer tick's tvTime check,
    // sees null.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvTime = null;
    target.rlStatus = null;
    target.tvType = null;
    target.recyclerView = null;
    target.tvFinishVote = null;
    target.tvContent = null;
    target.viewPagerResult = null;
    target.viewPagerSubmit = null;
    target.tabResult = null;
    target.tabSubmit = null;
    target.rlFinishVote = null;
  }
}
