/*
 * Renders one answer option of a choice question and highlights it when its key, or its value in
 * mode "2", is in the selected list. Selection and mode are plain fields set from outside, through
 * the setters or directly; convert only reads them, so a change shows once rows are rebound. Mode
 * "1" shows a text label with a check icon. Any other mode shows a position badge holding
 * optionKey. Both styles swap background, colours and icon between the selected and unselected
 * states, and the option body goes through HtmlTextUtils with the selected flag.
 */
package com.pelnevel.android.classtest.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.HtmlTextUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.CourseQuestionsDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class StudentExamsGoAnswerChooseAdapter extends BaseQuickAdapter<CourseQuestionsDetailsBean.QuestionOptionVOListBean, BaseViewHolder> {

    /**
     * Keys, or option values in mode "2", that are currently chosen. Must not be null, because
     * convert calls contains on it; an empty list leaves every option unselected.
     */
    public List<String> selectedOptions = new ArrayList<>();
    /**
     * Empty by default, which gives key matching and the badge layout, the same as any mode other
     * than "1" or "2".
     */
    public String mode = "";

    public StudentExamsGoAnswerChooseAdapter() {
        super(R.layout.item_student_exams_go_answer_choose);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseQuestionsDetailsBean.QuestionOptionVOListBean item) {
        // Mode "2" compares the option text against selectedOptions, while every other mode
        // compares the option key, so the list content must match the mode.
        String matchKey = "2".equals(mode) ? item.optionValue : item.optionKey;
        if (selectedOptions.contains(matchKey)) {
            helper.itemView.setBackgroundResource(R.drawable.shape_4radius_f3fbf6);
            if ("1".equals(mode)) {
                // setGone with true hides the view, so this shows the label and check icon and
                // hides the position badge.
                helper.setGone(R.id.tvPosition, true);
                helper.setGone(R.id.ivCheck, false);
                helper.setGone(R.id.tvLabel, false);
                helper.setText(R.id.tvLabel, item.optionKey);
                helper.setTextColor(R.id.tvLabel, getContext().getResources().getColor(R.color.color_00C759));
                helper.setImageResource(R.id.ivCheck, R.drawable.icon_rounded_corners_checked_y);
            } else {
                helper.setGone(R.id.tvPosition, false);
                helper.setGone(R.id.ivCheck, true);
                helper.setGone(R.id.tvLabel, true);
                helper.setBackgroundResource(R.id.tvPosition, R.drawable.shape_circle_00c952_32size_4stroke_f3fbf6);
                helper.setTextColor(R.id.tvPosition, getContext().getResources().getColor(R.color.color_FFFFFF));
                helper.setText(R.id.tvPosition, item.optionKey);
            }
            // The context must be an Activity, otherwise this cast throws ClassCastException.
            HtmlTextUtils.setHtmlText((Activity) getContext(), (TextView) helper.getView(R.id.tvAnswer), item.optionValue, true);
        } else {
            // Each branch sets visibility, colours and background for every view, so a recycled
            // row keeps nothing from the option it showed before.
            helper.itemView.setBackgroundResource(R.color.color_FFFFFF);
            if ("1".equals(mode)) {
                helper.setGone(R.id.tvPosition, true);
                helper.setGone(R.id.ivCheck, false);
                helper.setGone(R.id.tvLabel, false);
                helper.setText(R.id.tvLabel, item.optionKey);
                helper.setTextColor(R.id.tvLabel, getContext().getResources().getColor(R.color.color_60607A));
                helper.setImageResource(R.id.ivCheck, R.drawable.icon_rounded_corners_checked_n);
            } else {
                helper.setGone(R.id.tvPosition, false);
                helper.setGone(R.id.ivCheck, true);
                helper.setGone(R.id.tvLabel, true);
                helper.setBackgroundResource(R.id.tvPosition, R.drawable.bg_choose_white);
                helper.setTextColor(R.id.tvPosition, getContext().getResources().getColor(R.color.color_60607A));
                helper.setText(R.id.tvPosition, item.optionKey);
            }
            HtmlTextUtils.setHtmlText((Activity) getContext(), (TextView) helper.getView(R.id.tvAnswer), item.optionValue, false);
        }

    }

    public void setSelectedOptions(List<String> selectedOptions) {
        // Stores the caller's list itself, so later changes the caller makes to it are read at the
        // next bind.
        this.selectedOptions = selectedOptions;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
