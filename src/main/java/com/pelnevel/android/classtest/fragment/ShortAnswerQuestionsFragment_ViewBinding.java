/*
 * Butter Knife binding that assigns the required RecyclerView from the inflated layout to the
 * fragment's field and sets that field back to null on unbind.
 */
package com.pelnevel.android.classtest.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;

public class ShortAnswerQuestionsFragment_ViewBinding implements Unbinder {
  private ShortAnswerQuestionsFragment target;

  @UiThread
  public ShortAnswerQuestionsFragment_ViewBinding(ShortAnswerQuestionsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortAnswerQuestionsFragment target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
