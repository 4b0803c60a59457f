/*
 * Lists students with rank, avatar, name, and exam, interaction and total scores. Rows whose
 * signStatus is "0" are faded and labelled absent, while "1" restores full opacity and hides the
 * label.
 */
package com.pelnevel.android.interact.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.StudentsScoreBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

/**
 * 描述：学生成绩列表adapter
 */
public class StudentsScoreAdapter extends BaseQuickAdapter<StudentsScoreBean, BaseViewHolder> {

    public StudentsScoreAdapter() {
        super(R.layout.item_students_score);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudentsScoreBean item) {
        // A null entry is skipped, and the recycled row keeps its previous content.
        if (item == null) {
            return;
        }
        // 头像
        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvRank = helper.getView(R.id.tvRank);
        TextView tvExamScore = helper.getView(R.id.tvExamScore);
        TextView tvInteractScore = helper.getView(R.id.tvInteractScore);
        TextView tvTotalScore = helper.getView(R.id.tvTotalScore);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // The rank text is the holder's adapter position, so it follows list order and not any
        // field of the bean.
        tvRank.setText("" + helper.getAdapterPosition());
        ivAvatar.showImage(item.avatar, item.userName);
        tvName.setText(StringUtils.nullToEmpty(item.userName));
        tvExamScore.setText(NumberFormatUtils.formatNumber(item.testScore) + getContext().getResources().getString(R.string.learn_score));
        tvInteractScore.setText(NumberFormatUtils.formatNumber(item.activeScore) + getContext().getResources().getString(R.string.learn_score));
        tvTotalScore.setText(NumberFormatUtils.formatNumber(item.totalScore) + getContext().getResources().getString(R.string.learn_score));
        // Both branches set every alpha value and the status visibility because rows are recycled.
        // A signStatus other than "1" or "0", including null, changes none of them and keeps what
        // the recycled row showed.
        if ("1".equals(item.signStatus)) {
            tvStatus.setVisibility(View.GONE);
            ivAvatar.setAlpha(1.0f);
            tvName.setAlpha(1.0f);
            tvExamScore.setAlpha(1.0f);
            tvInteractScore.setAlpha(1.0f);
            tvTotalScore.setAlpha(1.0f);
        } else if ("0".equals(item.signStatus)) {
            // Absent rows show the absence text in red and dim the avatar, name and scores to 60%
            // opacity.
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(getContext().getResources().getString(R.string.learn_Interact_absence));
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_E9503E));
            ivAvatar.setAlpha(0.6f);
            tvName.setAlpha(0.6f);
            tvExamScore.setAlpha(0.6f);
            tvInteractScore.setAlpha(0.6f);
            tvTotalScore.setAlpha(0.6f);
        }

    }
}
