/*
 * Binds the recyclerView field of a ScoreStatisticsFragment to the view with id recyclerView in a
 * given root, and sets it back to null on unbind; each binding instance can be unbound only once.
 */
package com.pelnevel.android.teach_analyse.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.teach_analyse.R;

public class ScoreStatisticsFragment_ViewBinding implements Unbinder {
  private ScoreStatisticsFragment target;

  @UiThread
  public ScoreStatisticsFragment_ViewBinding(ScoreStatisticsFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the root has no view with this id or that view is not a
    // LyRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreStatisticsFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
