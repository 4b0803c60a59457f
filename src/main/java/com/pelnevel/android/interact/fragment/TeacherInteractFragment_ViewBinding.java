/*
 * Connects the fragment's six view fields to views in the inflated layout and clears them again.
 * The constructor looks each one up by id as a required view of the field's type, and unbind nulls
 * the same fields. unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;

public class TeacherInteractFragment_ViewBinding implements Unbinder {
  private TeacherInteractFragment target;

  @UiThread
  public TeacherInteractFragment_ViewBinding(TeacherInteractFragment target, View source) {
    this.target = target;

    // Each lookup fails if its view is missing or has another type, so the layout must contain all
    // six ids.
    target.llSign = Utils.findRequiredViewAsType(source, R.id.llSign, "field 'llSign'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'llAnswer'", LinearLayout.class);
    target.llVote = Utils.findRequiredViewAsType(source, R.id.llVote, "field 'llVote'", LinearLayout.class);
    target.llDiscuss = Utils.findRequiredViewAsType(source, R.id.llDiscuss, "field 'llDiscuss'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    target.llSelectPeople = Utils.findRequiredViewAsType(source, R.id.llSelectPeople, "field 'llSelectPeople'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInteractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSign = null;
    target.llAnswer = null;
    target.llVote = null;
    target.llDiscuss = null;
    target.recyclerView = null;
    target.llSelectPeople = null;
  }
}
