/*
 * Binds ten views of TeacherMoreFragment from the inflated layout into the fragment's fields and
 * later clears them. The constructor looks up each view by resource id with its expected type.
 * unbind nulls the same fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.pelnevel.android.interact.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.interact.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeacherMoreFragment_ViewBinding implements Unbinder {
    private TeacherMoreFragment target;

    @UiThread
    public TeacherMoreFragment_ViewBinding(TeacherMoreFragment target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
        target.rlQrcode = Utils.findRequiredViewAsType(source, R.id.rlQrcode, "field 'rlQrcode'", RelativeLayout.class);
        target.rlOnlineStudent = Utils.findRequiredViewAsType(source, R.id.rlOnlineStudent, "field 'rlOnlineStudent'", RelativeLayout.class);
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rlScore, "field 'rlScore'", RelativeLayout.class);
        target.tvFinishClass = Utils.findRequiredViewAsType(source, R.id.tvFinishClass, "field 'tvFinishClass'", TextView.class);
        target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSwitchClassroom = Utils.findRequiredViewAsType(source, R.id.tvSwitchClassroom, "field 'tvSwitchClassroom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherMoreFragment target = this.target;
        // Guards against a double unbind. The target is cleared before the fields so that the
        // binding holds no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvCourseName = null;
        target.tvClassName = null;
        target.rlQrcode = null;
        target.rlOnlineStudent = null;
        target.rlScore = null;
        target.tvFinishClass = null;
        target.tvPeopleCount = null;
        target.refreshLayout = null;
        target.tvSwitchClassroom = null;
    }
}
