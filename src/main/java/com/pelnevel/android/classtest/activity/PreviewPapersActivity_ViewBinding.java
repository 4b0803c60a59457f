/*
 * Connects PreviewPapersActivity's five view fields to the views with matching ids inside a root
 * view, and nulls them again on unbind. unbind clears its own activity reference before the
 * fields, so one instance can unbind only once.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class PreviewPapersActivity_ViewBinding implements Unbinder {
  private PreviewPapersActivity target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view is not of the requested
   * type; statusBarView is checked only for presence.
   */
  @UiThread
  public PreviewPapersActivity_ViewBinding(PreviewPapersActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPapersActivity target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.llContent = null;
  }
}
