/*
 * Binds the views of a PublishedPapersActivity layout to that activity's fields and clears them
 * again. The constructor looks up each view by id in the source view and assigns it to the
 * matching target field. It keeps the target so that unbind() can set every one of those fields
 * back to null. unbind() works only once: a second call finds the stored target already cleared
 * and throws IllegalStateException.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class PublishedPapersActivity_ViewBinding implements Unbinder {
  /**
   * Set from the constructor and nulled by unbind(), so it doubles as the flag that tells whether
   * bindings are still live.
   */
  private PublishedPapersActivity target;

  @UiThread
  public PublishedPapersActivity_ViewBinding(PublishedPapersActivity target, View source) {
    this.target = target;

    // The status bar view is bound as a plain View with no type check, while every other view
    // below is checked against its expected class; the quoted field description goes into the
    // error Butter Knife raises when a required id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvPapersName = Utils.findRequiredViewAsType(source, R.id.tvPapersName, "field 'tvPapersName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tvUse, "field 'tvUse'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvRestrictions = Utils.findRequiredViewAsType(source, R.id.tvRestrictions, "field 'tvRestrictions'", TextView.class);
    target.tvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tvAnswerTime, "field 'tvAnswerTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared first and the bound fields still reached
    // through the copy.
    PublishedPapersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvPapersName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvUse = null;
    target.tvTestTime = null;
    target.tvRestrictions = null;
    target.tvAnswerTime = null;
    target.recyclerView = null;
    target.llContent = null;
    target.rlConfirm = null;
  }
}
