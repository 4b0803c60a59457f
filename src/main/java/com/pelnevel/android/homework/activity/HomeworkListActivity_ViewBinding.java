/*
 * Fills and later clears the activity's six view fields. The constructor looks each id up in the
 * source view, casting five of them to their declared class, and unbind nulls them again so the
 * activity no longer holds the views. unbind works once: it clears target first, so a second call
 * throws.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class HomeworkListActivity_ViewBinding implements Unbinder {
  private HomeworkListActivity target;

  @UiThread
  public HomeworkListActivity_ViewBinding(HomeworkListActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, with the field description in the message. Typed
    // lookups also check the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", ClearableEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkListActivity target = this.target;
    // Clearing target before the fields is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.etContent = null;
    target.tvCancel = null;
    target.ivAdd = null;
    target.recyclerView = null;
  }
}
