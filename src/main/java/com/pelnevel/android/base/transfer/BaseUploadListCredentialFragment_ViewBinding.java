/*
 * Binds and unbinds the fragment's recyclerView. The constructor finds R.id.recyclerView in the
 * given root view and assigns it to the fragment, and unbind clears that field so the view is no
 * longer held.
 */
package com.pelnevel.android.base.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;

public class BaseUploadListCredentialFragment_ViewBinding implements Unbinder {
  private BaseUploadListCredentialFragment fragment;

  @UiThread
  public BaseUploadListCredentialFragment_ViewBinding(BaseUploadListCredentialFragment fragment,
      View source) {
    this.fragment = fragment;
    // Required view(s).
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUploadListCredentialFragment fragment = this.fragment;
    // A second unbind throws IllegalStateException, because the first call set the fragment
    // reference to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    // Required view(s).
    fragment.recyclerView = null;
  }
}
