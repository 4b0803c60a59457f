/*
 * Assigns WebViewActivity's status bar, toolbar and WebView fields from its layout, and clears
 * them on unbind.
 */
package com.pelnevel.android.base.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on the first unbind, so a second call throws IllegalStateException instead of
     * clearing twice.
     */
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // The status bar view is looked up without a type and may be any View class, while the
        // other two must be a MyToolBar and a WebView.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.toolBar = null;
        target.webView = null;
    }
}
