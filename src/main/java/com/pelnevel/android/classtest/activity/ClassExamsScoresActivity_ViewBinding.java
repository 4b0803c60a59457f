/*
 * Connects the views of ClassExamsScoresActivity to its statusBarView, toolBar, tabs and viewPager
 * fields when constructed, and sets those fields back to null in unbind.
 */
package com.pelnevel.android.classtest.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassExamsScoresActivity_ViewBinding implements Unbinder {
    private ClassExamsScoresActivity target;

    @UiThread
    public ClassExamsScoresActivity_ViewBinding(ClassExamsScoresActivity target, View source) {
        this.target = target;

        // A required lookup throws when its id is missing from the layout, and a typed one also
        // throws when the view is of another class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassExamsScoresActivity target = this.target;
        // Once cleared, target is null, so unbind works only once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
