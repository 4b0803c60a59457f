/*
 * Binds class records to a list where tapping a row flips its check icon and writes the new state
 * into the record's isSelect, so the data list itself holds the selection.
 */
package com.pelnevel.android.announcement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.announcement.R;
import com.pelnevel.android.base.bean.ClassListBean;

public class AddPublishClassAdapter extends BaseQuickAdapter<ClassListBean.Records, BaseViewHolder> {
    public AddPublishClassAdapter() {
        super(R.layout.item_add_publish_class);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassListBean.Records item) {
        helper.setText(R.id.tvName, item.className);
        // Restores the check state from the record on every bind, because recycled rows would
        // otherwise show another record's state.
        helper.getView(R.id.ivCheck).setSelected(item.isSelect);
        helper.itemView.setOnClickListener((v) -> {
            helper.getView(R.id.ivCheck).setSelected(!helper.getView(R.id.ivCheck).isSelected());
            // Reads the state back from the toggled view, so the record matches the icon.
            item.isSelect = helper.getView(R.id.ivCheck).isSelected();
        });
    }

}
