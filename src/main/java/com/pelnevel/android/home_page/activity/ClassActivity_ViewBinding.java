/*
 * Connects ClassActivity's view fields to the views of its inflated layout and later disconnects
 * them. The constructor looks up each id in the given root view and assigns the result to the
 * matching field. A missing or wrongly typed view fails at once, and the error names the quoted
 * field. unbind nulls the same fields so the activity no longer holds its views, and it may be
 * called only once per binding.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.widget.ViewPagerForScrollView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class ClassActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it; a null target marks the binding as already used up.
     */
    private ClassActivity target;

    @UiThread
    public ClassActivity_ViewBinding(ClassActivity target, View source) {
        this.target = target;

        // statusBarView is kept as a plain View, so only its presence is checked; every other view
        // is also cast to its field's type.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvResource = Utils.findRequiredViewAsType(source, R.id.tvResource, "field 'tvResource'", TextView.class);
        target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tvHomework, "field 'tvHomework'", TextView.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
        target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tvDiscuss, "field 'tvDiscuss'", TextView.class);
        target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tvAnnouncement, "field 'tvAnnouncement'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tvAnalysis, "field 'tvAnalysis'", TextView.class);
        target.tvManagement = Utils.findRequiredViewAsType(source, R.id.tvManagement, "field 'tvManagement'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a newly bound view must be added
        // in both places.
        target.statusBarView = null;
        target.toolBar = null;
        target.tvTips = null;
        target.tvResource = null;
        target.tvHomework = null;
        target.tvTest = null;
        target.tvDiscuss = null;
        target.tvAnnouncement = null;
        target.tvAnalysis = null;
        target.tvManagement = null;
        target.tvRecord = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
