/*
 * Renders announcement rows with title, formatted time and publisher in one of two modes fixed at
 * construction. The first mode adds a readers-versus-total line. The second hides that line and
 * instead styles each row as read or unread, with a dot marking unread ones.
 */
package com.pelnevel.android.announcement.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.announcement.R;
import com.pelnevel.android.announcement.bean.AnnouncementListBean;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class AnnouncementListAdapter extends BaseQuickAdapter<AnnouncementListBean.Records, BaseViewHolder> {
    /**
     * Set once in the constructor. When true, readStatus is ignored and neither colours nor the
     * unread dot are touched.
     */
    private boolean showReadCount;

    public AnnouncementListAdapter(List<AnnouncementListBean.Records> data, boolean showReadCount) {
        super(R.layout.item_announcement_list, data);
        this.showReadCount = showReadCount;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AnnouncementListBean.Records item) {
        // A null entry is skipped entirely, so the recycled row keeps whatever it showed before.
        if (item == null) return;

        TextView tvTiTle = helper.getView(R.id.tvTiTle);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvReadCount = helper.getView(R.id.tvReadCount);

        View noReadDot = helper.getView(R.id.noReadDot);


        tvTiTle.setText(StringUtils.nullToEmpty(item.title));
        tvTime.setText(DateUtils.formatDate(DateUtil.formatYmdHm, item.time));
        tvName.setText(getContext().getResources().getString(R.string.learn_Release_people) + ": " + StringUtils.nullToEmpty(item.userName));


        if (showReadCount) {
            tvReadCount.setVisibility(View.VISIBLE);
            // For example, readNum 3 and sumNum 40 append ": 3/40" after the localized read label.
            tvReadCount.setText(getContext().getResources().getString(R.string.learn_read) + ": " + item.readNum + "/" + item.sumNum);
        } else {
            tvReadCount.setVisibility(View.GONE);
            /**
             * 未读：标题为color_2D2D4D,发布人和时间为color_A7A7B2; 已读：标题为color_A7A7B2,发布人和时间为color_D5D5DA
             */
            if (0 == item.readStatus) {
                noReadDot.setVisibility(View.VISIBLE);
                tvTiTle.setTextColor(getContext().getResources().getColor(R.color.color_2D2D4D));
                tvName.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
            } else if (1 == item.readStatus) {
                noReadDot.setVisibility(View.GONE);
                tvTiTle.setTextColor(getContext().getResources().getColor(R.color.color_A7A7B2));
                tvName.setTextColor(getContext().getResources().getColor(R.color.color_D5D5DA));
                tvTime.setTextColor(getContext().getResources().getColor(R.color.color_D5D5DA));
            }
        }

    }
}
