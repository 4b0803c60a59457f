/*
 * Looks up the exam records fragment's list, add button, search field and cancel button by id in
 * the given root view and stores them in its fields. unbind nulls those fields and drops the
 * fragment reference.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;

public class ClassExamsRecordsListFragment_ViewBinding implements Unbinder {
  private ClassExamsRecordsListFragment target;

  @UiThread
  public ClassExamsRecordsListFragment_ViewBinding(ClassExamsRecordsListFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type.
    target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearableEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassExamsRecordsListFragment target = this.target;
    // The reference is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after unbind.
    target.lyRecyclerView = null;
    target.ivAdd = null;
    target.etContent = null;
    target.tvCancel = null;
  }
}
