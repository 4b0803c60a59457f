// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core.BottomPopupView): content at the bottom,
// full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Unlike XPopup, this ignores enableDrag, so the popup cannot be dragged down to dismiss.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(contentWidth(ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
