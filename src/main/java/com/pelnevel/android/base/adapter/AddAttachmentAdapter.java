/*
 * Renders attachment rows that are either already stored or still being uploaded. For items being
 * uploaded, the row switches between a progress bar and a size or failure text according to
 * uploadStatus. Stored items always show their size and an icon based on MIME type.
 */
package com.pelnevel.android.base.adapter;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.AttachmentBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class AddAttachmentAdapter extends BaseQuickAdapter<AttachmentBean, BaseViewHolder> {

    public AddAttachmentAdapter(List<AttachmentBean> datas) {
        super(R.layout.item_add_attachment, datas);
        // Taps on the delete icon reach the adapter's child-click listener instead of the row
        // click listener.
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentBean item) {
        if (null == item) {
            // A null item leaves the recycled row showing whatever it displayed before.
            return;
        }

        ImageView ivType = helper.getView(R.id.ivType);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvSize = helper.getView(R.id.tvSize);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        ImageView ivDelete = helper.getView(R.id.ivDelete);

        String name = StringUtils.nullToEmpty(item.name);
        tvName.setText(name);
        // Reset to the generic icon first, so a recycled row does not keep an earlier file's icon;
        // only status 2 and stored items replace it.
        ivType.setImageResource(R.drawable.icon_file_type_other);
        if (item.isNeedUpload) {
            // Progress is measured as complete out of target, and both values are narrowed to int.
            progressBar.setMax((int) item.target);
            progressBar.setProgress((int) item.complete);
            int uploadStatus = item.uploadStatus;
            // Statuses 0 and 1 look the same; any value outside 0 to 3 keeps the visibilities the
            // row had before.
            if (0 == uploadStatus) {
                tvSize.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (1 == uploadStatus) {
                tvSize.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (2 == uploadStatus) {
                tvSize.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // fileSize is treated as kilobytes, so a value of 2 becomes 2048 bytes before
                // Formatter picks the unit.
                String strSize = Formatter.formatFileSize(getContext(), item.fileSize * 1024L);
                tvSize.setText(strSize);
                FileIconUtils.setIconByMimeType(getContext(), ivType, StringUtils.nullToEmpty(item.fileLink), StringUtils.nullToEmpty(item.mimeType));
            } else if (3 == uploadStatus) {
                tvSize.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvSize.setText(getContext().getString(R.string.learn_Upload_failed));
            }
        } else {
            progressBar.setVisibility(View.GONE);
            tvSize.setVisibility(View.VISIBLE);
            FileIconUtils.setIconByMimeType(getContext(), ivType, StringUtils.nullToEmpty(item.fileLink), StringUtils.nullToEmpty(item.mimeType));
            String strSize = Formatter.formatFileSize(getContext(), item.fileSize * 1024L);
            tvSize.setText(strSize);
        }
    }
}
