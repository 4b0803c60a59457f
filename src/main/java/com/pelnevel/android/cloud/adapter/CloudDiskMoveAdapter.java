/*
 * Fills the move-target directory list with one item_cloud_disk_move row per CloudDiskTreeBean.
 * Each row shows the bean's name and its modified time as given.
 */
package com.pelnevel.android.cloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.bean.CloudDiskTreeBean;

import java.util.List;

/**
 * 描述：网盘移动目录列表
 */
public class CloudDiskMoveAdapter extends BaseQuickAdapter<CloudDiskTreeBean, BaseViewHolder> {
    public CloudDiskMoveAdapter(List<CloudDiskTreeBean> data) {
        super(R.layout.item_cloud_disk_move, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudDiskTreeBean item) {
        helper.setText(R.id.tvTitle,item.name);
        helper.setText(R.id.tvTime,item.modifiedTime);
    }
}
