/*
 * Connects OnlineStudentsActivity's four view fields to views found under the given source view,
 * and clears them in unbind. setupTabs uses tabs and viewPager, so this binding must run before
 * the first load returns. unbind nulls every field and the stored target, and a second call
 * throws.
 */
package com.pelnevel.android.interact.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class OnlineStudentsActivity_ViewBinding implements Unbinder {
    private OnlineStudentsActivity target;

    @UiThread
    public OnlineStudentsActivity_ViewBinding(OnlineStudentsActivity target, View source) {
        this.target = target;

        // A missing id throws. The typed lookups also throw when the view's class does not match.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineStudentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
