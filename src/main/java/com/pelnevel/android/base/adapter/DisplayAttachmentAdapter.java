/*
 * Shows a read-only list of stored attachments; each row has the original name, an icon chosen
 * from the file's MIME type and link, and its size.
 */
package com.pelnevel.android.base.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class DisplayAttachmentAdapter extends BaseQuickAdapter<ServiceFileInfoBean, BaseViewHolder> {

    public DisplayAttachmentAdapter(List<ServiceFileInfoBean> datas) {
        super(R.layout.item_attachment, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceFileInfoBean item) {
        if (null == item) {
            // A null item skips binding, so the row keeps its previous contents.
            return;
        }

        ImageView ivType = helper.getView(R.id.ivType);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvSize = helper.getView(R.id.tvSize);

        String name = StringUtils.nullToEmpty(item.originalName);
        tvName.setText(name);
        // A null link or MIME type becomes an empty string before the icon lookup.
        FileIconUtils.setIconByMimeType(getContext(), ivType, StringUtils.nullToEmpty(item.fileLink), StringUtils.nullToEmpty(item.mimeType));
        // Size is held in kilobytes, so a fileSize of 3 is formatted from 3072 bytes.
        String strSize = Formatter.formatFileSize(getContext(), item.fileSize * 1024L);
        tvSize.setText(strSize);
    }
}
