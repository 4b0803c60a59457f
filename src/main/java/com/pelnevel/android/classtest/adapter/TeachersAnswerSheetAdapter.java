/*
 * Binds each question of a classroom activity to a round answer-sheet cell labelled with its sort
 * number. Each cell is sized from the screen width so that six fit across.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ScreenUtils;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

/**
 * @classDesciption： 老师端：课堂活动详情答题卡列表适配器
 */
public class TeachersAnswerSheetAdapter extends BaseQuickAdapter<ExamsDetailsBean.QuestionsBean, BaseViewHolder> {

    public TeachersAnswerSheetAdapter() {
        super(R.layout.item_teachers_sheet_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsDetailsBean.QuestionsBean item) {
        CircleImageView ivColor = helper.getView(R.id.ivColor);
        ViewGroup.LayoutParams layoutParams = ivColor.getLayoutParams();
        // Width and height are equal: a sixth of the screen minus 80dp, then minus 10dp. For
        // example, at 1080px and 3px per dp: (1080 - 240)/6 - 30 = 110px.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext())- DensityUtils.dpToPx(getContext(),80.0F))/6-DensityUtils.dpToPx(getContext(),10.0F);
        ivColor.setLayoutParams(layoutParams);
        helper.setText(R.id.tvName,item.sort+"");
    }
}
