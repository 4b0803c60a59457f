/*
 * Connects ClassPeopleCountActivity's four view fields to views found by id under a root view, and
 * clears them on unbind. The constructor does all the lookups; unbind nulls the fields and drops
 * target.
 */
package com.pelnevel.android.class_record.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassPeopleCountActivity_ViewBinding implements Unbinder {
    private ClassPeopleCountActivity target;

    @UiThread
    public ClassPeopleCountActivity_ViewBinding(ClassPeopleCountActivity target, View source) {
        this.target = target;

        // The required lookups fail at bind time if an id is missing, and the AsType ones also
        // fail if the view has the wrong class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassPeopleCountActivity target = this.target;
        // A second unbind throws, because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
