/*
 * Binds the eight view fields of StudentStartExamsActivity from a layout root, and unbind() clears
 * them again once per binding.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentStartExamsActivity_ViewBinding implements Unbinder {
    private StudentStartExamsActivity target;

    /**
     * Every lookup is required, so the layout passed as source must contain all eight ids with
     * matching view classes, or ButterKnife throws.
     */
    @UiThread
    public StudentStartExamsActivity_ViewBinding(StudentStartExamsActivity target, View source) {
        this.target = target;

        // statusBarView stays a plain View because the activity only hands it to
        // immersionBar.statusBarView.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
        target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first; a second unbind() then sees null and
        // throws.
        StudentStartExamsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the same eight fields; keep this list in step with the constructor.
        target.statusBarView = null;
        target.toolBar = null;
        target.tvTitle = null;
        target.tvTotalNumber = null;
        target.tvTotalScore = null;
        target.tvTestTime = null;
        target.tvTime = null;
        target.tvStart = null;
    }
}
