/*
 * Shows the stored search terms as a flow of tags and runs a search when a tag is tapped.
 * checkArguments reads the isTeaching flag from the host Intent before initData uses it to pick
 * which stored history to load. The same flag decides whether items are deletable and which store
 * the trash icon clears. historyList is the adapter's own list, so every change to it is followed
 * by a notify call.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.utils.FlowLayoutManager;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;
import com.pelnevel.android.teaching_res.activity.TeachingResSearchActivity;
import com.pelnevel.android.teaching_res.adapter.TeachingResSearchAdapter;
import com.pelnevel.android.teaching_res.history.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：搜索历史记录
 */
public class TeachingResSearchHistoryFragment extends LyLearnBaseFragment {

    @BindView(R2.id.ivDelete)
    ImageView ivDelete;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private List<String> historyList = new ArrayList<>();
    private TeachingResSearchAdapter historyAdapter = new TeachingResSearchAdapter(historyList);
    public boolean isTeaching = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_res_search_history;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // A missing extra defaults to true, which is teaching mode.
        isTeaching = hostActivity.getIntent().getBooleanExtra("isTeaching", true);
        return true;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void initData() {
        // addAll appends to the list, so the list must be empty first; clearHistory empties it
        // before calling this.
        historyList.addAll(SearchHistory.getHistory(isTeaching));
        historyAdapter.setDeletable(isTeaching);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a TeachingResSearchActivity host can run the search; the tapped item's text is
        // passed as the query.
        if (getActivity() instanceof TeachingResSearchActivity) {
            ((TeachingResSearchActivity) getActivity()).performSearch(adapter.getItem(position).toString());
        }
    }

    @OnClick(R2.id.ivDelete)
    public void onClick() {
        // Clears the stored entries for the current mode first and then the in-memory copy, so the
        // screen matches what is stored.
        SearchHistory.clearHistory(isTeaching);
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the list from storage and deletes nothing that is stored.
     */
    public void clearHistory() {
        historyList.clear();
        initData();
    }

}
