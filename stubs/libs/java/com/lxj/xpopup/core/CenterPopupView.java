// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView): content in the middle.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        int width = contentWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8f));
        return new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
