/*
 * Backs the picture list of the user's own discussion post. Each string is an image location, and
 * an empty string stands for the add tile. Tapping the add tile asks the hosting
 * StudentDiscussActivity to check permission and pick an image, and the delete icon drops that
 * picture from the adapter's data.
 */
package com.pelnevel.android.interact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.activity.StudentDiscussActivity;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

/**
 * 描述：讨论区跳转到我的讨论区图片展示列表
 *
 */
public class StudentDiscussGoPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StudentDiscussGoPicAdapter() {
        super(R.layout.item_go_discuss_my_pic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        addChildClickViewIds(R.id.rl_add);
        addChildClickViewIds(R.id.ivDelete);
        // An empty or null item hides the picture frame and shows the add tile, and any other item
        // does the reverse, so a recycled row never shows both.
        if (TextUtils.isEmpty(item)) {
            helper.setGone(R.id.rl_pic, true);
            helper.setGone(R.id.rl_add, false);
        } else {
            helper.setGone(R.id.rl_pic, false);
            helper.setGone(R.id.rl_add, true);
            ImageView ivPic = helper.getView(R.id.imageView);
            ImageLoaderProxy.getInstance().loadRoundedImage(getContext(), item, ivPic, R.color.color_main_bg, DensityUtils.dpToPx(getContext(), 4));
        }
        helper.getView(R.id.rl_add).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View buttonView) {
                // Only a StudentDiscussActivity host can pick images; in any other context the tap
                // does nothing.
                if (StudentDiscussGoPicAdapter.this.getContext() instanceof StudentDiscussActivity) {
                    ((StudentDiscussActivity) StudentDiscussGoPicAdapter.this.getContext()).checkPermissionAndPickImage();
                }
            }
        });

        helper.getView(R.id.ivDelete).setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View buttonView) {
                // Removes the entry by the string captured at bind time rather than by position.
                StudentDiscussGoPicAdapter.this.remove(item);
            }
        });

    }
}
