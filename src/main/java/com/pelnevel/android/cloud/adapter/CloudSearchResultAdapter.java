/*
 * Shows cloud-disk search results as selectable rows of files (type "1") and folders (type "0").
 * Files get a mime-type icon and a size next to their time, and folders get the folder icon. A tap
 * on the check circle goes through onItemCheckClick, which applies foldersSelectable and
 * maxSelection before flipping the record's isCheck flag, repainting the row and notifying the
 * SelectionListener. Selection lives on the records themselves, so convert restores it on every
 * rebind.
 */
package com.pelnevel.android.cloud.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

import java.util.List;

/**
 * 描述：搜索页搜索结果展示列表
 */
public class CloudSearchResultAdapter extends BaseQuickAdapter<CloudDiskBean.RecordsBean, BaseViewHolder> {

    // 选择结果回调
    private SelectionListener selectionListener;

    // 是否允许选择文件夹
    private boolean foldersSelectable = true;

    // 最大可选数量，不大于0时不限制
    private int maxSelection = -1;

    public CloudSearchResultAdapter(List<CloudDiskBean.RecordsBean> data, SelectionListener selectionListener) {
        super(R.layout.item_cloud_search_result, data);

        this.selectionListener = selectionListener;
    }

    /**
     * 切换选中与未选中状态
     */
    private void onItemCheckClick(ImageView ivCheck, CloudDiskBean.RecordsBean recordsBean, BaseViewHolder helper, View v) {
        // Taps on a hidden check circle are ignored.
        if (ivCheck.getVisibility() != View.VISIBLE) return;

        // 如果当前点击为文件夹，并且文件夹不允许选择，则提示而不能选中！
        if(!foldersSelectable && "0".equals(recordsBean.type) && !recordsBean.isCheck) {
            // This is reached only for an unchecked folder, so a folder checked before the flag
            // changed can still be cleared.
            BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Folder_cannot_be_selected_tips));
            return;
        }

        // 如果有最大选择值，判断是否超出被选择的数量，超出，进行提示，未超出，当前项当成选中处理！
        if(maxSelection > 0 && !recordsBean.isCheck) {
            // The count covers every checked record in the data. For example, with maxSelection 3
            // and three records already checked, a fourth tap is refused, while unchecking always
            // passes because this branch needs isCheck to be false.
            int selectAmount = 0;
            for (CloudDiskBean.RecordsBean item : getData()) {
                if(item.isCheck) {
                    selectAmount++;
                }
            }
            if(selectAmount >= maxSelection) {
                BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Extra_number_of_options));

                return;
            }
        }

        // The flag is flipped only after both checks pass, so a refused tap changes nothing.
        recordsBean.isCheck = !recordsBean.isCheck;
        if (recordsBean.isCheck){
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_104CC55F));
        }else{
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        }

        // 通知回调
        if(selectionListener != null) {
            // The listener is optional, and a null one is simply skipped.
            selectionListener.onSelectionChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudDiskBean.RecordsBean item) {
        ImageView ivCheck = helper.getView(R.id.ivCheck);

        // The row is repainted from isCheck because recycled views keep the previous record's
        // look.
        if (item.isCheck){
            ivCheck.setImageResource(R.drawable.icon_circle_checked_y);
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_104CC55F));
        }else{
            ivCheck.setImageResource(R.drawable.icon_circle_checked_n);
            helper.itemView.setBackground(getContext().getDrawable(R.drawable.base_color_ffffff_selector));
        }

        helper.setText(R.id.tvTitle,item.name);
        helper.setText(R.id.tvTime,item.modifiedTime);

        ImageView ivIcon = helper.getView(R.id.ivIcon);
        if ("1".equals(item.type)){    // 文件

            // 设置中间显示省略号
            ((TextView) helper.getView(R.id.tvTitle)).setEllipsize(TextUtils.TruncateAt.MIDDLE);
            FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileInfo.fileLink, item.fileInfo.mimeType);
            // fileSize is scaled by 1024 before formatting: 2048 becomes 2,097,152 bytes.
            String fileSizeText = Formatter.formatFileSize(getContext(), item.fileInfo.fileSize * 1024L);
            // This overwrites the time set above with the time followed by the size.
            helper.setText(R.id.tvTime,item.modifiedTime + "     " + fileSizeText);

        } else if ("0".equals(item.type)) {    // 文件夹

            // 设置结尾显示省略号
            ((TextView) helper.getView(R.id.tvTitle)).setEllipsize(TextUtils.TruncateAt.END);
            ivIcon.setImageResource(R.drawable.icon_file_type_folder);	// 文件夹类型设置
        }

        // Rebinding replaces this listener, so the tap always acts on the current record.
        ivCheck.setOnClickListener(v -> {
            onItemCheckClick(ivCheck, item, helper, v);
        });
    }

    /**
     * This affects later taps only, and folders already checked stay checked.
     */
    public void setFoldersSelectable(boolean foldersSelectable) {
        this.foldersSelectable = foldersSelectable;
    }

    /**
     * A value of 0 or less means no limit. Lowering the value does not uncheck anything already
     * selected.
     */
    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
