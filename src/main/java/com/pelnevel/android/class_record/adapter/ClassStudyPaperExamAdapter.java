/*
 * Lists one row per test paper in a student's study record, showing the paper name and the user's
 * score formatted by NumberFormatUtils with the score unit.
 */
package com.pelnevel.android.class_record.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class ClassStudyPaperExamAdapter extends BaseQuickAdapter<ClassStudyRecordBean.ClassroomUserTestList.Papers, BaseViewHolder> {

    public ClassStudyPaperExamAdapter() {
        super(R.layout.item_class_study_paper_exam);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassStudyRecordBean.ClassroomUserTestList.Papers info) {
        if (info == null) {
            return;
        }
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvScore = holder.getView(R.id.tvScore);
        // A null test name shows as empty text, and the unit string follows the formatted score
        // directly with no separator.
        tvName.setText(StringUtils.nullToEmpty(info.testName));
        tvScore.setText(NumberFormatUtils.formatNumber(info.userScore) + getContext().getResources().getString(R.string.learn_Class_record_score));
    }
}
