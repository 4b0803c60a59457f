/*
 * Lays out the ranked result list of students for one paper. A student with status "1" gets
 * full-colour text, their hand-in time and, for ranks 1 to 3, medal backgrounds. Any other student
 * is dimmed, shown as not handed in, and given a bordered avatar. Every branch sets text colours,
 * number text, backgrounds and avatar border anew, because the holder may be recycled from a row
 * with a different style. The avatar, name and score are then set the same way for every student.
 */
package com.pelnevel.android.classtest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;

/**
 * @classDesciption： 老师端：试卷详情-学生答题结果列表
 */
public class TeachTestingUsersResultListAdapter extends BaseQuickAdapter<ExamsUsersRankBean, BaseViewHolder> {
    public TeachTestingUsersResultListAdapter() {
        super(R.layout.item_teach_testing_users_result_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsUsersRankBean item) {
        LyCustomUserAvatar ivHead = helper.getView(R.id.ivHead);

        // Status "1" is the handed-in case; any other value, including null, falls to the dimmed
        // branch.
        if ("1".equals(item.status)){
            //是否需要改颜色
            helper.setTextColor(R.id.tvNumber, getContext().getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tvScore, getContext().getResources().getColor(R.color.color_666666));
            helper.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.color_717171));

            helper.setText(R.id.tvTime,DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms,DateUtil.formatHm, item.time));
            ivHead.setAlpha(1f);
            // The border is cleared first; only the rank-4-and-below case below adds it back.
            ivHead.setBorderWidth(0);
            // Ranks 1 to 3 clear the number text and show medal images instead. The ranking field
            // decides which medal is used.
            if (item.ranking==1){
                helper.setText(R.id.tvNumber,"");
                helper.setBackgroundResource(R.id.tvNumber, R.drawable.icon_paiming_1);
                helper.setBackgroundResource(R.id.ivBg, R.drawable.icon_paiming_header_1);
            }else if (item.ranking==2){
                helper.setText(R.id.tvNumber,"");
                helper.setBackgroundResource(R.id.tvNumber, R.drawable.icon_paiming_2);
                helper.setBackgroundResource(R.id.ivBg, R.drawable.icon_paiming_header_2);
            }else if (item.ranking==3){
                helper.setText(R.id.tvNumber,"");
                helper.setBackgroundResource(R.id.tvNumber, R.drawable.icon_paiming_3);
                helper.setBackgroundResource(R.id.ivBg, R.drawable.icon_paiming_header_3);
            }else {
                // Lower ranks show the row position plus one, not item.ranking. For example, the
                // row at layout position 4 shows "5".
                helper.setText(R.id.tvNumber,helper.getLayoutPosition()+1+"");
                helper.setBackgroundResource(R.id.ivBg,getContext().getResources().getColor(R.color.color_transparent));
                helper.setBackgroundResource(R.id.tvNumber,R.color.color_FFFFFF);
                ivHead.setBorderColor(getContext().getResources().getColor(R.color.color_B0B0B0));
                ivHead.setBorderWidth(DensityUtils.dpToPx(getContext(),1.0F));
            }
        }else {
            // Students who did not hand in get half-transparent text colours and a "not handed in"
            // label in place of a time.
            helper.setTextColor(R.id.tvNumber, getContext().getResources().getColor(R.color.color_50666666));
            helper.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.color_50666666));
            helper.setTextColor(R.id.tvScore, getContext().getResources().getColor(R.color.color_50666666));
            helper.setTextColor(R.id.tvTime, getContext().getResources().getColor(R.color.color_50666666));

            helper.setText(R.id.tvTime,getContext().getString(R.string.learn_Didnt_you_hand));
            // The avatar fades to 60% opacity; the handed-in branch restores it to 1 so recycled
            // rows do not stay faded.
            ivHead.setAlpha(0.6f);
            helper.setText(R.id.tvNumber,helper.getLayoutPosition()+1+"");

            helper.setBackgroundResource(R.id.ivBg,getContext().getResources().getColor(R.color.color_transparent));
            helper.setBackgroundResource(R.id.tvNumber,R.color.color_FFFFFF);
            ivHead.setBorderColor(getContext().getResources().getColor(R.color.color_B0B0B0));
            ivHead.setBorderWidth(DensityUtils.dpToPx(getContext(),1.0F));
        }

        ivHead.showImage(item.headUrl,item.userName);
        helper.setText(R.id.tvName,item.userName);
        // The score is formatted by NumberFormatUtils and followed by the score unit string.
        helper.setText(R.id.tvScore, NumberFormatUtils.formatNumber(item.point) +getContext().getResources().getString(R.string.learn_score));
    }
}
