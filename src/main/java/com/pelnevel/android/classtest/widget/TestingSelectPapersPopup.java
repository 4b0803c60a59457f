/*
 * Shows a dropdown list of test papers, marks the ones flagged as selected, and reports the id of
 * a newly tapped paper to a listener. The constructor copies the given entries into the popup's
 * own list, which onCreate hands to the adapter.
 */
package com.pelnevel.android.classtest.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.bean.TestingSelectPapersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择试卷
 */
public class TestingSelectPapersPopup extends PartShadowPopupView {
    private OnPaperSelectedListener listener;
    /**
     * The popup's own list: entries added to or removed from the caller's list after construction
     * do not show up in the rows.
     */
    private List<TestingSelectPapersBean> mData = new ArrayList<>();

    public TestingSelectPapersPopup(@NonNull Context context, List<TestingSelectPapersBean> mData, OnPaperSelectedListener listener) {
        super(context);
        this.mData.clear();
        this.mData.addAll(mData);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_testing_select_papers;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<TestingSelectPapersBean, BaseViewHolder> adapter = new TestingSelectPapersPopupAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(mData);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(baseQuickAdapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TestingSelectPapersBean item = (TestingSelectPapersBean) adapter.getItem(position);
        // Taps on a paper already marked selected are ignored and leave the popup open; only an
        // unmarked paper is reported, by its paperId, and closes it.
        if (!item.isSelect) {
            // With no listener, a tap on an unmarked paper still dismisses.
            if (null != listener) {
                listener.onPaperSelected(item.paperId);
            }
            dismiss();
        }
    }

    public interface OnPaperSelectedListener {
        void onPaperSelected(String paperId);
    }

    private class TestingSelectPapersPopupAdapter extends BaseQuickAdapter<TestingSelectPapersBean, BaseViewHolder> {

        public TestingSelectPapersPopupAdapter() {
            super(R.layout.item_popup_testing_select_papers);
        }

        @Override
        protected void convert(BaseViewHolder holder, TestingSelectPapersBean item) {
            // Selected rows show the state icon and use color_00C759 for the title; the other rows
            // hide the icon and use color_2D2D4D.
            holder.setVisible(R.id.ivState, item.isSelect);
            holder.setTextColor(R.id.tvTitle, item.isSelect ? getContext().getResources().getColor(R.color.color_00C759) : getContext().getResources().getColor(R.color.color_2D2D4D));
            holder.setText(R.id.tvTitle, item.paperName);
        }
    }
}
