// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl.AttachListPopupView): a list of texts
// under atView; a tap reports (position, text) to the select listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.c.f_2;
import com.lxj.xpopup.core.AttachPopupView;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final f_2 selectListener;

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, f_2 selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        popupContent.addView(CenterListPopupView.listOf(this, data, iconIds, selectListener));
    }
}
