/*
 * Renders one row per user in a notice's read or unread list: a name, an avatar drawn from headUrl
 * with the name, and a line with phone and student numbers. A null name becomes an empty string
 * before use.
 */
package com.pelnevel.android.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.message.R;
import com.pelnevel.android.message.bean.NoticesDetailsBean;

/**
 * describe : 人员列表适配器
 */

public class MessageStudentListAdapter extends BaseQuickAdapter<NoticesDetailsBean.Users, BaseViewHolder> {
    public MessageStudentListAdapter() {
        super(R.layout.item_message_student_list);
    }

    /**
     * The number line joins two localized labels with their values, and a missing value shows as
     * "--". For example, no phone and studentId 42 gives "<phone label>:--   <student label>:42".
     */
    @Override
    protected void convert(BaseViewHolder helper, NoticesDetailsBean.Users item) {
        //设置名称
        helper.setText(R.id.tvName, StringUtils.nullToEmpty(item.userName));
        //设置头像
        helper.<LyCustomUserAvatar>findView(R.id.ivHead).showImage(item.headUrl, StringUtils.nullToEmpty(item.userName));

        //设置学号和手机号
        helper.setText(R.id.tvNumber, getContext().getResources().getString(R.string.learn_Phone_number) + ":" +
                StringUtils.defaultIfEmpty(item.mobilePhone, "--") + "   " +
                getContext().getResources().getString(R.string.learn_Student_num) + ":" +
                StringUtils.defaultIfEmpty(item.studentId, "--"));

    }
}
