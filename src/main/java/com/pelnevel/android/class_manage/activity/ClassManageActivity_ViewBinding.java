/*
 * Connects the activity's view fields to the views in the inflated layout, then clears them again.
 * The constructor looks up each id in the source view and assigns it to the matching field. The
 * findRequired* helpers fail with an exception when a view is missing or has the wrong type.
 * unbind nulls the target reference first and then every field, so calling it a second time throws
 * instead of silently doing nothing.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here means the bindings were already cleared.
   */
  private ClassManageActivity target;

  @UiThread
  public ClassManageActivity_ViewBinding(ClassManageActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it uses findRequiredView with no type check.
    // The other fields go through findRequiredViewAsType with their declared class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlClassName = Utils.findRequiredViewAsType(source, R.id.rlClassName, "field 'rlClassName'", RelativeLayout.class);
    target.tvQrcode = Utils.findRequiredViewAsType(source, R.id.tvQrcode, "field 'tvQrcode'", TextView.class);
    target.rlClassQrcode = Utils.findRequiredViewAsType(source, R.id.rlClassQrcode, "field 'rlClassQrcode'", RelativeLayout.class);
    target.rlTeachGroupManage = Utils.findRequiredViewAsType(source, R.id.rlTeachGroupManage, "field 'rlTeachGroupManage'", RelativeLayout.class);
    target.rlClassPermissionManage = Utils.findRequiredViewAsType(source, R.id.rlClassPermissionManage, "field 'rlClassPermissionManage'", RelativeLayout.class);
    target.rlStudentManage = Utils.findRequiredViewAsType(source, R.id.rlStudentManage, "field 'rlStudentManage'", RelativeLayout.class);
    target.tvArchiveClass = Utils.findRequiredViewAsType(source, R.id.tvArchiveClass, "field 'tvArchiveClass'", TextView.class);
    target.tvDeleteClass = Utils.findRequiredViewAsType(source, R.id.tvDeleteClass, "field 'tvDeleteClass'", TextView.class);
    target.ivChangeClassName = Utils.findRequiredViewAsType(source, R.id.ivChangeClassName, "field 'ivChangeClassName'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.rlTeacherName = Utils.findRequiredViewAsType(source, R.id.rlTeacherName, "field 'rlTeacherName'", RelativeLayout.class);
    target.rlAssistantName = Utils.findRequiredViewAsType(source, R.id.rlAssistantName, "field 'rlAssistantName'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvStudentManage = Utils.findRequiredViewAsType(source, R.id.tvStudentManage, "field 'tvStudentManage'", TextView.class);
    target.tvAssistantName = Utils.findRequiredViewAsType(source, R.id.tvAssistantName, "field 'tvAssistantName'", TextView.class);
    target.ivQrcodeGO = Utils.findRequiredViewAsType(source, R.id.ivQrcodeGO, "field 'ivQrcodeGO'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManageActivity target = this.target;
    // A second unbind call finds target already null and fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later line fails, this binding is
    // still marked as cleared.
    this.target = null;

    target.statusBarView = null;
    target.toolBar = null;
    target.tvName = null;
    target.rlClassName = null;
    target.tvQrcode = null;
    target.rlClassQrcode = null;
    target.rlTeachGroupManage = null;
    target.rlClassPermissionManage = null;
    target.rlStudentManage = null;
    target.tvArchiveClass = null;
    target.tvDeleteClass = null;
    target.ivChangeClassName = null;
    target.tvTeacherName = null;
    target.rlTeacherName = null;
    target.rlAssistantName = null;
    target.tvTip = null;
    target.tvStudentManage = null;
    target.tvAssistantName = null;
    target.ivQrcodeGO = null;
  }
}
