/*
 * Connects PlatformLoginConfirmActivity's view fields to views in an inflated layout and releases
 * them. The constructor finds each id in source and casts it to the declared type, failing with
 * the quoted field name if an id is missing. unbind nulls every field and, since target is cleared
 * too, a second call throws.
 */
package com.pelnevel.android.home_page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.home_page.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * 平台登录确认
 */
public class PlatformLoginConfirmActivity_ViewBinding implements Unbinder {
    /**
     * The only state; null after unbind marks the bindings as cleared.
     */
    private PlatformLoginConfirmActivity target;

    /**
     * @param target 当前界面
     */
    @UiThread
    public PlatformLoginConfirmActivity_ViewBinding(PlatformLoginConfirmActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvLogin  = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        target.tvCancel  = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformLoginConfirmActivity target = this.target;
        // Reached on a second unbind, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.ivLogo = null;
        target.tvLogin = null;
        target.tvCancel = null;
    }
}
