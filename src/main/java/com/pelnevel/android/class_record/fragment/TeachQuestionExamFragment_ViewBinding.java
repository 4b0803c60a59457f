/*
 * ButterKnife binder that finds the four views of TeachQuestionExamFragment in a source view,
 * assigns them to its fields and sets them back to null on unbind.
 */
package com.pelnevel.android.class_record.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.class_record.R;

public class TeachQuestionExamFragment_ViewBinding implements Unbinder {
  private TeachQuestionExamFragment target;

  @UiThread
  public TeachQuestionExamFragment_ViewBinding(TeachQuestionExamFragment target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or names a view of another type, so the layout
    // must hold all four.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvSubmitPercent = Utils.findRequiredViewAsType(source, R.id.tvSubmitPercent, "field 'tvSubmitPercent'", TextView.class);
    target.tvCorrectPercent = Utils.findRequiredViewAsType(source, R.id.tvCorrectPercent, "field 'tvCorrectPercent'", TextView.class);
    target.tvViewDetail = Utils.findRequiredViewAsType(source, R.id.tvViewDetail, "field 'tvViewDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachQuestionExamFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvSubmitPercent = null;
    target.tvCorrectPercent = null;
    target.tvViewDetail = null;
  }
}
