/*
 * Lists chosen people as rows of avatar, name and score, with the score formatted by
 * NumberFormatUtils and followed by the localized score unit.
 */
package com.pelnevel.android.interact.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.SelectedPeopleBean;
import com.pelnevel.android.base.utils.NumberFormatUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class SelectedPeopleAdapter extends BaseQuickAdapter<SelectedPeopleBean, BaseViewHolder> {

    public SelectedPeopleAdapter() {
        super(R.layout.item_selected_people);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectedPeopleBean item) {
        // A null entry returns before touching any view, so a recycled row keeps whatever it
        // showed before.
        if (item == null) {
            return;
        }
        // 头像
        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvScore = helper.getView(R.id.tvScore);
        ivAvatar.showImage(item.avatar, item.userName);
        // A null name shows as empty text rather than "null".
        tvName.setText(StringUtils.nullToEmpty(item.userName));
        // The unit string is appended directly, so no space separates the number from the unit.
        tvScore.setText(NumberFormatUtils.formatNumber(item.score) + ResourceUtils.getString2(R.string.learn_score));
    }
}
