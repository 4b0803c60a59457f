/*
 * Renders one row per online student with avatar, name, a contact line and a sign-in time. Audited
 * users get a bracketed audit label after their name, and the time row is hidden for users whose
 * sign status is "0".
 */
package com.pelnevel.android.interact.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class OnlineStudentsAdapter extends BaseQuickAdapter<OnlineStudentsBean, BaseViewHolder> {
    public OnlineStudentsAdapter() {
        super(R.layout.item_online_students);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnlineStudentsBean item) {
        LyCustomUserAvatar ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvNumber = helper.getView(R.id.tvNumber);
        TextView tvTime = helper.getView(R.id.tvTime);
        ivAvatar.showImage(item.avatar, item.userName);
        if (!item.isAudit) {
            tvName.setText(StringUtils.nullToEmpty(item.userName));
        } else {
            tvName.setText(StringUtils.nullToEmpty(item.userName) + "(" + ResourceUtils.getString2(R.string.learn_Interact_audit) + ")");
        }
        // An empty or null phone or campus card shows "--" in its place, with three spaces
        // separating the phone part from the student-number part.
        tvNumber.setText(getContext().getResources().getString(R.string.learn_Phone_number) + StringUtils.defaultIfEmpty(item.mobilePhone, "--") + "   " + getContext().getResources().getString(R.string.learn_Student_num) + ":" + StringUtils.defaultIfEmpty(item.campusCard, "--"));
        // Comparing from the literal keeps a null signStatus out of the hidden branch, so null,
        // "1" or any other value shows signTime formatted with DateUtil.formatHm.
        if ("0".equals(item.signStatus)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateUtils.formatDate(DateUtil.formatHm,item.signTime));
        }
    }
}
