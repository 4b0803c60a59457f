/*
 * Binds a list of TeachingResTreeBean entries to item_teaching_res_move rows, showing each entry's
 * name in tvTitle and its modified time in tvTime; it keeps no state beyond the list handed to
 * BaseQuickAdapter.
 */
package com.pelnevel.android.teaching_res.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.bean.TeachingResTreeBean;

import java.util.List;

public class TeachingResMoveAdapter extends BaseQuickAdapter<TeachingResTreeBean, BaseViewHolder> {

    public TeachingResMoveAdapter(List<TeachingResTreeBean> data) {
        super(R.layout.item_teaching_res_move, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeachingResTreeBean item) {
        holder.setText(R.id.tvTitle, item.name);
        holder.setText(R.id.tvTime, item.modifiedTime);
    }
}
