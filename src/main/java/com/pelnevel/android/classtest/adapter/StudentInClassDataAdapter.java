/*
 * Binds one class material entry, either a file (type "1") or a folder (type "0"), to a row with
 * an icon, a name and a detail line. Files get an icon from their MIME type and link, middle
 * ellipsis on the name, and a detail line of modified time plus size. Folders get a fixed folder
 * icon, end ellipsis and an empty detail line. Other type values only set the name.
 */
package com.pelnevel.android.classtest.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.InClassDataBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;

public class StudentInClassDataAdapter extends BaseQuickAdapter<InClassDataBean, BaseViewHolder> {

    public StudentInClassDataAdapter() {
        super(R.layout.item_student_in_class_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InClassDataBean item) {
        if (item != null) {
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            helper.setText(R.id.tvTitle, item.name);
            if ("1".equals(item.type)) {
                TextView textView = helper.getView(R.id.tvTitle);
                // Middle ellipsis keeps both the start and the end of a long file name visible.
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                // fileInfo must be present for type "1", since its fields are read without a null
                // check.
                FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileInfo.fileLink, item.fileInfo.mimeType);
                //设置文件大小+时间
                String strSize = Formatter.formatFileSize(getContext(), item.fileInfo.fileSize * 1024L);
                // fileSize is multiplied by 1024 in long arithmetic before formatFileSize, which
                // takes bytes, so 2048 becomes 2,097,152 bytes. Five spaces separate the time from
                // the size.
                helper.setText(R.id.tvTime, DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, item.modifiedTime)
                        + "     " + strSize);
            } else if ("0".equals(item.type)) {
                TextView textView = helper.getView(R.id.tvTitle);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                ivIcon.setImageResource(R.drawable.icon_file_type_folder);
                helper.setText(R.id.tvTime, "");
            }
        }
    }
}
