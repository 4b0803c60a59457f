/*
 * Binds the upload list fragment's single RecyclerView from the layout in the constructor and
 * nulls it in unbind. It uses the base module's R for the view id, matching the R2 used by the
 * fragment's annotation.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;

public class TeachingResUploadListFragment_ViewBinding implements Unbinder {
  private TeachingResUploadListFragment target;

  @UiThread
  public TeachingResUploadListFragment_ViewBinding(TeachingResUploadListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingResUploadListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
