/*
 * Binds the archived-class activity's status bar placeholder, toolbar and recycler view by id when
 * constructed, and nulls them in unbind. The find calls throw, naming the field, if a view is
 * missing or has another type. unbind clears the target before the fields, so calling it twice
 * throws IllegalStateException.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ArchivedClassActivity_ViewBinding implements Unbinder {
    private ArchivedClassActivity target;

    @UiThread
    public ArchivedClassActivity_ViewBinding(ArchivedClassActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArchivedClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.recyclerView = null;
    }
}
