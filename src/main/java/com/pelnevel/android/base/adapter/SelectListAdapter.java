/*
 * Shows a list of options, each an image whose selected state follows the item's isSelect flag,
 * next to its text.
 */
package com.pelnevel.android.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.bean.SelectListBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;

import java.util.List;

public class SelectListAdapter extends BaseQuickAdapter<SelectListBean, BaseViewHolder> {

    public SelectListAdapter(List<SelectListBean> datas) {
        super(R.layout.item_select_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectListBean item) {
        ImageView ivImage = helper.getView(R.id.ivImage);
        TextView tvText = helper.getView(R.id.tvText);

        // The choice is marked by the selected state, not by a new image resource, so the image's
        // drawable decides how selection looks.
        ivImage.setSelected(item.isSelect);
        // nullToEmpty guards against a null text.
        tvText.setText(StringUtils.nullToEmpty(item.text));
    }
}
