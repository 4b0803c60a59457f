/*
 * Binds groups of teaching records. Each row shows the group's time as a title above a nested list
 * of ClassRecordItemAdapter entries, and tapping the ivState arrow collapses or expands that list.
 * Every bind creates a new nested adapter and fills it from the group's list.
 */
package com.pelnevel.android.home_page.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.bean.ClassroomsTeachRecordsBean;

public class ClassRecordAdapter extends BaseQuickAdapter<ClassroomsTeachRecordsBean, BaseViewHolder> {

    public ClassRecordAdapter() {
        super(R.layout.item_class_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassroomsTeachRecordsBean item) {
        holder.setText(R.id.tvTitle, item.time);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // Vertical scrolling is disabled so the nested list does not scroll on its own inside the
        // outer scrolling list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ClassRecordItemAdapter adapter = new ClassRecordItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(item.list);

        // Every bind resets the row to expanded with a downward arrow, so a recycled row does not
        // keep the collapsed state of the group it showed before.
        recyclerView.setVisibility(View.VISIBLE);
        holder.setImageResource(R.id.ivState, R.drawable.icon_arrow_bottom_gray);
        // Toggles on the current visibility. An expanded list collapses and shows the up arrow,
        // and a collapsed one expands and shows the down arrow.
        holder.getView(R.id.ivState).setOnClickListener(v -> {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                holder.setImageResource(R.id.ivState, R.drawable.icon_arrow_top_gray);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.ivState, R.drawable.icon_arrow_bottom_gray);
            }
        });

    }
}
