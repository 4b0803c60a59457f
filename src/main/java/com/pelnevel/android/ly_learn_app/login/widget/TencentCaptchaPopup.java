/*
 * Hosts a captcha page from the app's assets in a WebView inside a centered popup and reports the
 * outcome through CaptchaDialogView. onCreate turns on JavaScript and registers JsBridge under the
 * name "jsBridge", which the page calls with a JSON result. getData parses that JSON into
 * TencentCaptchaBean and, for ret "0" or "2", dismisses the popup and calls the matching callback
 * on the UI thread. Any other ret leaves the popup open with no callback.
 */
package com.pelnevel.android.ly_learn_app.login.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelnevel.android.base.utils.GsonUtils;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;
import com.pelnevel.android.ly_android_library.utils.ThreadUtils;
import com.pelnevel.android.ly_learn_app.R;
import com.pelnevel.android.ly_learn_app.login.bean.TencentCaptchaBean;

/**
 * 腾讯云验证码
 */

public class TencentCaptchaPopup extends CenterPopupView {
    /**
     * Local asset page loaded by onCreate and by restartLoadUrl.
     */
    private final static String WEB_URL = "file:///android_asset/TencentCaptcha.html";

    private WebView webView;

    /**
     * 设置
     */
    private WebSettings webSettings;

    private CaptchaDialogView iCaptchaDialogView;

    private Context mContext;

    public TencentCaptchaPopup(@NonNull Context context, CaptchaDialogView iCaptchaDialogView) {
        super(context);
        this.mContext = context;
        this.iCaptchaDialogView = iCaptchaDialogView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tencent_captcha;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate() {
        super.onCreate();

        webView = findViewById(R.id.web_view);
        webSettings = webView.getSettings();
        //设置适应Html5
        webSettings.setUseWideViewPort(true);
        //setLoadWithOverviewMode方法是设置webview加载的页面的模式
        webSettings.setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Every link the page navigates to is loaded in this same WebView, and true marks the
        // navigation as handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webSettings.setJavaScriptEnabled(true);
        // The bridge is registered before loadUrl so the object already exists when the page's
        // scripts run.
        webView.addJavascriptInterface(new JsBridge(), "jsBridge");
        webView.loadUrl(WEB_URL);
    }

    /**
     * Reloads the captcha page, for example to get a fresh challenge. Before onCreate has run,
     * webView is null and the call does nothing.
     */
    public void restartLoadUrl() {
        if (webView != null) {
            webView.loadUrl(WEB_URL);
        }
    }

    public class JsBridge implements INotProguard {
        @JavascriptInterface
        public void getData(String data) {
            try {
                TencentCaptchaBean bean = GsonUtils.fromJson(data, TencentCaptchaBean.class);
                // An empty or missing ret is ignored. If parsing yields no bean, reading ret
                // throws and the catch below swallows it.
                if (!TextUtils.isEmpty(bean.ret)) {
                    if ("0".equals(bean.ret)) {
                        //校验通过
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                // randstr goes to the first callback argument and ticket to the
                                // second, after the popup has been dismissed.
                                iCaptchaDialogView.onVerified(bean.randstr, bean.ticket);
                            }
                        });

                    } else if ("2".equals(bean.ret)) {
                        //用户关闭验证码
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                iCaptchaDialogView.onCaptchaError();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Malformed JSON only prints a stack trace; no callback fires and the popup stays
                // open.
                e.printStackTrace();
            }
        }
    }
}
