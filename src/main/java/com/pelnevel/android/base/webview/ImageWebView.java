/*
 * Detects a short tap on an image inside the page and reports the image's address to a listener.
 * The touch listener records the press on ACTION_DOWN and sums movement on each ACTION_MOVE. On
 * ACTION_UP it counts the gesture as a tap only if it lasted under 400 ms and moved under 25 px on
 * each axis. For a tap it asks the WebView what was hit and, for an image, calls the listener 200
 * ms later. Gesture state lives in static fields, so every instance shares it.
 */
package com.pelnevel.android.base.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ImageWebView extends CommonWebView {
    public ImageWebView(Context context) {
        super(context);
    }

    public ImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ImageWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }


    /**
     * moveX and moveY add up the absolute distance of every move step, not the net displacement:
     * 10 px right then 10 px left counts as 20.
     */
    private static float moveX = 0;
    private static float moveY = 0;
    private static float DownX = 0;
    private static float DownY = 0;
    private static long currentMS = 0;

    private ImageClickListener imageClickListener;

    /**
     * Passing null only clears the field and returns; a touch listener attached earlier stays in
     * place, but its delayed callback reads the field and then skips the call.
     */
    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
        if (this.imageClickListener == null)
            return;

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        DownX = (int) event.getX();
                        DownY = (int) event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 不能大于400毫秒，以免识别为长按
                        boolean stopClickConditionByMS = System.currentTimeMillis() - currentMS < 400;
                        // 移动距离不能大于此值，以免滑动时响应点击事件
                        boolean stopClickConditionByXY = moveX < 25 && moveY < 25;
                        // Example: a press held 300 ms whose x steps were 8 px and 6 px gives
                        // moveX 14, which is under both limits, so it counts as a tap.
                        if (stopClickConditionByMS && stopClickConditionByXY) {
                            final HitTestResult result = getHitTestResult();
                            // Only IMAGE_TYPE hits go on; links, text and blank areas give no
                            // callback.
                            if (result != null && result.getType() == HitTestResult.IMAGE_TYPE) {
                                final String extra = result.getExtra();

                                // The callback runs 200 ms later on the view's thread and reads
                                // imageClickListener at that moment, not at tap time.
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (imageClickListener != null) {
                                            if (extra.contains("file://")) {
                                                String path = extra.replace("file://", "");
                                                imageClickListener.onImageClick(path);
                                            } else {
                                                imageClickListener.onImageClick(extra);
                                            }
                                        }
                                    }
                                }, 200);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX += Math.abs(event.getX() - DownX);
                        moveY += Math.abs(event.getY() - DownY);
                        DownX = event.getX();
                        DownY = event.getY();
                        break;
                }
                // Returning false leaves the same events to the WebView, so scrolling and page
                // clicks still work.
                return false;
            }
        });
    }

    // 加一个接口，方便图片点击事件的回调处理
    public interface ImageClickListener {
        void onImageClick(String filePath);
    }
}
