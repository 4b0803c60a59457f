/*
 * Binds the five view fields of TeacherCoursewarePreviewFragment to views looked up by id under a
 * given root view, and clears them again on unbind. Butter Knife's findRequiredViewAsType throws
 * if a view is missing or has another type, so after the constructor returns, every bound field is
 * set.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;

/**
 * describe 直播互动-教师端-课件-预览
 *
 */
public class TeacherCoursewarePreviewFragment_ViewBinding implements Unbinder {
    private TeacherCoursewarePreviewFragment target;

    @UiThread
    public TeacherCoursewarePreviewFragment_ViewBinding(TeacherCoursewarePreviewFragment target, View source) {
        this.target = target;

        // The quoted field name only goes into the error message when the lookup fails.
        target.ivPPt = Utils.findRequiredViewAsType(source, R.id.ivPPt, "field 'ivPPt'", ImageView.class);
        target.tvPPtNumber = Utils.findRequiredViewAsType(source, R.id.tvPPtNumber, "field 'tvPPtNumber'", TextView.class);
        target.tvPPtSwitch = Utils.findRequiredViewAsType(source, R.id.tvPPtSwitch, "field 'tvPPtSwitch'", TextView.class);
        target.tvSwitchBefore = Utils.findRequiredViewAsType(source, R.id.tvSwitchBefore, "field 'tvSwitchBefore'", ImageView.class);
        target.tvSwitchAfter = Utils.findRequiredViewAsType(source, R.id.tvSwitchAfter, "field 'tvSwitchAfter'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherCoursewarePreviewFragment target = this.target;
        // unbind may run only once per binding. A second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields so that any later unbind call is caught by the
        // check above.
        this.target = null;

        target.ivPPt = null;
        target.tvPPtNumber = null;
        target.tvPPtSwitch = null;
        target.tvSwitchBefore = null;
        target.tvSwitchAfter = null;
    }
}
