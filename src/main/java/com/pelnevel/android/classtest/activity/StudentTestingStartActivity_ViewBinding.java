/*
 * Connects the seven view fields of the test start activity to views in its layout, and clears
 * them again. The constructor looks up each id under the given root view, throwing if a view is
 * missing or of the wrong class. unbind() nulls all seven fields and throws if called a second
 * time.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class StudentTestingStartActivity_ViewBinding implements Unbinder {
    private StudentTestingStartActivity target;

    @UiThread
    public StudentTestingStartActivity_ViewBinding(StudentTestingStartActivity
                                                           target, View source) {
        this.target = target;

        // statusBarView is fetched untyped, so it is stored as a plain View. The other six are
        // checked against their declared classes.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.remindView = Utils.findRequiredViewAsType(source, R.id.remindView, "field 'remindView'",
                StompMessageRemindView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'",
                TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'",
                TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    }

    /**
     * target is cleared before the view fields, so a repeated call reaches the guard and throws
     * instead of re-clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudentTestingStartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.remindView = null;
        target.tvTitle = null;
        target.tvTotalNumber = null;
        target.tvTotalScore = null;
        target.tvStart = null;
    }
}
