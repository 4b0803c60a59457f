/*
 * Binds the activity's three view fields from a source view and clears them again on unbind.
 */
package com.pelnevel.android.classtest.test;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TestTeachTestingActivity_ViewBinding implements Unbinder {
  private TestTeachTestingActivity target;

  @UiThread
  public TestTeachTestingActivity_ViewBinding(TestTeachTestingActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout, and the typed ones also
    // check the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTeachTestingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.flContainer = null;
  }
}
