/*
 * Shows each string item, an image location, as a thumbnail in the discussion image grid, loaded
 * through ImageLoaderProxy with rounded corners.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

/**
 * :讨论来了，将照片加载显示Adapter
 */
public class ShowAddImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShowAddImageAdapter(){
        super(R.layout.item_discuss_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivView = helper.getView(R.id.ivView);
        // The color resource comes from the base module's R class rather than this module's, and
        // the 4dp corner radius is converted to pixels for the current screen density.
        ImageLoaderProxy.getInstance().loadRoundedImage(getContext(), item, ivView, com.pelnevel.android.base.R.color.color_main_bg, DensityUtils.dpToPx(getContext(), 4));
    }

}
