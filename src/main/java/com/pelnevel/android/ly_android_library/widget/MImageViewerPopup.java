/*
 * Image viewer popup from the XPopup library that keeps the parent's behaviour but supplies its
 * own layout, R.layout.layout_imageviewr, through getImplLayoutId.
 */
package com.pelnevel.android.ly_android_library.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.pelnevel.android.ly_android_library.R;

/**
 * 描    述：自定图片浏览器
 */
public class MImageViewerPopup extends ImageViewerPopupView {
    public MImageViewerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_imageviewr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }
}
