/*
 * List of teaching resources in which file entries can be checked and folder entries cannot. Each
 * bind paints the row from isCheck and type. The check icon's click handler counts selections over
 * the whole data list to enforce maxSelect, then flips isCheck and repaints the tapped row itself.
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
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.utils.FileIconUtils;
import com.pelnevel.android.ly_android_library.utils.BaseToastUtils;

import java.util.List;

/**
 * 有多选功能
 */
public class BaseTeachingResSelectAdapter extends BaseQuickAdapter<TeachingResourcesBean.RecordsBean, BaseViewHolder> {

    /**
     * Only a positive value limits selection; the default of -1, and zero, mean no limit.
     */
    private int maxSelect = -1;

    public BaseTeachingResSelectAdapter() {
        super(R.layout.item_base_teaching_res_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingResourcesBean.RecordsBean item) {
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
            if (maxSelect > 0) {
                // Deselecting skips the count, so a checked item can always be unchecked.
                if (!item.isCheck) {
                    int selectSize = 0;
                    List<TeachingResourcesBean.RecordsBean> datas = getData();
                    for (TeachingResourcesBean.RecordsBean bean : datas) {
                        if (bean.isCheck) {
                            ++selectSize;
                        }
                    }
                    // With maxSelect 2 and two items already checked, the tap is refused with a
                    // toast. With maxSelect 1 and one item checked, that item is cleared first, so
                    // the tap swaps the selection.
                    if (selectSize >= maxSelect) {
                        if (maxSelect != 1) {
                            BaseToastUtils.showToastIfNotEmpty(getContext(), getContext().getString(R.string.learn_Extra_number_of_options));
                            return;
                        } else {
                            datas = getData();
                            for (TeachingResourcesBean.RecordsBean bean : datas) {
                                if (bean.isCheck) {
                                    bean.isCheck = false;
                                }
                            }
                            // The rebind this requests happens later, after isCheck is toggled
                            // below, so the tapped row ends up checked.
                            notifyDataSetChanged();
                        }
                    }
                }
            }
            // Repaints just this row; other rows stay as they are until their next bind.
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
