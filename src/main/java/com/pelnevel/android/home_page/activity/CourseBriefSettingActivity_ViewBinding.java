/*
 * Binds CourseBriefSettingActivity's status bar view, toolbar and brief text box from its layout,
 * failing at once if a required view is missing or has the wrong type; unbind clears them again.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class CourseBriefSettingActivity_ViewBinding implements Unbinder {
    private CourseBriefSettingActivity target;

    @UiThread
    public CourseBriefSettingActivity_ViewBinding(CourseBriefSettingActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.etBrief = Utils.findRequiredViewAsType(source, R.id.etBrief, "field 'etBrief'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseBriefSettingActivity target = this.target;
        // A second call to unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.etBrief = null;
    }
}
