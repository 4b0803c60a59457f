/*
 * Shows a web page inside the app and is reached through the router path WEB_PAGE_PATH. The caller
 * passes a title and a URL as intent extras. checkIntent stores them, and initData applies them to
 * the toolbar and the WebView.
 */
package com.pelnevel.android.base.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.pelnevel.android.base.R;
import com.pelnevel.android.base.R2;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

@Route(path = RouteConstants.WEB_PAGE_PATH)
public class WebViewActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.webView)
    WebView webView;

    /**
     * Both values come only from intent extras and stay null when the caller leaves them out.
     */
    private String title, url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        title = intent.getStringExtra("webViewTitle");
        url = intent.getStringExtra("webViewUrl");
        // Accepts every intent, even one without extras; the empty checks in initData cover that
        // case.
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        // A null or empty title keeps the toolbar's default text, and a null or empty url leaves
        // the WebView blank.
        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitleText(title);
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initListener() {

    }
}
