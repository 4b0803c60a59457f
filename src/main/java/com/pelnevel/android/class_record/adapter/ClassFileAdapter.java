/*
 * Fills one row per class file with its name, its creation date in the formatYmd pattern, an icon
 * chosen by FileIconUtils from the download URL and MIME type, and a readable size.
 */
package com.pelnevel.android.class_record.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

public class ClassFileAdapter extends BaseQuickAdapter<ClassTeachRecordBean.FileBean, BaseViewHolder> {

    public ClassFileAdapter() {
        super(R.layout.item_class_file);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassTeachRecordBean.FileBean info) {
        if (info == null) {
            return;
        }
        ImageView ivType = holder.getView(R.id.ivType);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvSize = holder.getView(R.id.tvSize);
        TextView tvTime = holder.getView(R.id.tvTime);
        tvName.setText(StringUtils.nullToEmpty(info.fileName));
        tvTime.setText(DateUtils.formatDate(DateUtil.formatYmd, info.createTime));

        // A null URL or MIME type is passed on as an empty string rather than null.
        FileIconUtils.setIconByMimeType(getContext(), ivType, StringUtils.nullToEmpty(info.downloadUrl), StringUtils.nullToEmpty(info.mimeType));
        //转化为字节
        long fileLenByte = info.fileSize * 1024L;
        tvSize.setText(Formatter.formatFileSize(getContext(), fileLenByte));

    }
}
