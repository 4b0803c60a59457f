/*
 * Binds the activity's annotated view fields to views in its layout and later clears them. The
 * constructor looks up each view by id, checks its type, and fails with the field name in the
 * message if one is absent. unbind sets every field back to null, so the activity no longer holds
 * its views.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherViewAnswerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that it is null, which marks the bindings as cleared.
   */
  private TeacherViewAnswerDetailActivity target;

  @UiThread
  public TeacherViewAnswerDetailActivity_ViewBinding(TeacherViewAnswerDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is used only as a plain View, so no type check is made for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvAnswerTip = Utils.findRequiredViewAsType(source, R.id.tvAnswerTip, "field 'tvAnswerTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    target.tvBatchMark = Utils.findRequiredViewAsType(source, R.id.tvBatchMark, "field 'tvBatchMark'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.tvNameList = Utils.findRequiredViewAsType(source, R.id.tvNameList, "field 'tvNameList'", TextView.class);
    target.tvLaunchAgain = Utils.findRequiredViewAsType(source, R.id.tvLaunchAgain, "field 'tvLaunchAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherViewAnswerDetailActivity target = this.target;
    // A second unbind call is rejected instead of being silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvAnswerTip = null;
    target.recyclerView = null;
    target.tvFinish = null;
    target.tvBatchMark = null;
    target.rlStatus = null;
    target.tvNameList = null;
    target.tvLaunchAgain = null;
  }
}
