/*
 * Butter Knife binder for ClassPermissionSettingActivity. The constructor looks up each bound view
 * in the source view by id and stores it in the activity's matching field. unbind nulls those
 * fields and may run only once per binder.
 */
package com.pelnevel.android.class_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.suke.widget.SwitchButton;

public class ClassPermissionSettingActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind, and serves as the marker that bindings are still
     * live.
     */
    private ClassPermissionSettingActivity target;

    @UiThread
    public ClassPermissionSettingActivity_ViewBinding(ClassPermissionSettingActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the inflated
        // layout. The typed variant also checks the view's class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.limitCountButton = Utils.findRequiredViewAsType(source, R.id.limitCountButton, "field 'limitCountButton'", SwitchButton.class);
        target.etInputCount = Utils.findRequiredViewAsType(source, R.id.etInputCount, "field 'etInputCount'", ClearableEditText.class);
        target.allowJoinButton = Utils.findRequiredViewAsType(source, R.id.allowJoinButton, "field 'allowJoinButton'", SwitchButton.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassPermissionSettingActivity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views, so they must not be
        // used after unbind.
        target.statusBarView = null;
        target.toolBar = null;
        target.limitCountButton = null;
        target.etInputCount = null;
        target.allowJoinButton = null;
        target.tvSure = null;
    }
}
