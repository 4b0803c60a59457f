/*
 * Connects the views of ClassExamsDetailsActivity to its eleven view fields. The constructor looks
 * up each one by id in the source view; every lookup except statusBarView also checks the view's
 * class. unbind sets all eleven back to null.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassExamsDetailsActivity_ViewBinding implements Unbinder {
    private ClassExamsDetailsActivity activity;

    @UiThread
    public ClassExamsDetailsActivity_ViewBinding(ClassExamsDetailsActivity activity, View source) {
        this.activity = activity;
        // All lookups are required: a missing id, or a view of the wrong class in a typed lookup,
        // makes the constructor throw rather than leave a field null.
        activity.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        activity.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        activity.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
        activity.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
        activity.tvSubmitNumber = Utils.findRequiredViewAsType(source, R.id.tvSubmitNumber, "field 'tvSubmitNumber'", TextView.class);
        activity.tvSubmitRate = Utils.findRequiredViewAsType(source, R.id.tvSubmitRate, "field 'tvSubmitRate'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvCheckDetails = Utils.findRequiredViewAsType(source, R.id.tvCheckDetails, "field 'tvCheckDetails'", TextView.class);
        activity.tvViewResult = Utils.findRequiredViewAsType(source, R.id.tvViewResult, "field 'tvViewResult'", TextView.class);
        // The layout id is ll_content while the field is llContent. The text argument names the
        // field in the error message.
        activity.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassExamsDetailsActivity activity = this.activity;
        // Clearing activity before the fields makes a repeated unbind fail with
        // IllegalStateException instead of running again.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.statusBarView = null;
        activity.toolBar = null;
        activity.tvState = null;
        activity.tvTotalScore = null;
        activity.tvAverage = null;
        activity.tvSubmitNumber = null;
        activity.tvSubmitRate = null;
        activity.recyclerView = null;
        activity.tvCheckDetails = null;
        activity.tvViewResult = null;
        activity.llContent = null;
    }
}
