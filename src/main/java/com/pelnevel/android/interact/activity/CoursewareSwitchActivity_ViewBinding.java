/*
 * Connects CoursewareSwitchActivity's four view fields to views found under the given source view,
 * and clears them again in unbind. The constructor must run before the activity touches those
 * fields. unbind nulls both the fields and the stored target.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CoursewareSwitchActivity_ViewBinding implements Unbinder {
    private CoursewareSwitchActivity target;

    @UiThread
    public CoursewareSwitchActivity_ViewBinding(CoursewareSwitchActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, so the layout must contain all four ids.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursewareSwitchActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.lyRecyclerView = null;
        target.tvConfirm = null;
    }
}
