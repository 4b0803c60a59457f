// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core.AttachPopupView): content just below the
// builder's atView (PopupPosition.Bottom, the only position used), moved by offsetX/offsetY, centred on
// the view when isCenterHorizontal.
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
        LayoutParams params = new LayoutParams(contentWidth(ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupInfo.isCenterHorizontal) {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.leftMargin = (rect[0] + rect[2]) / 2 - getResources().getDisplayMetrics().widthPixels / 2 + popupInfo.offsetX;
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = rect[0] + popupInfo.offsetX;
        }
        params.topMargin = rect[3] + popupInfo.offsetY;
        return params;
    }
}
