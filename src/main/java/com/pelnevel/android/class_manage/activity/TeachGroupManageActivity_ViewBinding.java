/*
 * Binds TeachGroupManageActivity's eight views through ButterKnife: the constructor resolves each
 * id in source and stores the view directly in the activity's package-visible field, and unbind
 * clears them. Every field, both RecyclerViews included, is a required lookup, so a layout lacking
 * any of these ids fails in the constructor rather than later. unbind works once, after which it
 * throws IllegalStateException.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeachGroupManageActivity_ViewBinding implements Unbinder {
  private TeachGroupManageActivity target;

  @UiThread
  public TeachGroupManageActivity_ViewBinding(TeachGroupManageActivity target, View source) {
    this.target = target;

    // statusBarView is the only lookup without a cast; the quoted names label the error for a
    // missing view.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView,
        "field 'teacherRecyclerView'", LyRecyclerView.class);
    target.tvAssistant = Utils.findRequiredViewAsType(source, R.id.tvAssistant, "field 'tvAssistant'", TextView.class);
    target.assistantRecyclerView = Utils.findRequiredViewAsType(source, R.id.assistantRecyclerView,
        "field 'assistantRecyclerView'", LyRecyclerView.class);
    target.ivAddTeacher = Utils.findRequiredViewAsType(source, R.id.ivAddTeacher, "field 'ivAddTeacher'", ImageView.class);
    target.ivAddAssistant = Utils.findRequiredViewAsType(source, R.id.ivAddAssistant, "field 'ivAddAssistant'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachGroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // again.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvTeacher = null;
    target.teacherRecyclerView = null;
    target.tvAssistant = null;
    target.assistantRecyclerView = null;
    target.ivAddTeacher = null;
    target.ivAddAssistant = null;
  }
}
