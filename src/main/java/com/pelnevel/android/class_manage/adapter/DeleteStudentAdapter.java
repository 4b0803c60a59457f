/*
 * Binds rows of the member-deletion list into item_delete_student. Each ClassInfoBean.UserBean
 * shows an avatar, a name, a phone and number line, and a check icon that follows its isSelect
 * flag. No data is passed at construction, so the list has to be supplied later through the base
 * adapter's data methods.
 */
package com.pelnevel.android.class_manage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

/**
 * Title: DeleteStudentAdapter
 * <p>
 * Description: 删除人员的列表Adapter
 * </p>
 */
public class DeleteStudentAdapter extends BaseQuickAdapter<ClassInfoBean.UserBean, BaseViewHolder> {

    public DeleteStudentAdapter() {
        super(R.layout.item_delete_student);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassInfoBean.UserBean item) {
        if (item == null) return;
        LyCustomUserAvatar avatar = helper.getView(R.id.ivAvatar);
        TextView name = helper.getView(R.id.tvName);
        TextView identify = helper.getView(R.id.tvNum);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        avatar.showImage(item.avatar, item.userName);
        name.setText(StringUtils.nullToEmpty(item.userName));
        // The number label here is always learn_Student_num, unlike ClassTeacherAdapter, which
        // chooses it by userIdentity.
        String identifyStr = getContext().getResources().getString(R.string.learn_Student_num);
        identify.setText(getContext().getResources().getString(R.string.learn_Phone_number) + ":" + StringUtils.defaultIfEmpty(item.mobilePhone, "--") + "   " + identifyStr + ":" + StringUtils.defaultIfEmpty(item.campusCard, "--"));
        // The selected state is rewritten on every bind so recycled rows follow the current
        // isSelect. After isSelect is changed, the row must be notified and rebound before the
        // icon changes.
        ivCheck.setSelected(item.isSelect);
    }
}
