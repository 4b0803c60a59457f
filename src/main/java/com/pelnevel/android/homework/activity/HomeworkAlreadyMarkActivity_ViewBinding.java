/*
 * Connects the activity's three view fields to views found in the source layout, and sets them
 * back to null when unbind is called.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class HomeworkAlreadyMarkActivity_ViewBinding implements Unbinder {
    private HomeworkAlreadyMarkActivity target;

    @UiThread
    public HomeworkAlreadyMarkActivity_ViewBinding(HomeworkAlreadyMarkActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw if the id is missing from the layout, naming the field in
        // the message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkAlreadyMarkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above and throw.
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.recyclerView = null;
    }
}
