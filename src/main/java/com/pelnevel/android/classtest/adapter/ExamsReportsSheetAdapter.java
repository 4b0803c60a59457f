/*
 * Draws one coloured square image per question on an answer sheet, labelled with the question's
 * sort number. The colour comes from the marking and correctness flags, and the size is derived
 * from the screen width so that six cells fit a row.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.ScreenUtils;
import com.pelnevel.android.ly_android_library.widget.CircleImageView;

public class ExamsReportsSheetAdapter extends BaseQuickAdapter<ExamsStudentCardBean.QuestionsBean, BaseViewHolder> {

    public ExamsReportsSheetAdapter() {
        super(R.layout.item_student_exams_reports_sheet_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsStudentCardBean.QuestionsBean item) {
        CircleImageView ivColor = helper.getView(R.id.ivColor);
        ViewGroup.LayoutParams layoutParams = ivColor.getLayoutParams();
        // Side = (screen width − 80dp) / 6 − 10dp, in pixels. For example, a 1080px screen at
        // density 3 gives (1080 − 240) / 6 − 30 = 110px. The height uses the same formula, so the
        // cell is square.
        layoutParams.width = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 80.0F)) / 6 - DensityUtils.dpToPx(getContext(), 10.0F);
        layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 80.0F)) / 6 - DensityUtils.dpToPx(getContext(), 10.0F);
        ivColor.setLayoutParams(layoutParams);
        // An unmarked question is grey whatever isRight says. Otherwise isRight "0", "1" and "2"
        // pick red, green and orange, and any other value gives white.
        if ("0".equals(item.isMarked)) {// 未批改
            ivColor.setImageResource(R.color.color_E4E4E4);
        } else {
            if ("0".equals(item.isRight)) {// 错误
                ivColor.setImageResource(R.color.color_FF6258);
            } else if ("1".equals(item.isRight)) {// 正确
                ivColor.setImageResource(R.color.color_00C759);
            } else if ("2".equals(item.isRight)) {// 部分正确
                ivColor.setImageResource(R.color.color_FFAB7B);
            } else {
                ivColor.setImageResource(R.color.color_FFFFFF);
            }
        }
        helper.setText(R.id.tvName, item.sort + "");
    }
}
