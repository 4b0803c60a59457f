/*
 * Binds each currently open courseware entry into a switch row showing a title, a checked or
 * unchecked circle, a file-type icon chosen from the download URL and MIME type, and a screen tag.
 * The check mark follows the item's isChecked flag, so a selection change must be made on the data
 * and the row rebound.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;

public class CoursewareSwitchAdapter extends BaseQuickAdapter<CoursewaresCurrentOpenBean, BaseViewHolder> {
    public CoursewareSwitchAdapter() {
        super(R.layout.item_courseware_switch);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoursewaresCurrentOpenBean item) {
        helper.setText(R.id.tvTitle, item.fileName);
        helper.setImageResource(R.id.ivCheck, item.isChecked ? R.drawable.icon_circle_checked_y : R.drawable.icon_circle_checked_n);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.downloadUrl, item.mimeType);
        // A screenIndex of 1 marks the home screen, with a green tag and ivType shown; any other
        // value, such as 0 or 2, gets the grey auxiliary tag with ivType hidden.
        if (item.screenIndex == 1) {
            helper.setText(R.id.tvType, "[" + getContext().getString(R.string.learn_The_home_screen) + "]");
            helper.setTextColor(R.id.tvType, getContext().getResources().getColor(R.color.color_00C759));
            helper.setGone(R.id.ivType, false);
        } else {
            helper.setText(R.id.tvType, "[" + getContext().getString(R.string.learn_Auxiliary_screen) + "]");
            helper.setTextColor(R.id.tvType, getContext().getResources().getColor(R.color.color_A7A7B2));
            helper.setGone(R.id.ivType, true);
        }
    }
}
