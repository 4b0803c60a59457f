/*
 * Shows one image per URL string, loaded through ImageLoaderProxy into the row's ImageView with
 * default_image_placeholder as the placeholder resource.
 */
package com.pelnevel.android.class_record.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        // A null URL returns before any load, leaving the row's ImageView as it was.
        if (url == null) {
            return;
        }
        ImageView imageView = holder.getView(R.id.imageView);
        ImageLoaderProxy.getInstance().loadImageWithPlaceholder(getContext(), url, imageView, R.mipmap.default_image_placeholder);
    }
}
