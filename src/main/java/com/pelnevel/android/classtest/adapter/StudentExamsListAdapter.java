/*
 * Binds one exam record to a list row showing its name, a status tag chosen by userStatus, and the
 * end time. The tag is made visible before the switch, so a row recycled from a record with a
 * hidden tag shows it again. The end time is converted by DateUtil from the formatYmdHms pattern
 * to formatYmdHm and prefixed with a localized label and a full-width colon.
 */
package com.pelnevel.android.classtest.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.StudentExamsListBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

public class StudentExamsListAdapter extends BaseQuickAdapter<StudentExamsListBean.RecordsBean, BaseViewHolder> {

    public StudentExamsListAdapter() {
        super(R.layout.item_student_exams_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentExamsListBean.RecordsBean item) {
        TextView tvState = helper.getView(R.id.tvState);
        helper.setText(R.id.tvTitle, item.examName);
        int userStatus = item.userStatus;
        tvState.setVisibility(View.VISIBLE);
        // Codes 1 and 2 share the to-read text and styling, and 3 differs from them only in its
        // text. Any other value, such as -1, hides the tag.
        switch (userStatus) {
            case 0://0 未提交
                tvState.setText(getContext().getString(R.string.learn_Have_not_been_submitted));
                tvState.setTextColor(getContext().getResources().getColor(R.color.color_FF6666));
                tvState.setBackgroundResource(R.drawable.shape_2radiu_ff6666_transparent);
                break;
            case 1://1 待阅读
            case 2:
                tvState.setText(getContext().getString(R.string.learn_To_read));
                tvState.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                tvState.setBackgroundResource(R.drawable.shape_2radiu_d5d5da_transparent);
                break;
            case 3://3已完成
                tvState.setText(getContext().getString(R.string.learn_Has_been_completed));
                tvState.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                tvState.setBackgroundResource(R.drawable.shape_2radiu_d5d5da_transparent);
                break;
            default:
                tvState.setVisibility(View.GONE);
                break;
        }
        String strEndTime =
                getContext().getString(R.string.learn_The_end_of_time) + "：" + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, item.endTime);
        helper.setText(R.id.tvTime, strEndTime);
    }
}
