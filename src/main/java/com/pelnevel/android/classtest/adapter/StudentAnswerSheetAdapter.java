/*
 * Binds each question of a student's answer sheet to an equal-sided circular cell, with the
 * question's sort number as its label. The side length is set so six cells fit across the screen.
 * The colour scheme is fixed once in the constructor. Without correctness mode, the colour follows
 * status; in correctness mode, it follows isMarked and then isRight.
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

public class StudentAnswerSheetAdapter extends BaseQuickAdapter<ExamsStudentCardBean.QuestionsBean, BaseViewHolder> {

    /**
     * Fixed at construction; true makes convert use the marking and isRight colours instead of
     * status.
     */
    private boolean correctnessMode = false;//最终正确性显示

    public StudentAnswerSheetAdapter(boolean correctnessMode) {
        super(R.layout.item_student_exams_reports_sheet_item_view);
        this.correctnessMode = correctnessMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsStudentCardBean.QuestionsBean item) {
        CircleImageView ivColor = helper.getView(R.id.ivColor);
        ViewGroup.LayoutParams layoutParams = ivColor.getLayoutParams();
        // Width and height are equal and recomputed on every bind from the screen width. With a
        // 1080 px screen and dpToPx giving 240 for 80 and 30 for 10, the side is (1080 - 240) / 6
        // - 30 = 110 px, using integer division.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 80)) / 6 - DensityUtils.dpToPx(getContext(), 10);
        ivColor.setLayoutParams(layoutParams);
        if (!correctnessMode) {
            // Any status other than "0", null included, gets color_00C759.
            if ("0".equals(item.status)) {
                ivColor.setImageResource(R.color.color_FF6258);
            } else {
                ivColor.setImageResource(R.color.color_00C759);
            }
        } else {
            // Unmarked questions get color_E4E4E4 whatever isRight holds.
            if ("0".equals(item.isMarked)) {
                ivColor.setImageResource(R.color.color_E4E4E4);
            } else {
                if ("0".equals(item.isRight)) {//错误
                    ivColor.setImageResource(R.color.color_FF6258);
                } else if ("1".equals(item.isRight)) {//正确
                    ivColor.setImageResource(R.color.color_00C759);
                } else if ("2".equals(item.isRight)) {//半对
                    ivColor.setImageResource(R.color.color_FFAB7B);
                } else {
                    ivColor.setImageResource(R.color.color_FFFFFF);
                }
            }
        }
        // Concatenating with an empty string hands setText a String, whatever type sort has.
        helper.setText(R.id.tvName, item.sort + "");
    }
}
