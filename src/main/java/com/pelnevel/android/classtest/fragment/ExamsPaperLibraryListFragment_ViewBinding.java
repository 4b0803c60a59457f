/*
 * Looks up the paper library fragment's list, confirm bar, search field and cancel button by id in
 * the given root view and stores them in the fragment. unbind nulls all four and drops the
 * fragment reference.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;

public class ExamsPaperLibraryListFragment_ViewBinding implements Unbinder {
  private ExamsPaperLibraryListFragment target;

  @UiThread
  public ExamsPaperLibraryListFragment_ViewBinding(ExamsPaperLibraryListFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type; the confirm
    // bar is found by the rl_confirm id.
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearableEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamsPaperLibraryListFragment target = this.target;
    // The reference is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds none of these views.
    target.lyRecyclerView = null;
    target.rlConfirm = null;
    target.etContent = null;
    target.tvCancel = null;
  }
}
