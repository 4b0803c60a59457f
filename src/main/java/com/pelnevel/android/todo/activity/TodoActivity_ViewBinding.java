package com.pelnevel.android.todo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.todo.R;

public class TodoActivity_ViewBinding implements Unbinder {
    private TodoActivity activity;

    @UiThread
    public TodoActivity_ViewBinding(TodoActivity activity, View source) {
        this.activity = activity;
        // The findRequiredView methods fail if an id is missing from the layout, and the quoted
        // string names the field in that error.
        activity.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        activity.lyRecyclerView = Utils.findRequiredViewAsType(source, R.id.lyRecyclerView, "field 'lyRecyclerView'", LyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodoActivity target = this.activity;
        // A second unbind throws, because the first one set activity to null.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.statusBarView = null;
        target.toolBar = null;
        target.lyRecyclerView = null;
    }
}
