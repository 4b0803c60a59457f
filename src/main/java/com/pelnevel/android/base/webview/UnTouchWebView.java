/*
 * Shows web content with CommonWebView's settings but ignores touch input, so the page cannot be
 * scrolled or tapped directly.
 */
package com.pelnevel.android.base.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnTouchWebView extends CommonWebView {
    public UnTouchWebView(Context context) {
        super(context);
    }

    public UnTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnTouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UnTouchWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public UnTouchWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }


    /**
     * super.onTouchEvent is never called, so no WebView touch handling runs; returning false tells
     * the parent this view did not consume the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
