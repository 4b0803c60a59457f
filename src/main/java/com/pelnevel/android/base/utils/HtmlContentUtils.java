/*
 * Wraps an HTML fragment in a zero-margin body and caps image width, then loads it as UTF-8 with
 * no base URL.
 */
package com.pelnevel.android.base.utils;

import android.text.TextUtils;

import com.pelnevel.android.base.webview.ImageWebView;

public class HtmlContentUtils {
    public static void loadHtml(ImageWebView mWebView, String htmlContent) {
        mWebView.loadDataWithBaseURL(null, wrapHtml(htmlContent), "text/html", "utf-8", null);
    }

    public static String wrapHtml(String htmlContent) {
        if (TextUtils.isEmpty(htmlContent)) {
            return "";
        }
        // Plain text replace: "<img src=a>" becomes "<img style='max-width:100%;height:auto'
        // src=a>", so images shrink to the view width but never enlarge.
        htmlContent = "<html><body style='margin:0;padding:0'>" + htmlContent.replace("<img", "<img style='max-width:100%;height:auto'") + "</body></html>";
        return htmlContent;
    }
}
