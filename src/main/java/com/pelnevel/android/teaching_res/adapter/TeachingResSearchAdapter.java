/*
 * Shows search keywords as labels, each with a clear button that removes the keyword from
 * SearchHistory and then drops its row from this adapter.
 */
package com.pelnevel.android.teaching_res.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.history.SearchHistory;

import java.util.List;

/**
 * 搜索关键字列表
 */
public class TeachingResSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Passed unchanged to SearchHistory.removeHistory on every clear; it stays true until
     * setDeletable changes it.
     */
    private boolean deletable = true;

    public TeachingResSearchAdapter(List<String> data) {
        super(R.layout.item_teaching_res_search_history_label, data);
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvContent, item);
        holder.getView(R.id.tvClear).setOnClickListener(v -> onClearClick(item, holder, v));
    }

    private void onClearClick(String item, BaseViewHolder holder, View v) {
        SearchHistory.removeHistory(deletable, item);
        // getLayoutPosition is read when the click happens, not when the row was bound, so the
        // removed row is where the label sits at that moment.
        removeAt(holder.getLayoutPosition());
    }
}
