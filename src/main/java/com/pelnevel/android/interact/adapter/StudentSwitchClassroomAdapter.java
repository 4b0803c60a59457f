/*
 * Lists the user's current classrooms for switching, with each row showing the course name and the
 * courseImg11 image with 8dp rounded corners.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.UserClassroomCurrentListBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;

/**
 * 包名称：com.pelnevel.android.interact.adapter
 */
public class StudentSwitchClassroomAdapter extends BaseQuickAdapter<UserClassroomCurrentListBean, BaseViewHolder>{
    public StudentSwitchClassroomAdapter() {
        super(R.layout.item_student_switch_classroom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserClassroomCurrentListBean item) {
        helper.setText(R.id.tvTitle, item.courseName);
        // The view lookup is cast to ImageView because the loader takes one; the radius is 8dp
        // converted to pixels, and color_main_bg is passed as the color resource.
        ImageLoaderProxy.getInstance().loadRoundedImage(getContext(), item.courseImg11, (ImageView) helper.getView(R.id.ivLogo), R.color.color_main_bg, DensityUtils.dpToPx(getContext(), 8));
    }
}
