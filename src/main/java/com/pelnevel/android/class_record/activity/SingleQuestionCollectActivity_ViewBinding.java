/*
 * Fills SingleQuestionCollectActivity's status bar, toolbar and list fields by id lookup under a
 * root view, and nulls them again on unbind.
 */
package com.pelnevel.android.class_record.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class SingleQuestionCollectActivity_ViewBinding implements Unbinder {
    private SingleQuestionCollectActivity target;

    @UiThread
    public SingleQuestionCollectActivity_ViewBinding(SingleQuestionCollectActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        // The lookup checks the view's class, so a layout whose view here is not a LyRecyclerView
        // fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleQuestionCollectActivity target = this.target;
        // A repeat unbind throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.recyclerView = null;
    }
}
