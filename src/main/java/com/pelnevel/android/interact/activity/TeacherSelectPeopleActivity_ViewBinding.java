/*
 * Connects the activity's fifteen view fields to the views with matching ids under the given root,
 * and clears them again on unbind. The constructor stores the activity and fills each field in
 * turn, failing through Butter Knife when a required view is missing or has another type. unbind
 * can run only once per binding object, since the second call finds the target already cleared.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherSelectPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; set to null by unbind to mark the binding as cleared.
   */
  private TeacherSelectPeopleActivity target;

  @UiThread
  public TeacherSelectPeopleActivity_ViewBinding(TeacherSelectPeopleActivity target, View source) {
    this.target = target;

    // statusBarView is the only field looked up without a type check, since it is declared as a
    // plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvStartCheck = Utils.findRequiredViewAsType(source, R.id.tvStartCheck, "field 'tvStartCheck'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivCheckBg = Utils.findRequiredViewAsType(source, R.id.ivCheckBg, "field 'ivCheckBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.rlStudentInfo = Utils.findRequiredViewAsType(source, R.id.rlStudentInfo, "field 'rlStudentInfo'", LinearLayout.class);
    target.llStartCheck = Utils.findRequiredViewAsType(source, R.id.llStartCheck, "field 'llStartCheck'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    target.tvContinueCheck = Utils.findRequiredViewAsType(source, R.id.tvContinueCheck, "field 'tvContinueCheck'", TextView.class);
    target.llContinueCheck = Utils.findRequiredViewAsType(source, R.id.llContinueCheck, "field 'llContinueCheck'", LinearLayout.class);
    target.ivCheckedAvatar = Utils.findRequiredViewAsType(source, R.id.ivCheckedAvatar, "field 'ivCheckedAvatar'", LyCustomUserAvatar.class);
    target.tvCheckTip = Utils.findRequiredViewAsType(source, R.id.tvCheckTip, "field 'tvCheckTip'", TextView.class);
    target.tvScoreTip = Utils.findRequiredViewAsType(source, R.id.tvScoreTip, "field 'tvScoreTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSelectPeopleActivity target = this.target;
    // A second unbind call lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above holds even if a later step fails.
    this.target = null;

    // After this, view fields read null, which is why the activity's shuffle checks
    // ivCheckedAvatar before using it.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvStartCheck = null;
    target.progressBar = null;
    target.ivCheckBg = null;
    target.tvName = null;
    target.tvScore = null;
    target.rlStudentInfo = null;
    target.llStartCheck = null;
    target.tvFinish = null;
    target.tvContinueCheck = null;
    target.llContinueCheck = null;
    target.ivCheckedAvatar = null;
    target.tvCheckTip = null;
    target.tvScoreTip = null;
  }
}
