/*
 * Binds the paper-list fragment's search box and list view from an inflated layout into its
 * fields, and clears them again on unbind. The constructor looks each view up by id and requires
 * it to exist with the stated type. unbind works only once, because a second call finds the target
 * already cleared and throws.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;

public class TeachTestingListPaperFragment_ViewBinding implements Unbinder {
  private TeachTestingListPaperFragment target;

  @UiThread
  public TeachTestingListPaperFragment_ViewBinding(TeachTestingListPaperFragment target,
                                                   View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearableEditText.class);
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachTestingListPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.lyRecyclerView = null;
  }
}
