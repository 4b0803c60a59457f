// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core.AttachPopupView): content just below the
// builder's atView (PopupPosition.Bottom, the only position used), moved by offsetX/offsetY, centred on
// the view when isCenterHorizontal, kept inside the window; content that has no background of its own
// gets the library's light one.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Left, top, right and bottom of atView in window coordinates. */
    protected int[] atViewRect() {
        View atView = popupInfo.atView;
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        return new int[]{location[0], location[1], location[0] + atView.getWidth(), location[1] + atView.getHeight()};
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        int[] rect = atViewRect();
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        if (popupContent.getChildAt(0).getBackground() == null) popupContent.setBackgroundColor(0xFFFFFFFF);
        LayoutParams params = new LayoutParams(contentWidth(ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        popupContent.measure(MeasureSpec.makeMeasureSpec(windowWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        int width = params.width > 0 ? params.width : popupContent.getMeasuredWidth();
        int left = popupInfo.isCenterHorizontal ? (rect[0] + rect[2] - width) / 2 : rect[0];
        params.leftMargin = Math.max(0, Math.min(left + popupInfo.offsetX, windowWidth - width));
        params.topMargin = rect[3] + popupInfo.offsetY;
        return params;
    }
}
