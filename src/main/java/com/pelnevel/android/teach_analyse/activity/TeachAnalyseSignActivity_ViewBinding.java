/*
 * Copies the layout's status bar, toolbar and recycler views into the matching fields of a
 * TeachAnalyseSignActivity, and sets them back to null on unbind. A required view that is missing
 * from the layout makes the lookup fail during construction.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;

public class TeachAnalyseSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null state to reject a second call.
   */
  private TeachAnalyseSignActivity target;

  @UiThread
  public TeachAnalyseSignActivity_ViewBinding(TeachAnalyseSignActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // Cast to LyRecyclerView, the type the activity's field declares.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachAnalyseSignActivity target = this.target;
    // Throws on a repeated unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views held by the activity's fields.
    target.statusBarView = null;
    target.toolBar = null;
    target.recyclerView = null;
  }
}
