/*
 * Binds teacher rows of ClassInfoBean.UserBean items, given at construction, into
 * item_class_teacher. Each row shows an avatar, a name, a line joining phone and a number, and a
 * menu icon. The recycler view calls convert for each row it binds. Taps on the menu icon reach
 * the adapter's child-click listener because the constructor registers its id.
 */
package com.pelnevel.android.class_manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.widget.LyCustomUserAvatar;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

/**
 * Title: ClassTeacherAdapter
 * <p>
 * Description: 班级老师列表Adapter
 * </p>
 */
public class ClassTeacherAdapter extends BaseQuickAdapter<ClassInfoBean.UserBean, BaseViewHolder> {

    public ClassTeacherAdapter(List<ClassInfoBean.UserBean> data) {
        super(R.layout.item_class_teacher, data);
        // Registering ivMenu lets a child-click listener set on this adapter receive taps on the
        // menu icon in any row.
        this.addChildClickViewIds(R.id.ivMenu);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassInfoBean.UserBean item) {
        if (item == null) return;
        LyCustomUserAvatar avatar = helper.getView(R.id.ivAvatar);
        TextView name = helper.getView(R.id.tvName);
        TextView identify = helper.getView(R.id.tvNum);
        ImageView ivMenu = helper.getView(R.id.ivMenu);
        avatar.showImage(item.avatar, item.userName);
        name.setText(StringUtils.nullToEmpty(item.userName));
        String identifyStr = "";
        // userIdentity "1" picks the learn_Student_num label and "2" picks learn_Work_num. Any
        // other value, null included, leaves identifyStr empty, so the second half of the line
        // starts with a bare colon before the campus card.
        if ("1".equals(item.userIdentity)) {
            identifyStr = getContext().getResources().getString(R.string.learn_Student_num);
        } else if ("2".equals(item.userIdentity)) {
            identifyStr = getContext().getResources().getString(R.string.learn_Work_num);
        }
        identify.setText(getContext().getResources().getString(R.string.learn_Phone_number) + ":" + StringUtils.defaultIfEmpty(item.mobilePhone, "--") + "   " + identifyStr + ":" + StringUtils.defaultIfEmpty(item.campusCard, "--"));
        // Both branches set visibility because rows are recycled; without the else, a reused row
        // could keep an earlier item's visible menu. GONE also removes the icon's space.
        if (item.isShowMenu) {
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
    }
}
