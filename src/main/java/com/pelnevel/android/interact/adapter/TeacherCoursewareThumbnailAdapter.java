/*
 * Binds courseware thumbnail URLs to rows. Each row loads its image through ImageLoaderProxy with
 * a placeholder and shows its one-based position over the list size.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

public class TeacherCoursewareThumbnailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TeacherCoursewareThumbnailAdapter() {
        super(R.layout.item_teacher_courseware_thumbnail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String element) {
        ImageLoaderProxy.getInstance().loadImageWithPlaceholder(getContext(), element, (ImageView) baseViewHolder.getView(R.id.ivImage), R.mipmap.default_image_placeholder);
        // Layout position is zero-based, so the third of ten thumbnails reads "3/10". The label
        // only changes when a row is bound again.
        baseViewHolder.setText(R.id.tvPosition, (baseViewHolder.getLayoutPosition() + 1) + "/" + getData().size());
    }
}
