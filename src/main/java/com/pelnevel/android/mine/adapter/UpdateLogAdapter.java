/*
 * Makes one item_update_log row per string item; convert sets nothing from the string, so each row
 * shows the layout as inflated.
 */
package com.pelnevel.android.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.mine.R;

public class UpdateLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdateLogAdapter() {
        super(R.layout.item_update_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
