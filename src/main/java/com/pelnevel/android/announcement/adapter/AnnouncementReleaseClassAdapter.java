/*
 * Lists the classes an announcement will go to, showing each class name with a delete icon per
 * row.
 */
package com.pelnevel.android.announcement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.announcement.R;
import com.pelnevel.android.base.bean.ClassListBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class AnnouncementReleaseClassAdapter extends BaseQuickAdapter<ClassListBean.Records, BaseViewHolder> {

    public AnnouncementReleaseClassAdapter(List<ClassListBean.Records> data) {
        super(R.layout.item_release_announcement_class, data);
        // Registers the delete icon so taps on it reach the adapter's child-click listener instead
        // of the row click. Whoever sets that listener performs the removal.
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassListBean.Records item) {
        helper.setText(R.id.tvContent, StringUtils.nullToEmpty(item.className));
    }
}
