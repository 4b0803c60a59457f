/*
 * Binds one attendance entry per row: avatar, name, a line with phone and student number, and a
 * join time. Visiting users get a suffix on their name, and the time shows only for users marked
 * as attended. The adapter takes only its row layout, and rows come from BaseQuickAdapter's list
 * setters.
 */
package com.pelnevel.android.class_record.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class AttendanceListAdapter extends BaseQuickAdapter<ClassTeachRecordBean.ClassroomUserAttendanceList, BaseViewHolder> {

    public AttendanceListAdapter() {
        super(R.layout.item_attendance);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassTeachRecordBean.ClassroomUserAttendanceList info) {
        LyCustomUserAvatar ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvNumber = holder.getView(R.id.tvNumber);
        TextView tvTime = holder.getView(R.id.tvTime);
        ivAvatar.showImage(info.avatar, info.userName);
        // Visitors get the audit string in parentheses after the name, e.g. "Name(audit)"; a null
        // name becomes empty text in both branches.
        if (!info.isVisit) {
            tvName.setText(StringUtils.nullToEmpty(info.userName));
        } else {
            // 旁听
            tvName.setText(StringUtils.nullToEmpty(info.userName) + "(" + ResourceUtils.getString2(R.string.learn_Class_record_audit) + ")");
        }
        // An empty or null phone or campus card each falls back to "--", so the line keeps its
        // shape.
        tvNumber.setText(getContext().getResources().getString(R.string.learn_Phone_number) + StringUtils.defaultIfEmpty(info.mobilePhone, "--") + "   " +
                getContext().getResources().getString(R.string.learn_Student_num) + ":" + StringUtils.defaultIfEmpty(info.campusCard, "--"));

        // Both branches set visibility, so a reused holder can't keep the time from an earlier
        // row; GONE also frees the slot.
        if (info.isAttendance) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(DateUtils.formatDate(DateUtil.formatHm, info.joinClassroomTime));
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }
}
