/*
 * Renders one score row per student: rank, avatar, name, and exam, interaction and total scores.
 * Each number is formatted by NumberFormatUtils and followed by the score unit string. The user
 * status then picks the badge and the row's opacity. Normal rows hide the badge at full opacity,
 * while audit and absent rows show a coloured badge and dim the avatar, name and three scores to
 * 0.6.
 */
package com.pelnevel.android.class_record.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class ClassScoreAdapter extends BaseQuickAdapter<ClassTeachRecordBean.ClassroomUserScoreList, BaseViewHolder> {

    public ClassScoreAdapter() {
        super(R.layout.item_class_score);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassTeachRecordBean.ClassroomUserScoreList info) {
        if (info == null) {
            return;
        }
        LyCustomUserAvatar ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvRank = holder.getView(R.id.tvRank);
        TextView tvExamScore = holder.getView(R.id.tvExamScore);
        TextView tvInteractScore = holder.getView(R.id.tvInteractScore);
        TextView tvTotalScore = holder.getView(R.id.tvTotalScore);
        TextView tvStatus = holder.getView(R.id.tvStatus);

        // The rank is the holder's adapter position as text, e.g. the item at position 3 shows
        // "3", so it follows list order rather than any score field.
        tvRank.setText(holder.getAdapterPosition() + "");
        ivAvatar.showImage(info.avatar, info.userName);
        tvName.setText(StringUtils.nullToEmpty(info.userName));
        tvExamScore.setText(NumberFormatUtils.formatNumber(info.testScore) + getContext().getResources().getString(R.string.learn_Class_record_score));
        tvInteractScore.setText(NumberFormatUtils.formatNumber(info.activeScore) + getContext().getResources().getString(R.string.learn_Class_record_score));
        tvTotalScore.setText(NumberFormatUtils.formatNumber(info.totalScore) + getContext().getResources().getString(R.string.learn_Class_record_score));

        // Status values other than 0, 1 and 2 match no branch and leave the badge and alphas as
        // they were.
        if (0 == info.userStatus) {//用户状态(0正常/1旁听/2缺席)
            // Each branch sets the badge visibility and all five alphas, because holders are
            // reused: an absent row rebound to a normal user would otherwise stay dimmed.
            tvStatus.setVisibility(View.GONE);
            ivAvatar.setAlpha(1.0f);
            tvName.setAlpha(1.0f);
            tvExamScore.setAlpha(1.0f);
            tvInteractScore.setAlpha(1.0f);
            tvTotalScore.setAlpha(1.0f);
        } else if (1 == info.userStatus) {//用户状态(0正常/1旁听/2缺席)
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Class_record_audit));
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_ED8E37));
            ivAvatar.setAlpha(0.6f);
            tvName.setAlpha(0.6f);
            tvExamScore.setAlpha(0.6f);
            tvInteractScore.setAlpha(0.6f);
            tvTotalScore.setAlpha(0.6f);
        } else if (2 == info.userStatus) {//用户状态(0正常/1旁听/2缺席)
            // Absent differs from audit only in the badge text and colour: color_E9503E instead of
            // color_ED8E37.
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Class_record_absent));
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_E9503E));
            ivAvatar.setAlpha(0.6f);
            tvName.setAlpha(0.6f);
            tvExamScore.setAlpha(0.6f);
            tvInteractScore.setAlpha(0.6f);
            tvTotalScore.setAlpha(0.6f);
        }
    }
}
