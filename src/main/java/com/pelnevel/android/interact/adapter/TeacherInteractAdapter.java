/*
 * Renders one classroom interaction record per row for the teacher. The record's bussType string
 * picks the title, round icon and counter label, and its status string picks the status text,
 * colour and badge background. The record time is formatted into the last label. The counter line
 * is built by appending the localized done-label, the success count passed through
 * NumberFormatUtils.formatCount, and the total, giving text shaped like "label: 12 / 30". Rows are
 * recycled by the list, so each bussType branch writes all of its views again.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.ClassroomRecordsBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * 老师互动adapter
 */
public class TeacherInteractAdapter extends BaseQuickAdapter<ClassroomRecordsBean.RecordsBean, BaseViewHolder> {

    public TeacherInteractAdapter(List<ClassroomRecordsBean.RecordsBean> data) {
        super(R.layout.item_teacher_interact, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassroomRecordsBean.RecordsBean element) {
        // A record without its data block is skipped, leaving the row's views as they were. The
        // counter code below reads data fields without further checks.
        if (element == null || element.data == null) {
            return;
        }
        TextView tvType = holder.getView(R.id.tvType);
        ImageView ivType = holder.getView(R.id.ivType);
        TextView tvCount = holder.getView(R.id.tvCount);
        LinearLayout llStatus = holder.getView(R.id.llStatus);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvTime = holder.getView(R.id.tvTime);

        // The five known bussType codes "0" to "4" differ only in title, icon and counter label.
        // Each branch clears the counter before appending so a recycled row does not keep the
        // previous record's text.
        if ("0".equals(element.bussType)) {
            // 签到
            tvType.setText(R.string.learn_Interact_sign);
            ivType.setImageResource(R.drawable.icon_interact_location_round);
            tvCount.setText("");
            tvCount.append(getContext().getResources().getString(R.string.learn_Interact_has_sign) + ": ");
            tvCount.append(NumberFormatUtils.formatCount(getContext(), element.data.successNumber + ""));
            // totalNumber is appended as-is while successNumber goes through formatCount. A total
            // of 1500 always appears as " / 1500" after whatever formatCount returns for the
            // success count.
            tvCount.append(" / " + element.data.totalNumber);
        } else if ("1".equals(element.bussType)) {
            // 点名
            tvType.setText(R.string.learn_Interact_check_people);
            ivType.setImageResource(R.drawable.icon_interact_check_people_round);
            tvCount.setText("");
            tvCount.append(getContext().getResources().getString(R.string.learn_Interact_has_check_people) + ": ");
            tvCount.append(NumberFormatUtils.formatCount(getContext(), element.data.successNumber + ""));
            tvCount.append(" / " + element.data.totalNumber);
        } else if ("2".equals(element.bussType)) {
            // 答题
            tvType.setText(R.string.learn_Interact_answer);
            ivType.setImageResource(R.drawable.icon_interact_answer_round);
            tvCount.setText("");
            tvCount.append(getContext().getResources().getString(R.string.learn_Interact_has_answer) + ": ");
            tvCount.append(NumberFormatUtils.formatCount(getContext(), element.data.successNumber + ""));
            tvCount.append(" / " + element.data.totalNumber);
        } else if ("3".equals(element.bussType)) {
            // 投票
            tvType.setText(R.string.learn_Interact_vote);
            ivType.setImageResource(R.drawable.icon_interact_vote_round);
            tvCount.setText("");
            tvCount.append(getContext().getResources().getString(R.string.learn_Interact_has_vote) + ": ");
            tvCount.append(NumberFormatUtils.formatCount(getContext(), element.data.successNumber + ""));
            tvCount.append(" / " + element.data.totalNumber);
        } else if ("4".equals(element.bussType)) {
            // 讨论
            tvType.setText(R.string.learn_Interact_discuss);
            ivType.setImageResource(R.drawable.icon_interact_discuss_round);
            tvCount.setText("");
            tvCount.append(getContext().getResources().getString(R.string.learn_Interact_has_discuss) + ": ");
            tvCount.append(NumberFormatUtils.formatCount(getContext(), element.data.successNumber + ""));
            tvCount.append(" / " + element.data.totalNumber);
        } else {
            // 其他
            tvType.setText(R.string.learn_Interact_discuss);
            ivType.setImageResource(R.drawable.icon_interact_discuss_round);
            tvCount.setText("");
            tvCount.append(getContext().getResources().getString(R.string.learn_Interact_has_discuss) + ": ");
            tvCount.append(NumberFormatUtils.formatCount(getContext(), element.data.successNumber + ""));
            tvCount.append(" / " + element.data.totalNumber);
        }

        // status "0" shows as ongoing in green and "2" as not started in orange, both on the
        // f4f7f6 badge. "1" shows as finished in grey on a white badge. No other value touches
        // these three views.
        if ("0".equals(element.status)) {
            // 进行中
            tvStatus.setText(R.string.learn_Interact_on_going);
            tvStatus.setTextColor(ResourceUtils.getColor2(R.color.color_00C759));
            llStatus.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_4radiu_f4f7f6));
        } else if ("1".equals(element.status)) {
            // 已结束
            tvStatus.setText(R.string.learn_Interact_finish);
            tvStatus.setTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
            llStatus.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_4radiu_ffffff));
        }else if ("2".equals(element.status)) {
            // 未开始
            tvStatus.setText(R.string.learn_Interact_not_start);
            tvStatus.setTextColor(ResourceUtils.getColor2(R.color.color_F6A129));
            llStatus.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_4radiu_f4f7f6));
        }

        // element.time is formatted with the DateUtil.formatHm pattern by DateUtils.formatDate.
        // nullToEmpty turns a null result into an empty label.
        tvTime.setText(StringUtils.nullToEmpty(DateUtils.formatDate(DateUtil.formatHm, element.time)));
    }
}
