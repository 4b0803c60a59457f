/*
 * Fills one row of a student's classroom interaction list. convert reads a
 * ClassStudyRecordBean.ClassroomUserActiveList entry and picks an icon and a label from its
 * activeType ("0" to "4"). It then writes into tvCount a status string, three spaces, the score
 * passed through NumberFormatUtils.formatNumber, and a score suffix string. Sign-in rows ("0")
 * handle four status codes, 0 to 3, while every other type handles only 0 and 1. Every string is
 * read from resources through getContext() on each bind.
 */
package com.pelnevel.android.class_record.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;

/**
 * Each row uses the layout item_study_interact, and its views ivType, tvType and tvCount are
 * looked up again on every bind.
 */
public class StudyInteractAdapter extends BaseQuickAdapter<ClassStudyRecordBean.ClassroomUserActiveList, BaseViewHolder> {

    public StudyInteractAdapter() {
        // The layout id goes to BaseQuickAdapter, which inflates it for each new holder; the
        // entries are supplied later through the base adapter's data methods.
        super(R.layout.item_study_interact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudyRecordBean.ClassroomUserActiveList item) {
        // A null entry returns before touching the views, so a recycled row keeps the icon and
        // text of the item it showed before.
        if (null == item) {
            return;
        }
        ImageView ivType = helper.getView(R.id.ivType);
        TextView tvType = helper.getView(R.id.tvType);
        TextView tvCount = helper.getView(R.id.tvCount);

        // activeType is a String compared with constant.equals, so a null or unknown type matches
        // no branch and, as with a null item, leaves the row's views as they were.
        if ("0".equals(item.activeType)) {
            ivType.setImageResource(R.drawable.icon_record_location);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_sign));

            // Example: status 1 with score s gives the have-sign string, three spaces,
            // formatNumber(s) and the score suffix; a status outside 0 to 3 sets no tvCount text.
            if (item.status == 0) {
                //未签到
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_no_sign) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (1 == item.status) {
                //学生已签到
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_student_have_sign) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (2 == item.status) {
                //请假
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_ask_for_leave) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (3 == item.status) {
                //补登记
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_retroactive) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            }
        } else if ("1".equals(item.activeType)) {
            // Roll-call rows use the check-people icon and label.
            ivType.setImageResource(R.drawable.icon_record_check_people);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_check_people));

            // Only status 0 and 1 are handled here; any other value writes nothing to tvCount.
            if (item.status == 0) {
                //未点名
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_no_check) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (1 == item.status) {
                //学生已被点名
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_student_have_check) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            }
        } else if ("2".equals(item.activeType)) {
            // Quick-answer rows build the same status, three spaces, score and suffix text as
            // sign-in rows.
            ivType.setImageResource(R.drawable.icon_record_answer);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_rob_answer));

            if (item.status == 0) {
                //未抢答
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_student_no_rob) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (1 == item.status) {
                //学生抢答
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_student_have_rob) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            }
        } else if ("3".equals(item.activeType)) {
            ivType.setImageResource(R.drawable.icon_record_vote);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_vote));

            // Vote rows ("3") and discussion rows ("4") both use the no_submit and have_submit
            // strings, so only the icon and tvType tell them apart.
            if (item.status == 0) {
                //学生未提交
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_no_submit) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (1 == item.status) {
                //学生已提交
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_have_submit) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            }
        } else if ("4".equals(item.activeType)) {
            ivType.setImageResource(R.drawable.icon_record_discuss);
            tvType.setText(getContext().getResources().getString(R.string.learn_Class_record_discuss));

            if (item.status == 0) {
                //学生未提交
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_no_submit) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            } else if (1 == item.status) {
                //学生已提交
                tvCount.setText(getContext().getResources().getString(R.string.learn_Class_record_have_submit) + "   " + NumberFormatUtils.formatNumber(item.score) + getContext().getResources().getString(R.string.learn_Class_record_score));
            }
        }
    }
}
