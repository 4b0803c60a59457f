/*
 * Renders each attachment of a notice as a row with its original name, an icon picked from its
 * MIME type and link, and a readable size.
 */
package com.pelnevel.android.message.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.message.R;

/**
 * describe : 消息详情的附件适配器
 */

public class MessageDetailsFilesAdapter extends BaseQuickAdapter<ServiceFileInfoBean, BaseViewHolder> {
    public MessageDetailsFilesAdapter() {
        super(R.layout.item_message_details_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceFileInfoBean item) {
        //设置标题
        helper.setText(R.id.tvTitle, item.originalName);
        //设置图标
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileLink, item.mimeType);
        //设置大小
        String size = Formatter.formatFileSize(getContext(), item.fileSize * 1024L);
        // fileSize is multiplied by 1024 before formatting, because Formatter.formatFileSize takes
        // a byte count. For example, a fileSize of 2 is passed as 2048.
        helper.setText(R.id.tvSize, size);
    }
}
