/*
 * Fills HomeworkPublishActivity's @BindView fields from a source view by id, and clears them again
 * on unbind, through ButterKnife's Unbinder contract.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class HomeworkPublishActivity_ViewBinding implements Unbinder {
    private HomeworkPublishActivity target;

    @UiThread
    public HomeworkPublishActivity_ViewBinding(HomeworkPublishActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source; the quoted field name labels the error
        // raised when it does not.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The AsType variant also casts the found view to the given class.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tvPurpose, "field 'tvPurpose'", TextView.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding works once: target is cleared first, so a second call throws.
        HomeworkPublishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After unbind the activity's view fields are null and must not be used.
        target.statusBarView = null;
        target.toolBar = null;
        target.tvName = null;
        target.tvPurpose = null;
        target.tvBeginTime = null;
        target.recyclerView = null;
        target.tvEndTime = null;
        target.tvPublish = null;
    }
}
