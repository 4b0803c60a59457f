/*
 * Connects ClassroomTestDetailsActivity's annotated view fields to the views with matching ids
 * inside a root view, and clears them on unbind. The constructor looks up each id and casts it to
 * the field's type. unbind drops its activity reference first and then nulls every field, so one
 * binder instance can unbind only once.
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

public class ClassroomTestDetailsActivity_ViewBinding implements Unbinder {
  private ClassroomTestDetailsActivity target;

  /**
   * Each required lookup throws, naming the field, when the id is absent from source or the view
   * has another type, so a layout lacking any of these twelve ids fails here.
   */
  @UiThread
  public ClassroomTestDetailsActivity_ViewBinding(ClassroomTestDetailsActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so no cast check applies to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
    target.tvSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tvSubmitNumber, "field 'tvSubmitNumber'", TextView.class);
    target.tvSubmitRate = Utils.findRequiredViewAsType(source, R.id.tvSubmitRate, "field 'tvSubmitRate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvCheckDetails = Utils.findRequiredViewAsType(source, R.id.tvCheckDetails, "field 'tvCheckDetails'", TextView.class);
    target.tvViewResult = Utils.findRequiredViewAsType(source, R.id.tvViewResult, "field 'tvViewResult'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomTestDetailsActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and code that runs later must not use them.
    target.statusBarView = null;
    target.toolBar = null;
    target.tvState = null;
    target.tvTotalScore = null;
    target.tvAverage = null;
    target.tvSubmitNumber = null;
    target.tvSubmitRate = null;
    target.recyclerView = null;
    target.llContent = null;
    target.tvCheckDetails = null;
    target.tvViewResult = null;
    target.llBottom = null;
  }
}
