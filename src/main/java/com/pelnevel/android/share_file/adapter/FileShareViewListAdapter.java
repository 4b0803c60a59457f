/*
 * Fills one item_file_share_view_list row per ResourceBean of an opened share; BaseQuickAdapter
 * calls convert for each row it binds. A resourceType of "1" marks a file row, which gets a
 * mime-based icon and a "createTime size" subtitle. A "0" marks a folder row, which gets a folder
 * icon and a blank subtitle. Every row is then coloured by its status.
 */
package com.pelnevel.android.share_file.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.share_file.R;
import com.pelnevel.android.share_file.bean.FileShareOpenBean;

public class FileShareViewListAdapter extends BaseQuickAdapter<FileShareOpenBean.ResourceBean, BaseViewHolder> {

    public FileShareViewListAdapter() {
        super(R.layout.item_file_share_view_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileShareOpenBean.ResourceBean item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvTitle.setText(item.resourceName);

        if ("1".equals(item.resourceType)) {//文件
            tvTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileLink, item.mimeType);
            // fileSize is a long, so this product is long arithmetic and the field is read as
            // kilobytes: 3 becomes 3072 bytes before formatting.
            String size = Formatter.formatFileSize(getContext(), item.fileSize*1024);
            tvTime.setText(item.createTime    + "     " + size);
        } else if ("0".equals(item.resourceType)) {//目录
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            ivIcon.setImageResource(R.drawable.icon_file_type_folder);
            tvTime.setText("");
        }

        //无效的数据 置灰处理
        tvTitle.setTextColor(item.status==1?getContext().getResources().getColor(R.color.color_A7A7B2):getContext().getResources().getColor(R.color.color_2D2D4D));
        tvTime.setTextColor(item.status==1?getContext().getResources().getColor(R.color.color_D5D5DA):getContext().getResources().getColor(R.color.color_7A848E));
        ivIcon.setAlpha(item.status==1?0.6f:1f);

    }
}
