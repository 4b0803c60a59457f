/*
 * Binds the TextView, ScrollView and LinearLayout fields of TeacherCoursewareRemarkFragment to
 * views found by id under the root view, and sets them back to null on unbind. Each lookup throws
 * at once if its view is absent or has another type.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;

/**
 * describe 直播互动-教师端-课件-备注
 *
 */
public class TeacherCoursewareRemarkFragment_ViewBinding implements Unbinder {
    private TeacherCoursewareRemarkFragment target;

    @UiThread
    public TeacherCoursewareRemarkFragment_ViewBinding(TeacherCoursewareRemarkFragment target, View source) {
        this.target = target;

        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        // The layout ids sc_remark and ll_empty are spelled differently from the fields they fill.
        // The string argument names the field only for the error message.
        target.scRemark = Utils.findRequiredViewAsType(source, R.id.sc_remark, "field 'scRemark'", ScrollView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherCoursewareRemarkFragment target = this.target;
        // Rejects a second unbind, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;
        target.scRemark = null;
        target.llEmpty = null;
    }
}
