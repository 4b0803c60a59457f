/*
 * Wires the question-list fragment's back button, paper-name title, release button and question
 * list into the fields that its listeners and display code read. Each id must resolve to a view of
 * the named type, so a layout missing one fails when it is bound rather than on first use.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;

public class TeachTestingListQuestionsFragment_ViewBinding implements Unbinder {
  private TeachTestingListQuestionsFragment target;

  @UiThread
  public TeachTestingListQuestionsFragment_ViewBinding(TeachTestingListQuestionsFragment target,
                                                       View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvPapersName = Utils.findRequiredViewAsType(source, R.id.tvPapersName, "field 'tvPapersName'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachTestingListQuestionsFragment target = this.target;
    // Clearing the target before the views makes a second unbind fail at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvPapersName = null;
    target.tvRelease = null;
    target.recyclerView = null;
  }
}
