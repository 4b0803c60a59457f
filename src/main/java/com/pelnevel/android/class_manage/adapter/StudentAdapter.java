/*
 * Binds read-only student rows from ClassInfoBean.UserBean items into item_student: an avatar, a
 * name, and one line joining the phone and a learn_Student_num number, with "--" as the fallback
 * for empty values. It registers no click ids, keeps no selection state, and receives its data
 * after construction.
 */
package com.pelnevel.android.class_manage.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class StudentAdapter extends BaseQuickAdapter<ClassInfoBean.UserBean, BaseViewHolder> {

    public StudentAdapter() {
        super(R.layout.item_student);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassInfoBean.UserBean item) {
        if (item == null) return;
        LyCustomUserAvatar avatar = helper.getView(R.id.ivAvatar);
        TextView name = helper.getView(R.id.tvName);
        TextView identify = helper.getView(R.id.tvNum);
        avatar.showImage(item.avatar, item.userName);
        name.setText(StringUtils.nullToEmpty(item.userName));
        String identifyStr =getContext().getResources().getString(R.string.learn_Student_num);
        // The line is built as phone label, colon, phone, three spaces, number label, colon,
        // campus card. A card of "A1" with an empty phone therefore reads "<phone label>:--
        // <number label>:A1".
        identify.setText(getContext().getResources().getString(R.string.learn_Phone_number) + ":" + StringUtils.defaultIfEmpty(item.mobilePhone, "--") + "   " + identifyStr + ":" + StringUtils.defaultIfEmpty(item.campusCard, "--"));
    }
}
