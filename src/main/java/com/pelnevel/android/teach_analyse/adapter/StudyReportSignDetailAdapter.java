/*
 * Binds each classroom sign record to a row, choosing the icon, status label, status background
 * and sign-time line from the string code in signResult. Code "0" uses the no-sign icon, the
 * absent label and a dash placeholder for the time. Codes "1", "2" and "3" share the signed icon,
 * background and formatted sign time, and differ only in the text added in brackets after the
 * attendance label. Any other code sets nothing on the row.
 */
package com.pelnevel.android.teach_analyse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;

import java.util.List;

public class StudyReportSignDetailAdapter extends BaseQuickAdapter<StudyReportBean.ClassUserClassroomSignList, BaseViewHolder> {
    public StudyReportSignDetailAdapter(@Nullable List<StudyReportBean.ClassUserClassroomSignList> data) {
        // Every row inflates item_sign_detail.
        super(R.layout.item_sign_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyReportBean.ClassUserClassroomSignList item) {
        // A null item is skipped and its row is not bound.
        if (item == null)
            return;

        ImageView ivStatus = helper.getView(R.id.ivStatus);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvName = helper.getView(R.id.tvName);

        // Compared as a string, so a null signResult matches none of the branches.
        if ("0".equals(item.signResult)) {
            ivStatus.setImageResource(R.drawable.icon_no_sign);

            // Uses a different top-rounded background from the one shared by codes "1" to "3".
            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_4radius_top_ffeeec));
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Absent) + " (" + getContext().getResources().getString(R.string.learn_Sign_no_join) + ")");

            tvName.setText(getContext().getResources().getString(R.string.learn_Sponsor) + ": " + item.sponsorUserName);

            // Each branch sets the time line visible, so the row shows it whichever branch ran.
            tvTime.setVisibility(View.VISIBLE);
            // Without a sign time, the label is followed by a dash placeholder instead of a date.
            tvTime.setText(ResourceUtils.getString2(R.string.learn_Sign_time) + ":  - -");

        } else if ("1".equals(item.signResult)) {
            // Code "1" adds the sign-success text in brackets after the attendance label.
            ivStatus.setImageResource(R.drawable.icon_sign);

            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_4radius_top_f8f8f8));
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Attendance) + " (" + getContext().getResources().getString(R.string.learn_Sign_success) + ")");

            // signTime is formatted with the year-month-day hour-minute pattern from DateUtil.
            tvTime.setText(getContext().getResources().getString(R.string.learn_Sign_time) + ":  " + DateUtils.formatDate(DateUtil.formatYmdHm, item.signTime));

            tvName.setText(getContext().getResources().getString(R.string.learn_Sponsor) + ": " + item.sponsorUserName);
            tvTime.setVisibility(View.VISIBLE);

        } else if ("2".equals(item.signResult)) {
            // Code "2" matches code "1" except for the leave text in brackets.
            ivStatus.setImageResource(R.drawable.icon_sign);

            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_4radius_top_f8f8f8));
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Attendance) + " (" + getContext().getResources().getString(R.string.learn_Sign_leave) + ")");

            tvTime.setText(getContext().getResources().getString(R.string.learn_Sign_time) + ":  " + DateUtils.formatDate(DateUtil.formatYmdHm, item.signTime));

            tvName.setText(getContext().getResources().getString(R.string.learn_Sponsor) + ": " + item.sponsorUserName);
            tvTime.setVisibility(View.VISIBLE);

        } else if ("3".equals(item.signResult)) {
            // Code "3" matches code "1" except for the retroactive text in brackets.
            ivStatus.setImageResource(R.drawable.icon_sign);

            tvStatus.setBackground(getContext().getResources().getDrawable(R.drawable.shape_4radius_top_f8f8f8));
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Attendance) + " (" + getContext().getResources().getString(R.string.learn_Sign_retroactive) + ")");

            tvTime.setText(getContext().getResources().getString(R.string.learn_Sign_time) + ":  " + DateUtils.formatDate(DateUtil.formatYmdHm, item.signTime));

            tvName.setText(getContext().getResources().getString(R.string.learn_Sponsor) + ": " + item.sponsorUserName);
            tvTime.setVisibility(View.VISIBLE);
        }
    }
}
