/*
 * Binds teaching resource records to rows showing title, time and icon, plus size and publish
 * label for files, and keeps multi-selection in each record's isCheck. A checkbox tap goes through
 * onItemCheckClick, which applies the folder rule and the selection limit before flipping isCheck,
 * repainting the row and notifying SelectionListener. The setters change nothing already on
 * screen: showModifiedTime is read on the next bind, and the other two settings on the next tap.
 */
package com.pelnevel.android.teaching_res.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;
import com.pelnevel.android.teaching_res.R;

import java.util.List;

/**
 * 教学资源数据
 */
public class TeachingResourcesAdapter extends BaseQuickAdapter<TeachingResourcesBean.RecordsBean, BaseViewHolder> {
    /**
     * showModifiedTime also controls whether the checkbox is visible, and it picks modifiedTime
     * over publishedTime for the time text.
     */
    private boolean showModifiedTime = true, allowFolderSelect = true;
    private SelectionListener listener;
    /**
     * Any value of 0 or less means no limit, since the count check only runs when this is
     * positive.
     */
    private int maxSelectCount = -1;

    public TeachingResourcesAdapter(List<TeachingResourcesBean.RecordsBean> data, SelectionListener listener) {
        super(R.layout.item_teaching_resources, data);
        this.listener = listener;
    }

    /**
     * Takes a Boolean, so a null argument throws on unboxing into the primitive field.
     */
    public void setShowModifiedTime(Boolean showModifiedTime) {
        this.showModifiedTime = showModifiedTime;
    }

    public void setAllowFolderSelect(boolean allowFolderSelect) {
        this.allowFolderSelect = allowFolderSelect;
    }

    /**
     * 设置最大多选数量：-1表示无限制
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeachingResourcesBean.RecordsBean item) {
        ImageView ivCheck = holder.getView(R.id.ivCheck);
        // With the checkbox hidden, onItemCheckClick ignores taps on it, so selection is possible
        // only while showModifiedTime is true.
        holder.setVisible(ivCheck.getId(), showModifiedTime);
        if (item.isCheck) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_104CC55F));
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            holder.itemView.setBackground(getContext().getDrawable(R.drawable.base_color_ffffff_selector));
        }
        holder.setText(R.id.tvTitle, item.name);
        // For files this text is set again below with the size added.
        holder.setText(R.id.tvTime, showModifiedTime ? item.modifiedTime : item.publishedTime);

        ImageView ivIcon = holder.getView(R.id.ivIcon);
        // type must be non-null. "1" is handled as a file and "0" as a folder; any other value
        // leaves the icon, ellipsize and state label as a recycled row had them.
        if (item.type.equals("1")) {//文件
            ((TextView) holder.getView(R.id.tvTitle)).setEllipsize(TextUtils.TruncateAt.MIDDLE);
            FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileInfo.fileLink, item.fileInfo.mimeType);

            final String[] fileSize = {""};
            // fileSize is treated as kilobytes and multiplied by 1024L, so the product is a long;
            // e.g. 2048 becomes 2,097,152 bytes before formatting.
            fileSize[0] = Formatter.formatFileSize(getContext(), item.fileInfo.fileSize * 1024L);
            holder.setText(R.id.tvTime, (showModifiedTime ? item.modifiedTime : item.publishedTime) + "     " + fileSize[0]);
            // The state label shows only when isPublished equals "0", and isPublished must be
            // non-null.
            holder.setGone(R.id.tvState, !item.isPublished.equals("0"));
        } else if (item.type.equals("0")) { //文件夹
            ((TextView) holder.getView(R.id.tvTitle)).setEllipsize(TextUtils.TruncateAt.END);
            ivIcon.setImageResource(R.drawable.icon_file_type_folder);
            holder.setGone(R.id.tvState, true);
        }


        ivCheck.setOnClickListener(v -> onItemCheckClick(ivCheck, item, holder, v));
    }

    private void onItemCheckClick(ImageView ivCheck, TeachingResourcesBean.RecordsBean item, BaseViewHolder holder, View v) {
        // Guards against taps while the checkbox is hidden.
        if (ivCheck.getVisibility() != View.VISIBLE) return;

        //不允许文件夹选择
        if (!allowFolderSelect && "0".equals(item.type) && !item.isCheck) {
            BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Folder_cannot_be_selected_tips));
            return;
        }

        //有多选限制
        if (maxSelectCount > 0 && !item.isCheck) {
            int selectedCount = 0;
            for (TeachingResourcesBean.RecordsBean i : getData()) {
                if (i.isCheck) selectedCount++;
            }
            if (selectedCount >= maxSelectCount) {
                BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Extra_number_of_options));
                return;
            }
        }

        item.isCheck = !item.isCheck;
        if (item.isCheck) {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_104CC55F));
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            // An unchecked row gets a plain white color here, not the selector drawable that
            // convert applies.
            holder.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        }
        // The listener may be null, and it is told only after the row has been repainted.
        if (listener != null) {
            listener.onCheckChanged();
        }
    }

    public interface SelectionListener {
        void onCheckChanged();
    }

}
