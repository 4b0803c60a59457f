/*
 * Lists teacher-side material entries. Each row shows the name, a file-type icon chosen from the
 * file link and MIME type, and a line joining the modified time with a readable file size. Taps on
 * the menu icon are registered as child clicks for the hosting screen to handle.
 */
package com.pelnevel.android.interact.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.bean.TeacherMaterialBean;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

/**
 * 教师端，资料列表
 */
public class TeacherMaterialAdapter extends BaseQuickAdapter<TeacherMaterialBean, BaseViewHolder> {

    public TeacherMaterialAdapter() {
        super(R.layout.item_teacher_material);
        addChildClickViewIds(R.id.ivMenu);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherMaterialBean element) {
        if (element == null) {
            return;
        }
        ImageView ivType = holder.getView(R.id.ivType);
        ImageView ivMenu = holder.getView(R.id.ivMenu);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvSize = holder.getView(R.id.tvSize);

        // Every other type truncates at the end. The mode is set on each bind since rows are
        // recycled.
        if ("1".equals(element.type)) {
            // 中间省略，保留头部和尾部
            tvName.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            tvName.setEllipsize(TextUtils.TruncateAt.END);
        }
        tvName.setText(StringUtils.nullToEmpty(element.name));
        // Without fileInfo the icon and size line are cleared.
        if(element.fileInfo != null){
            FileIconUtils.setIconByMimeType(getContext(), ivType, StringUtils.nullToEmpty(element.fileInfo.fileLink), StringUtils.nullToEmpty(element.fileInfo.mimeType));

            // modifiedTime is reformatted from the formatYmdHms pattern to formatYmdHm, and five
            // spaces separate it from the size. fileSize is multiplied by 1024 as a long, so a
            // stored 2048 reaches Formatter as 2097152 bytes.
            tvSize.setText(DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatYmdHm, element.modifiedTime) + "     "
                    + Formatter.formatFileSize(getContext(), (element.fileInfo.fileSize * 1024L)));
        } else {
            ivType.setImageDrawable(null);
            tvSize.setText("");
        }
    }
}
