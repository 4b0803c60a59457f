/*
 * Lays out each question of a teacher's test paper as an equal-sided cell showing its sort number,
 * with no colour scheme applied.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ScreenUtils;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

public class TeachTestingAnswerSheetAdapter extends BaseQuickAdapter<TeachersTestingPaperDetailsBean.TestQuestionsBean, BaseViewHolder> {

    public TeachTestingAnswerSheetAdapter() {
        super(R.layout.item_teachers_sheet_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachersTestingPaperDetailsBean.TestQuestionsBean item) {
        CircleImageView ivColor = helper.getView(R.id.ivColor);
        ViewGroup.LayoutParams layoutParams = ivColor.getLayoutParams();
        // The side is recomputed on each bind as (screen width - dpToPx(80)) / 6 - dpToPx(10). If
        // those give 240 and 30 on a 1080 px screen, each cell is 110 px.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 80)) / 6 - DensityUtils.dpToPx(getContext(), 10);
        ivColor.setLayoutParams(layoutParams);
        // Concatenating with an empty string hands setText a String, whatever type sort has.
        helper.setText(R.id.tvName, item.sort + "");
    }
}
