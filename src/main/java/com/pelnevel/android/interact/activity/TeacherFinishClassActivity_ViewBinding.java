/*
 * Binds the finish-class screen's status bar, toolbar, four checkboxes and two exit buttons into
 * TeacherFinishClassActivity, and nulls them again on unbind.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherFinishClassActivity_ViewBinding implements Unbinder {
    private TeacherFinishClassActivity activity;

    /**
     * Each field is looked up by its R id. Every field except statusBarView is also checked
     * against its class, so a layout missing one of these ids, or using a different widget type,
     * throws here. The checkbox fields that finishClass reads later are assigned at this point.
     */
    @UiThread
    public TeacherFinishClassActivity_ViewBinding(TeacherFinishClassActivity activity, View source) {
        this.activity = activity;
        activity.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        activity.cbSnapshot = Utils.findRequiredViewAsType(source, R.id.cbSnapshot, "field 'cbSnapshot'", CheckBox.class);
        activity.cbVideo = Utils.findRequiredViewAsType(source, R.id.cbVideo, "field 'cbVideo'", CheckBox.class);
        activity.cbBlackboard = Utils.findRequiredViewAsType(source, R.id.cbBlackboard, "field 'cbBlackboard'", CheckBox.class);
        activity.cbClassFiles = Utils.findRequiredViewAsType(source, R.id.cbClassFiles, "field 'cbClassFiles'", CheckBox.class);
        activity.tvUploadExit = Utils.findRequiredViewAsType(source, R.id.tvUploadExit, "field 'tvUploadExit'", TextView.class);
        activity.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeacherFinishClassActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored reference is dropped before the fields are nulled, so a repeated unbind
        // throws IllegalStateException instead of clearing twice.
        this.activity = null;

        activity.statusBarView = null;
        activity.toolBar = null;
        activity.cbSnapshot = null;
        activity.cbVideo = null;
        activity.cbBlackboard = null;
        activity.cbClassFiles = null;
        activity.tvUploadExit = null;
        activity.tvExit = null;
    }
}
