/*
 * Binds and clears the four view fields of the answer sheet activity. The constructor looks up
 * each view by id in the given source and assigns it to the target, and unbind sets them back to
 * null.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class TeachersAnswerSheetActivity_ViewBinding implements Unbinder {
    private TeachersAnswerSheetActivity target;

    @UiThread
    public TeachersAnswerSheetActivity_ViewBinding(TeachersAnswerSheetActivity target, View source) {
        this.target = target;

        // Each Butter Knife lookup throws if its id is missing from source, and the typed variants
        // also check the view's class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tbSheet = Utils.findRequiredViewAsType(source, R.id.tbSheet, "field 'tbSheet'", TableLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachersAnswerSheetActivity target = this.target;
        // Calling unbind again throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.tbSheet = null;
        target.scrollView = null;
    }
}
