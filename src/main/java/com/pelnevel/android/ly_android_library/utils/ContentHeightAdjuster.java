/*
 * Resizes the first child of the activity's content frame to the window's visible height, so a
 * soft keyboard in a full-screen or immersive window does not cover it. The constructor hooks a
 * global-layout listener on that child, and each layout pass runs adjustContentHeight, which
 * shrinks the child while the keyboard is up and restores MATCH_PARENT once it closes.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式/全屏窗口下软键盘弹出时，把内容区高度调整为可见区域的高度
 */
public class ContentHeightAdjuster {
    private int usableHeightPrevious;

    /**
     * Registers nothing when the content frame has no child yet, so it has to be built after
     * setContentView.
     */
    public ContentHeightAdjuster(final Activity activity) {
        View child = getContentChild(activity);
        if (child == null) return;
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight(activity);
            }
        });
    }

    private static View getContentChild(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    //按可见区域重新设置内容高度
    public void adjustContentHeight(Activity activity) {
        View child = getContentChild(activity);
        if (child == null) return;
        Rect frame = new Rect();
        child.getWindowVisibleDisplayFrame(frame);
        int usableHeight = frame.bottom - frame.top;
        // usableHeightPrevious starts at 0, so the first real measurement goes through; an
        // unchanged height stops here, including on the pass that requestLayout below triggers.
        if (usableHeight <= 0 || usableHeight == usableHeightPrevious) return;
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Example: root 2000 px and visible 1200 px leave a gap of 800, over 500, so the child
        // becomes 1200 high; visible 1950 leaves 50 and restores MATCH_PARENT.
        int fullHeight = child.getRootView().getHeight();
        // A difference over a quarter of the screen means the keyboard is showing.
        params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
