/*
 * Binds each class member's score entry to a row showing rank, avatar, name, student number and
 * composite score. The rank comes from the row's adapter position plus one, and a click on the
 * score text is passed to the adapter's child-click handling.
 */
package com.pelnevel.android.teach_analyse.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;

import java.util.List;

/**
 * 教学分析-成绩
 */
public class TeachAnalyseScoreAdapter extends BaseQuickAdapter<TeachAnalyseClassDataBean.ClassUserScoreList, BaseViewHolder> {

    public TeachAnalyseScoreAdapter(@Nullable List<TeachAnalyseClassDataBean.ClassUserScoreList> data) {
        super(R.layout.item_score, data);
        // Registering tvScore lets a tap on the score reach the adapter's child-click listener,
        // not the row's own click listener.
        addChildClickViewIds(R.id.tvScore);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachAnalyseClassDataBean.ClassUserScoreList item) {
        // A null item is skipped and its row is not bound.
        if (item == null)
            return;

        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvOrder = helper.getView(R.id.tvOrder);
        TextView tvNumber = helper.getView(R.id.tvNumber);
        TextView tvScore = helper.getView(R.id.tvScore);

        // The rank is the position plus one, so the item at position 0 is labelled "1".
        tvOrder.setText(helper.getAdapterPosition() + 1 + "");

        ivAvatar.showImage(item.avatar, item.userName);
        tvName.setText(StringUtils.nullToEmpty(item.userName));
        // An empty or null campus card is shown as "- -" after the label.
        tvNumber.setText(getContext().getResources().getString(R.string.learn_Student_num) + ": " + StringUtils.defaultIfEmpty(item.campusCard, "- -"));
        // The formatted number is followed by the score unit string, with no space between them.
        tvScore.setText(NumberFormatUtils.formatNumber(item.compositeScore) + getContext().getResources().getString(R.string.learn_Class_score));
    }
}
