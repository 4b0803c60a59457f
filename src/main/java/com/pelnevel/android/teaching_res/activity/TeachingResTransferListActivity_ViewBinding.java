/*
 * Binds TeachingResTransferListActivity's view fields to views found under the given root, and
 * wires the delete bar's click to the activity's onClick through a debouncing listener. unbind
 * reverses both steps.
 */
package com.pelnevel.android.teaching_res.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;

public class TeachingResTransferListActivity_ViewBinding implements Unbinder {
  private TeachingResTransferListActivity target;

  private View rlDeleteView;

  @UiThread
  public TeachingResTransferListActivity_ViewBinding(TeachingResTransferListActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    // rl_delete is looked up once as a plain View and then cast, because the same view backs both
    // the rlDelete field and the click handler.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    // Keeps the clickable view so unbind can detach its listener after the target fields are
    // cleared.
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingResTransferListActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.flContainer = null;
    target.rlDelete = null;

    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
