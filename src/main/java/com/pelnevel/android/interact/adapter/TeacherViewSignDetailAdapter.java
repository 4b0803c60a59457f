/*
 * Lists the students of a sign-in for the teacher, each row with avatar, name and a status tag.
 * The signStatus string chooses the tag. "0" hides it, "1" shows the sign-in time, "2" shows a
 * leave tag and "3" a make-up tag, each with its own text colour and background.
 */
package com.pelnevel.android.interact.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.TeacherViewSignDetailBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * 互动板块，老师在规定时间段内，查看签到详情
 */
public class TeacherViewSignDetailAdapter extends BaseQuickAdapter<TeacherViewSignDetailBean.SignUsers, BaseViewHolder> {

    public TeacherViewSignDetailAdapter(List<TeacherViewSignDetailBean.SignUsers> data) {
        super(R.layout.item_teacher_view_sign_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherViewSignDetailBean.SignUsers element) {
        // A null entry is skipped and the row keeps its previous contents.
        if(element == null){
            return;
        }
        LyCustomUserAvatar ivAvatar = holder.getView(R.id.ivAvatar);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvStatus = holder.getView(R.id.tvStatus);

        // The avatar receives both the image URL and the user name. The name label falls back to
        // empty text when userName is null.
        ivAvatar.showImage(element.avatar, element.userName);
        tvName.setText(StringUtils.nullToEmpty(element.userName));

        // Each of the four branches sets the tag's visibility itself, and the three visible
        // branches also set its text, colour and background, so a recycled row takes on the new
        // status in full.
        if("0".equals(element.signStatus)){
            // 尚未签到
            tvStatus.setVisibility(View.GONE);
        }else if("1".equals(element.signStatus)){
            // 已签到
            tvStatus.setVisibility(View.VISIBLE);
            // signTime is formatted with the DateUtil.formatHm pattern and shown in grey on a
            // white badge.
            tvStatus.setText(DateUtils.formatDate(DateUtil.formatHm, element.signTime));
            tvStatus.setTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
            tvStatus.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_4radiu_ffffff));
        }else if("2".equals(element.signStatus)){
            //请假
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(ResourceUtils.getString2(R.string.learn_Interact_ask_for_leave));
            tvStatus.setTextColor(ResourceUtils.getColor2(R.color.color_00C759));
            // The leave and make-up tags use outlined 25-radius backgrounds, green here and blue
            // below, matching their text colours.
            tvStatus.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_00c759_25radius_normal_stroke_bg));
        }else if("3".equals(element.signStatus)){
            // 补签
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(ResourceUtils.getString2(R.string.learn_Interact_retroactive));
            tvStatus.setTextColor(ResourceUtils.getColor2(R.color.color_6B96F4));
            tvStatus.setBackground(ResourceUtils.getDrawable2(R.drawable.shape_6b96f4_25radius_stroke_bg));
        }
    }
}
