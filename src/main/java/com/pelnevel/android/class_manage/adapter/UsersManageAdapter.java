/*
 * Binds selectable user rows of UsersManageBean.Records, given at construction, into
 * item_users_manage. Each row shows an avatar, a name, a phone and number line, and a check icon
 * tied to isSelect. It reuses the view ids of the class member adapters with a different bean
 * type.
 */
package com.pelnevel.android.class_manage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.bean.UsersManageBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * Title: UsersManageAdapter
 * <p>
 * Description: 用户管理Adapter
 * </p>
 */
public class UsersManageAdapter extends BaseQuickAdapter<UsersManageBean.Records, BaseViewHolder> {

    public UsersManageAdapter(List<UsersManageBean.Records> data) {
        super(R.layout.item_users_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersManageBean.Records item) {
        if (item == null) return;
        LyCustomUserAvatar avatar = helper.getView(R.id.ivAvatar);
        TextView name = helper.getView(R.id.tvName);
        TextView identity = helper.getView(R.id.tvNum);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        avatar.showImage(item.avatar, item.userName);
        name.setText(StringUtils.nullToEmpty(item.userName));
        // The label is chosen from userType, not userIdentity. "1" gives learn_Work_num and every
        // other value, null included, gives learn_Student_num, so unlike ClassTeacherAdapter the
        // label is never empty.
        String identityStr = "1".equals(item.userType) ? getContext().getResources().getString(R.string.learn_Work_num) : getContext().getResources().getString(R.string.learn_Student_num);
        identity.setText(getContext().getResources().getString(R.string.learn_Phone_number) + ":" + StringUtils.defaultIfEmpty(item.mobilePhone, "--") + "   " + identityStr + ":" + StringUtils.defaultIfEmpty(item.campusCard, "--"));
        // Selection is reapplied on each bind so a recycled row shows only its current item's
        // isSelect.
        ivCheck.setSelected(item.isSelect);
    }
}
