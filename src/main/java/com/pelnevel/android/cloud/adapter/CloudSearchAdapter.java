/*
 * Lists saved search-history strings as labels. Each label has a clear button that deletes the
 * entry from SearchHistory and then removes its row from the adapter.
 */
package com.pelnevel.android.cloud.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.history.SearchHistory;

import java.util.List;

/**
 * 描述：搜索框提示
 */
public class CloudSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CloudSearchAdapter(List<String> data) {
        super(R.layout.item_cloud_search_history_label, data);
    }

    private void onClearClick(String cacheBean, BaseViewHolder helper, View view) {
        SearchHistory.remove(cacheBean);
        // The position is read when the click happens, not when the row was bound, so rows that
        // shifted up after earlier removals are still removed correctly.
        removeAt(helper.getLayoutPosition());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvContent, item);
        helper.getView(R.id.tvClear).setOnClickListener(v -> {
            onClearClick(item,helper,v);
        });
    }
}
