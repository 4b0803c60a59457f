/*
 * Connects FinishedSelectPeopleActivity's seven view fields to views found under the given source
 * view, and clears them in unbind. The activity's listeners and grid setup use these fields, so
 * the constructor must run before them. unbind nulls every field and the stored target, and a
 * second call fails.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class FinishedSelectPeopleActivity_ViewBinding implements Unbinder {
    private FinishedSelectPeopleActivity target;

    @UiThread
    public FinishedSelectPeopleActivity_ViewBinding(FinishedSelectPeopleActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when an id is missing from the layout.
        // findRequiredViewAsType also throws when the found view is not of the given class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
        target.tvLaunchAgain = Utils.findRequiredViewAsType(source, R.id.tvLaunchAgain, "field 'tvLaunchAgain'", TextView.class);
        target.tvBatchScore = Utils.findRequiredViewAsType(source, R.id.tvBatchScore, "field 'tvBatchScore'", TextView.class);
        target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishedSelectPeopleActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.rlStatus = null;
        target.recyclerView = null;
        target.tvLaunchAgain = null;
        target.tvBatchScore = null;
        target.tvPeopleCount = null;
    }
}
