/*
 * Binds the course activity's four views by id in the constructor and clears them again in unbind.
 * Utils.findRequiredView and findRequiredViewAsType throw an exception naming the field when a
 * view is missing or has another type, so the layout must contain all four ids. unbind nulls the
 * target first, so a second call hits the IllegalStateException.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ArchiveCourseActivity_ViewBinding implements Unbinder {
    private ArchiveCourseActivity target;

    @UiThread
    public ArchiveCourseActivity_ViewBinding(ArchiveCourseActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArchiveCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
