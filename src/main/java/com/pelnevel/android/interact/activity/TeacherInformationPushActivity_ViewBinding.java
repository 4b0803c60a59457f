/*
 * Binds the status bar, toolbar and fragment container of TeacherInformationPushActivity, and
 * clears them on unbind.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeacherInformationPushActivity_ViewBinding implements Unbinder {
    private TeacherInformationPushActivity activity;

    /**
     * flContainer must be a FrameLayout with id fl_container; otherwise findRequiredViewAsType
     * throws while binding.
     */
    @UiThread
    public TeacherInformationPushActivity_ViewBinding(TeacherInformationPushActivity activity, View source) {
        this.activity = activity;
        activity.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        activity.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    /**
     * A second unbind finds the stored activity already null and throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        TeacherInformationPushActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.statusBarView = null;
        activity.toolBar = null;
        activity.flContainer = null;
    }
}
