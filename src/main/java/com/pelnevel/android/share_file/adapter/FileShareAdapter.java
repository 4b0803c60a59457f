/*
 * Fills one item_file_share row per IntentBean; BaseQuickAdapter calls convert for each row it
 * binds. Rows are split by the type string: "1" marks a file, which gets a mime-based icon and a
 * subtitle with creation time and size. "0" marks a folder, which gets a folder icon and a blank
 * subtitle.
 */
package com.pelnevel.android.share_file.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.share_file.R;

public class FileShareAdapter extends BaseQuickAdapter<IntentFileResAddBean.IntentBean, BaseViewHolder> {

    public FileShareAdapter() {
        super(R.layout.item_file_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentFileResAddBean.IntentBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvTitle.setText(item.name);

        // A type other than "1" or "0" leaves the icon, ellipsizing and subtitle as the recycled
        // row last had them.
        if ("1".equals(item.type)) {//文件
            tvTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileInfo.fileLink, item.fileInfo.mimeType);
            // fileSize is treated as kilobytes, and the L suffix keeps the product in long
            // arithmetic. For example, 2048 becomes 2,097,152 bytes before Formatter turns it into
            // display text.
            String size = Formatter.formatFileSize(getContext(), item.fileInfo.fileSize*1024L);
            tvTime.setText(item.createTime    + "     " + size);
        } else if ("0".equals(item.type)) {//目录
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            ivIcon.setImageResource(R.drawable.icon_file_type_folder);
            tvTime.setText("");
        }

    }
}
