/*
 * Binds and clears the three view fields of the result list activity. The constructor looks up
 * each view by id in the given source and assigns it to the target, and unbind sets them back to
 * null.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeachTestingUsersResultListActivity_ViewBinding implements Unbinder {
    private TeachTestingUsersResultListActivity target;

    @UiThread
    public TeachTestingUsersResultListActivity_ViewBinding(TeachTestingUsersResultListActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredView throws if the id is not found in source; the quoted text
        // names the field in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachTestingUsersResultListActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.recyclerView = null;
    }
}
