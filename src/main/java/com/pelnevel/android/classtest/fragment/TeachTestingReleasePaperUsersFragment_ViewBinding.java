/*
 * Looks up the users fragment's grid list by id when bound and drops that reference on unbind. The
 * lookup throws if the layout lacks a RecyclerView with that id, and a second unbind throws
 * because the target is already null.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;

public class TeachTestingReleasePaperUsersFragment_ViewBinding implements Unbinder {
  private TeachTestingReleasePaperUsersFragment target;

  @UiThread
  public TeachTestingReleasePaperUsersFragment_ViewBinding(
      TeachTestingReleasePaperUsersFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachTestingReleasePaperUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
