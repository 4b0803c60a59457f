/*
 * Binds each class member's sign summary to a row showing rank, avatar, name, sign percentage and
 * sign count. The rank is taken straight from the adapter position.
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
 * 教学分析-签到
 */
public class TeachAnalyseSignAdapter extends BaseQuickAdapter<TeachAnalyseClassDataBean.ClassUserAllSignDetailList, BaseViewHolder> {

    public TeachAnalyseSignAdapter(@Nullable List<TeachAnalyseClassDataBean.ClassUserAllSignDetailList> data) {
        // Every row inflates item_sign.
        super(R.layout.item_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachAnalyseClassDataBean.ClassUserAllSignDetailList item) {
        // A null item is skipped and its row is not bound.
        if (item == null)
            return;

        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvOrder = helper.getView(R.id.tvOrder);
        TextView tvSignPercent = helper.getView(R.id.tvSignPercent);
        TextView tvSignCount = helper.getView(R.id.tvSignCount);

        // The header view occupies adapter position 0, so the position is already the 1-based rank
        tvOrder.setText(helper.getAdapterPosition() + "");

        ivAvatar.showImage(item.avatar, item.userName);
        tvName.setText(StringUtils.nullToEmpty(item.userName));
        // NumberFormatUtils turns signPercent into the displayed percentage text.
        tvSignPercent.setText(NumberFormatUtils.formatPercent(item.signPercent));
        // The sign count is shown as plain text, with no label.
        tvSignCount.setText(item.signNumber + "");
    }
}
