/*
 * Binds teaching-group rows of ClassInfoBean.UserBean items, given at construction, into
 * item_teach_group. Each row shows an avatar, a name, an optional identity tag and a line with
 * only the phone. Unlike the other member adapters, it never shows the campus card.
 */
package com.pelnevel.android.class_manage.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * Title: TeacherGroupAdapter
 * <p>
 * Description: 老师教学组列表Adapter
 * </p>
 */
public class TeacherGroupAdapter extends BaseQuickAdapter<ClassInfoBean.UserBean, BaseViewHolder> {

    public TeacherGroupAdapter(List<ClassInfoBean.UserBean> data) {
        super(R.layout.item_teach_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassInfoBean.UserBean item) {
        if (item == null) return;
        LyCustomUserAvatar avatar = helper.getView(R.id.ivAvatar);
        TextView name = helper.getView(R.id.tvName);
        TextView identify = helper.getView(R.id.tvNum);
        TextView identity = helper.getView(R.id.tvIdentity);
        avatar.showImage(item.avatar, item.userName);
        name.setText(StringUtils.nullToEmpty(item.userName));
        // Only userIdentity "1" shows tvIdentity, with the learn_Class_manage_assistant text. Any
        // other value, null included, hides it with GONE. Setting visibility in both branches
        // stops a recycled row from keeping an earlier item's tag.
        if ("1".equals(item.userIdentity)) {
            identity.setVisibility(View.VISIBLE);
            identity.setText(getContext().getResources().getString(R.string.learn_Class_manage_assistant));
        } else {
            identity.setVisibility(View.GONE);
        }
        // This line ends after the phone, so an empty mobilePhone shows "<phone label>:--".
        identify.setText(getContext().getResources().getString(R.string.learn_Phone_number) + ":" + StringUtils.defaultIfEmpty(item.mobilePhone, "--"));
    }
}
