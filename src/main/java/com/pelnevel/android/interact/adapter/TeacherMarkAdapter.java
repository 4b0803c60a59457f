/*
 * Renders the teacher's score choices as pill buttons. An item with score -1 becomes a grey cancel
 * pill showing the base cancel text. Every other item shows its formatted score in a green
 * selector pill whose checked look follows isSelected.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.TeacherMarkBean;

import java.util.List;

/**
 * 老师批改填写
 */
public class TeacherMarkAdapter extends BaseQuickAdapter<TeacherMarkBean, BaseViewHolder> {

    public TeacherMarkAdapter(List<TeacherMarkBean> data) {
        super(R.layout.item_teacher_mark, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherMarkBean element) {
        if (element == null) {
            return;
        }
        LinearLayout llScore = holder.getView(R.id.llScore);
        TextView tvScore = holder.getView(R.id.tvScore);

        // -1 is the marker for the cancel entry rather than a real score.
        if (element.score == -1) {
            llScore.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_500radius_e0e0e4_stroke));
            tvScore.setTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
            tvScore.setTextSize(14);
            tvScore.setText(ResourceUtils.getString2(R.string.base_cancel));
        } else {
            // The selected state set on both views is what drives the selector background and the
            // colour state list applied below.
            llScore.setSelected(element.isSelected);
            tvScore.setSelected(element.isSelected);

            // Background, colour and size are set in both branches because a recycled view may
            // last have shown the other kind of item, e.g. a 14sp cancel pill reused for a 20sp
            // score.
            llScore.setBackground(ResourceUtils.getDrawable2(R.drawable.selector_500radius_00c759_stroke));
            tvScore.setTextColor(getContext().getResources().getColorStateList(R.color.selector_00c759_text));
            tvScore.setTextSize(20);
            tvScore.setText(NumberFormatUtils.formatNumber(element.score));
        }
    }
}
