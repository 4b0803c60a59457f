/*
 * Shows a centered popup that lists SelectListBean items, capped at 0.4 of the screen measure from
 * XPopupUtils. onCreate builds the adapter over the same list the constructor received, so
 * refreshData and setSelectPosition change that list in place and then notify the adapter. A
 * tapped row reports its position and text to the registered listener, becomes the only selected
 * item, and closes the popup.
 */
package com.pelnevel.android.base.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.adapter.SelectListAdapter;
import com.pelnevel.android.base.bean.SelectListBean;

import java.util.List;

public class SelectListPopup extends CenterPopupView {
    private LyRecyclerView recyclerView;
    private SelectListAdapter adapter;
    /**
     * This is the caller's list, shared with the adapter. refreshData clears it and refills it
     * from the new list. Passing this same list object to refreshData therefore leaves it empty,
     * because it is cleared before the copy.
     */
    private List<SelectListBean> itemList;
    private OnItemSelectListener onSelectListener;

    public SelectListPopup(@NonNull Context context, List<SelectListBean> itemList) {
        super(context);
        this.itemList = itemList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_list_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Height cap is 0.4 of XPopupUtils.q for this context, truncated to int; for example, 2000 gives
        // 800.
        return (int) (XPopupUtils.q(this.getContext()) * .4f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化界面
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new SelectListAdapter(itemList);
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        recyclerView.setAdapter(adapter);
        //绑定事件
        setListener();

    }

    /**
     * This can run before onCreate. Then only the list is refilled, and the adapter created later
     * in onCreate shows the new items. If the constructor got null, the new data is dropped.
     */
    public void refreshData(List<SelectListBean> list) {
        if (itemList != null) {
            itemList.clear();
            itemList.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Without a listener the tap does nothing: no selection is marked and the popup
                // stays open.
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(position, itemList.get(position).text);
                    setSelectPosition(position);
                    dismiss();
                }
            }
        });
    }

    /**
     * At most one item ends up selected. A position outside 0..size-1 clears every flag, so
     * nothing is selected.
     */
    private void setSelectPosition(int position) {
        if (itemList != null && !itemList.isEmpty()) {
            for (int i = 0; i < itemList.size(); i++) {
                if (i == position) {
                    itemList.get(i).isSelect = true;
                } else {
                    itemList.get(i).isSelect = false;
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnSelectListener(OnItemSelectListener select) {
        onSelectListener = select;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position, String text);
    }
}
