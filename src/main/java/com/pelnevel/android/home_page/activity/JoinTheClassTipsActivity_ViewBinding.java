/*
 * Connects JoinTheClassTipsActivity's five view fields to views in an inflated layout and clears
 * them again. The constructor looks up each id in source, failing with the quoted field name if
 * one is missing; unbind nulls the fields and may be called only once.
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
 * 加入课堂
 */
public class JoinTheClassTipsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private JoinTheClassTipsActivity target;

    /**
     * @param target 当前界面
     */
    @UiThread
    public JoinTheClassTipsActivity_ViewBinding(JoinTheClassTipsActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinTheClassTipsActivity target = this.target;
        // Reached on a second unbind, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.ivState = null;
        target.tvState = null;
        target.tvTips = null;
    }
}
