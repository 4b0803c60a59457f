/*
 * Configures a WebView subclass the same way from every constructor. init turns on JavaScript,
 * fits pages to the screen width and keeps file URLs from reading other origins. On API 21+ it
 * also blocks mixed HTTP/HTTPS content. It then hides the scroll bars, makes the background
 * transparent and installs a client that leaves URL loading to WebView's default handling but
 * cancels any page whose SSL certificate check fails. Subclasses inherit all of this by calling
 * any of these constructors.
 */
package com.pelnevel.android.base.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 自定义webview
 */
public class CommonWebView extends WebView {


    public CommonWebView(Context context) {
        super(context);
        // init runs after super() and after the field initializers, so webViewClient is already
        // built when init passes it to setWebViewClient.
        init(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //页面加载时缩小至适合屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        // 禁止跨域访问本地资源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 设置支持读取资源来源
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //设置竖向滚动条
        this.setVerticalScrollBarEnabled(false);
        //设置横向滚动条
        this.setHorizontalScrollBarEnabled(false);
        this.setWebChromeClient(new WebChromeClient());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            /**
             *  5.0以上关闭混合模式加载
             *  不允许webView对Http（80）和Https（443）混合模式
             */
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // 0 is a fully transparent ARGB colour, so whatever is behind the view shows through until
        // the page paints its own background.
        setBackgroundColor(0);
        setWebViewClient(webViewClient);
    }

    /**
     * The client is per instance and handed to setWebViewClient inside init, so reassigning this
     * public field after construction does not change the installed client.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets the WebView load the URL itself instead of handing
            // it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view,request);
        }

        // cancel() stops the load rather than proceeding past the certificate error, so that page
        // is never shown.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书验证失败时，取消加载
            handler.cancel();
        }
    };
}
