/*
 * Connects the four views of TeachTestingAnswerSheetActivity to its annotated fields through
 * Butter Knife's Unbinder contract. The constructor looks up each required view by id and stores
 * it in the target; unbind nulls those fields and drops the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeachTestingAnswerSheetActivity_ViewBinding implements Unbinder {
  private TeachTestingAnswerSheetActivity target;

  @UiThread
  public TeachTestingAnswerSheetActivity_ViewBinding(TeachTestingAnswerSheetActivity target,
      View source) {
    this.target = target;

    // Only statusBarView skips the type check, because its field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tbSheet = Utils.findRequiredViewAsType(source, R.id.tbSheet, "field 'tbSheet'", TableLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachTestingAnswerSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tbSheet = null;
    target.scrollView = null;
  }
}
