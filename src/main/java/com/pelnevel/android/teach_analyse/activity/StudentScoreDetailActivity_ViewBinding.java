/*
 * Connects StudentScoreDetailActivity's annotated view fields to the inflated layout and later
 * disconnects them. The constructor looks up each id in source and assigns the view to the
 * matching field. unbind nulls every field, so the activity no longer holds its views. Unbind can
 * run only once per binding, because it clears target and a second call throws.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;

public class StudentScoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private StudentScoreDetailActivity target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the Butter Knife
   * helper throw, and the quoted field name shows which field failed.
   */
  @UiThread
  public StudentScoreDetailActivity_ViewBinding(StudentScoreDetailActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", LyCustomUserAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvClassScore = Utils.findRequiredViewAsType(source, R.id.tvClassScore, "field 'tvClassScore'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tvOnlineCount, "field 'tvOnlineCount'", TextView.class);
    target.tvClassAverageScore = Utils.findRequiredViewAsType(source, R.id.tvClassAverageScore, "field 'tvClassAverageScore'", TextView.class);
    target.tvClassWeight = Utils.findRequiredViewAsType(source, R.id.tvClassWeight, "field 'tvClassWeight'", TextView.class);
    target.tvHomeworkScore = Utils.findRequiredViewAsType(source, R.id.tvHomeworkScore, "field 'tvHomeworkScore'", TextView.class);
    target.tvHomeworkFinishTime = Utils.findRequiredViewAsType(source, R.id.tvHomeworkFinishTime, "field 'tvHomeworkFinishTime'", TextView.class);
    target.tvHomeworkAverageScore = Utils.findRequiredViewAsType(source, R.id.tvHomeworkAverageScore, "field 'tvHomeworkAverageScore'", TextView.class);
    target.tvHomeworkWeight = Utils.findRequiredViewAsType(source, R.id.tvHomeworkWeight, "field 'tvHomeworkWeight'", TextView.class);
    target.tvExamScore = Utils.findRequiredViewAsType(source, R.id.tvExamScore, "field 'tvExamScore'", TextView.class);
    target.tvExamFinishTime = Utils.findRequiredViewAsType(source, R.id.tvExamFinishTime, "field 'tvExamFinishTime'", TextView.class);
    target.tvExamAverageScore = Utils.findRequiredViewAsType(source, R.id.tvExamAverageScore, "field 'tvExamAverageScore'", TextView.class);
    target.tvExamWeight = Utils.findRequiredViewAsType(source, R.id.tvExamWeight, "field 'tvExamWeight'", TextView.class);
    // statusBarView is declared as a plain View, so it is fetched without a type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentScoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views; the activity must not touch them after this.
    target.toolBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvRank = null;
    target.tvScore = null;
    target.tvClassScore = null;
    target.tvOnlineCount = null;
    target.tvClassAverageScore = null;
    target.tvClassWeight = null;
    target.tvHomeworkScore = null;
    target.tvHomeworkFinishTime = null;
    target.tvHomeworkAverageScore = null;
    target.tvHomeworkWeight = null;
    target.tvExamScore = null;
    target.tvExamFinishTime = null;
    target.tvExamAverageScore = null;
    target.tvExamWeight = null;
    target.statusBarView = null;
  }
}
