/*
 * Binds the score screen's status bar, toolbar and list into StudentsScoreActivity fields, and
 * releases them again on unbind.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentsScoreActivity_ViewBinding implements Unbinder {
    private StudentsScoreActivity activity;

    /**
     * Each lookup throws if the layout lacks the id. The typed lookups also throw if the view has
     * another class, so all three activity fields are non-null once the constructor returns.
     */
    @UiThread
    public StudentsScoreActivity_ViewBinding(StudentsScoreActivity activity, View source) {
        this.activity = activity;
        activity.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StudentsScoreActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored activity first makes a second unbind throw instead of running twice.
        this.activity = null;

        activity.statusBarView = null;
        activity.toolBar = null;
        activity.recyclerView = null;
    }
}
