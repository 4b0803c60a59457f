/*
 * Shows read-only discussion pictures as rounded thumbnails; tapping one opens the same image
 * location in a full view through FileOpenUtils.
 */
package com.pelnevel.android.interact.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

public class StudentDiscussPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StudentDiscussPicAdapter() {
        super(R.layout.item_student_discuss_pic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // The 4dp corner radius is converted to pixels for the device density.
        ImageLoaderProxy.getInstance().loadRoundedImage(getContext(), item, imageView, R.color.color_main_bg, DensityUtils.dpToPx(getContext(), 4));
        // The listener is replaced on every bind so it captures the current item, which means a
        // recycled view never opens the picture of the row it showed before.
        imageView.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View buttonView) {
                FileOpenUtils.showImage(StudentDiscussPicAdapter.this.getContext(), item);
            }
        });
    }
}
