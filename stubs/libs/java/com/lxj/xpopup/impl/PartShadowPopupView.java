// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl.PartShadowPopupView): a full-width
// drop-down under atView; the shadow covers only the window below atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams layerLayoutParams() {
        LayoutParams params = super.layerLayoutParams();
        params.topMargin = atViewRect()[3] + popupInfo.offsetY;
        return params;
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }
}
