/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each view by id in the given root view and assigns it to the matching
 * field, and unbind sets the same fields back to null. The binding holds the activity until
 * unbind, and unbind can succeed only once per binding.
 */
package com.pelnevel.android.homework.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.webview.ImageWebView;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Butter Knife binder for the fourteen view fields of HomeworkRemarkActivity.
 */
public class HomeworkRemarkActivity_ViewBinding implements Unbinder {
    private HomeworkRemarkActivity target;

    @UiThread
    public HomeworkRemarkActivity_ViewBinding(HomeworkRemarkActivity target, View source) {
        this.target = target;

        // statusBarView needs no cast because its field is a plain View, so the untyped lookup is
        // used.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvStudentList = Utils.findRequiredViewAsType(source, R.id.tvStudentList, "field 'tvStudentList'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
        target.etScore = Utils.findRequiredViewAsType(source, R.id.etScore, "field 'etScore'", ClearableEditText.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tvLast, "field 'tvLast'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
        target.webAnswer = Utils.findRequiredViewAsType(source, R.id.webAnswer, "field 'webAnswer'", ImageWebView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", LyCustomUserAvatar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkRemarkActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.statusBarView = null;
        target.toolBar = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvStudentList = null;
        target.rvAnswer = null;
        target.etScore = null;
        target.tvTotalScore = null;
        target.etRemark = null;
        target.tvLast = null;
        target.tvNext = null;
        target.webAnswer = null;
        target.nestedScrollView = null;
        target.ivAvatar = null;
    }
}
