/*
 * Binds one user's row in an exam score list: name and avatar always, and submission time, score
 * and arrow only when a time is present.
 */
package com.pelnevel.android.classtest.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

/**
 * 类描述：教学 考试 成绩列表适配器
 */
public class ClassExamsScoresAdapter extends BaseQuickAdapter<ExamsUsersRankBean, BaseViewHolder> {

    public ClassExamsScoresAdapter() {
        super(R.layout.item_class_exams_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsUsersRankBean item) {
        //姓名
        helper.setText(R.id.tvName, item.userName);
        //头像
        LyCustomUserAvatar customUserAvatar = helper.getView(R.id.ivHead);
        customUserAvatar.showImage(item.headUrl, item.userName);
        //提交状态
        if (!TextUtils.isEmpty(item.time)) {
            helper.setGone(R.id.tvTime, false);
            helper.setGone(R.id.tvScore, false);
            helper.setGone(R.id.ivRight, false);
            // The time is parsed with formatYmdHms and shown as a date only; if parsing fails, the
            // raw string is shown instead.
            try {
                helper.setText(R.id.tvTime, getContext().getString(R.string.learn_Submit_time_classtest) + "：" + DateUtil.formatYmd.format(DateUtil.formatYmdHms.parse(item.time)));
            } catch (Exception e) {
                helper.setText(R.id.tvTime, getContext().getString(R.string.learn_Submit_time_classtest) + "：" + item.time);
            }
            // The point is formatted by NumberFormatUtils and followed by the score unit string.
            helper.setText(R.id.tvScore, NumberFormatUtils.formatNumber(item.point) + getContext().getString(R.string.learn_score));
        } else {
            helper.setGone(R.id.tvTime, true);
            helper.setGone(R.id.tvScore, true);
            helper.setGone(R.id.ivRight, true);
        }
    }
}
