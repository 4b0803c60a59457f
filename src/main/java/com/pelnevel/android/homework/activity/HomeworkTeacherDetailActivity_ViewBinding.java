/*
 * Connects each view field of HomeworkTeacherDetailActivity to its view in a layout tree, and
 * later releases those references. The constructor looks up each id under source and stores the
 * cast view in the matching target field. unbind clears the same fields. The constructor must run
 * before unbind, and unbind works only once per instance, because it checks the stored target and
 * then sets it to null.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all of these views through that one
 * interface.
 */
public class HomeworkTeacherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding. A null value means unbind has already run.
   */
  private HomeworkTeacherDetailActivity target;

  /**
   * Runs on the UI thread, and source is the tree searched for every id. Each lookup fails with an
   * error that names the field if its id is missing. The typed lookups also fail if the view is
   * not of the given class, so the layout must contain every id with a matching type.
   */
  @UiThread
  public HomeworkTeacherDetailActivity_ViewBinding(HomeworkTeacherDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView, noSubmitLine, noMarkLine and markedLine use the untyped lookup, so any View
    // subclass is accepted for those four ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rvDescription, "field 'rvDescription'", RecyclerView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tvAnswerContent, "field 'tvAnswerContent'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvSubmitCount = Utils.findRequiredViewAsType(source, R.id.tvSubmitCount, "field 'tvSubmitCount'", TextView.class);
    target.tvAverageScore = Utils.findRequiredViewAsType(source, R.id.tvAverageScore, "field 'tvAverageScore'", TextView.class);
    target.tvMedian = Utils.findRequiredViewAsType(source, R.id.tvMedian, "field 'tvMedian'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'llAnswer'", LinearLayout.class);
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.ivHide, "field 'ivHide'", ImageView.class);
    target.rlHide = Utils.findRequiredViewAsType(source, R.id.rlHide, "field 'rlHide'", RelativeLayout.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rlShow, "field 'rlShow'", RelativeLayout.class);
    target.llFlex = Utils.findRequiredViewAsType(source, R.id.llFlex, "field 'llFlex'", LinearLayout.class);
    target.tvNoSubmit = Utils.findRequiredViewAsType(source, R.id.tvNoSubmit, "field 'tvNoSubmit'", TextView.class);
    target.noSubmitLine = Utils.findRequiredView(source, R.id.noSubmitLine, "field 'noSubmitLine'");
    target.tabNoSubmit = Utils.findRequiredViewAsType(source, R.id.tabNoSubmit, "field 'tabNoSubmit'", RelativeLayout.class);
    target.mainFragment = Utils.findRequiredViewAsType(source, R.id.mainFragment, "field 'mainFragment'", FrameLayout.class);
    target.tvNoMark = Utils.findRequiredViewAsType(source, R.id.tvNoMark, "field 'tvNoMark'", TextView.class);
    target.noMarkLine = Utils.findRequiredView(source, R.id.noMarkLine, "field 'noMarkLine'");
    target.tabNoMark = Utils.findRequiredViewAsType(source, R.id.tabNoMark, "field 'tabNoMark'", RelativeLayout.class);
    target.tvMarked = Utils.findRequiredViewAsType(source, R.id.tvMarked, "field 'tvMarked'", TextView.class);
    target.markedLine = Utils.findRequiredView(source, R.id.markedLine, "field 'markedLine'");
    target.tabMarked = Utils.findRequiredViewAsType(source, R.id.tabMarked, "field 'tabMarked'", RelativeLayout.class);
    target.webDescription = Utils.findRequiredViewAsType(source, R.id.webDescription, "field 'webDescription'", ImageWebView.class);
  }

  /**
   * Order matters here. The target is copied to a local and the field is set to null before the
   * views are cleared. A second call therefore finds null and throws IllegalStateException instead
   * of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeworkTeacherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, so the activity stops holding
    // these views once unbound. A field added to the constructor needs a matching line here.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvStatus = null;
    target.rvDescription = null;
    target.tvAnswerContent = null;
    target.rvAnswer = null;
    target.tvTotalScore = null;
    target.tvSubmitCount = null;
    target.tvAverageScore = null;
    target.tvMedian = null;
    target.tvName = null;
    target.llAnswer = null;
    target.ivHide = null;
    target.rlHide = null;
    target.ivShow = null;
    target.rlShow = null;
    target.llFlex = null;
    target.tvNoSubmit = null;
    target.noSubmitLine = null;
    target.tabNoSubmit = null;
    target.mainFragment = null;
    target.tvNoMark = null;
    target.noMarkLine = null;
    target.tabNoMark = null;
    target.tvMarked = null;
    target.markedLine = null;
    target.tabMarked = null;
    target.webDescription = null;
  }
}
