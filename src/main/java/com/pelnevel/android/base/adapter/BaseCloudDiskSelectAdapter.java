/*
 * List of cloud disk entries where files can be checked and folders cannot. convert draws each row
 * from the item's isCheck and type. The check icon's click handler enforces the maxSelect limit
 * across all items in the adapter, then toggles isCheck and repaints only the tapped row.
 */
package com.pelnevel.android.base.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

import java.util.List;

/**
 * 有多选功能
 */
public class BaseCloudDiskSelectAdapter extends BaseQuickAdapter<CloudDiskBean.RecordsBean, BaseViewHolder> {

    /**
     * Any value of zero or less turns the limit off; the default of -1 allows any number of
     * selections.
     */
    private int maxSelect = -1;

    public BaseCloudDiskSelectAdapter() {
        super(R.layout.item_base_cloud_disk_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudDiskBean.RecordsBean item) {
        ImageView iv_check = helper.getView(R.id.ivCheck);
        if (item.isCheck) {
            iv_check.setImageResource(R.drawable.icon_circle_checked_y);
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_104CC55F));
        } else {
            iv_check.setImageResource(R.drawable.icon_circle_checked_n);
            helper.itemView.setBackground(getContext().getDrawable(R.drawable.base_color_ffffff_selector));
        }
        helper.setText(R.id.tvTitle, item.name);
        helper.setText(R.id.tvTime, item.modifiedTime);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // type "1": file, "0": folder
        if ("1".equals(item.type)) {
            TextView tvTitle = helper.getView(R.id.tvTitle);
            tvTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            FileIconUtils.setIconByMimeType(getContext(), ivIcon, item.fileInfo.fileLink, item.fileInfo.mimeType);
            String strSize = Formatter.formatFileSize(getContext(), item.fileInfo.fileSize * 1024L);
            //时间和大小拼接在一起
            helper.setText(R.id.tvTime, item.modifiedTime + "     " + strSize);
            iv_check.setVisibility(View.VISIBLE);
        } else if ("0".equals(item.type)) {
            TextView tvTitle = helper.getView(R.id.tvTitle);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            ivIcon.setImageResource(R.drawable.icon_file_type_folder);
            iv_check.setVisibility(View.INVISIBLE);
        }
        iv_check.setOnClickListener(view -> {
            if ("0".equals(item.type)) {
                return;
            }
            // The limit is checked only when selecting; unchecking always goes ahead.
            if (maxSelect > 0) {
                if (!item.isCheck) {
                    int selectSize = 0;
                    List<CloudDiskBean.RecordsBean> datas = getData();
                    for (CloudDiskBean.RecordsBean bean : datas) {
                        if (bean.isCheck) {
                            ++selectSize;
                        }
                    }
                    // With maxSelect 3 and three items checked, a toast is shown and nothing
                    // changes. With maxSelect 1 and one item checked, that item is cleared and the
                    // tapped item becomes the only selection.
                    if (selectSize >= maxSelect) {
                        if (maxSelect != 1) {
                            BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Extra_number_of_options));
                            return;
                        } else {
                            datas = getData();
                            for (CloudDiskBean.RecordsBean bean : datas) {
                                if (bean.isCheck) {
                                    bean.isCheck = false;
                                }
                            }
                            // The full rebind runs on a later layout pass, after isCheck below has
                            // flipped, so the tapped row is drawn as checked.
                            notifyDataSetChanged();
                        }
                    }
                }
            }
            // Only this row is repainted directly; other rows are not notified here.
            item.isCheck = !item.isCheck;
            if (item.isCheck) {
                iv_check.setImageResource(R.drawable.icon_circle_checked_y);
                helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_104CC55F));
            } else {
                iv_check.setImageResource(R.drawable.icon_circle_checked_n);
                helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            }
        });
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }
}
