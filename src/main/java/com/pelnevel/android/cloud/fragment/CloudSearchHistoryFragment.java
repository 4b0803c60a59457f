/*
 * Shows the stored search keywords in a flow layout, where tapping one re-runs that search and the
 * delete icon wipes them. The list is loaded from SearchHistory in initData. Item clicks are
 * forwarded to the host activity only when it is a CloudSearchActivity.
 */
package com.pelnevel.android.cloud.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.utils.FlowLayoutManager;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.activity.CloudSearchActivity;
import com.pelnevel.android.cloud.adapter.CloudSearchAdapter;
import com.pelnevel.android.cloud.history.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class CloudSearchHistoryFragment extends LyLearnBaseFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.ivDelete)
    ImageView ivDelete;

    private List<String> historyList = new ArrayList<>();
    /**
     * The adapter is built on historyList itself, so changing that list and then calling
     * notifyDataSetChanged is enough to refresh the view.
     */
    private CloudSearchAdapter adapter = new CloudSearchAdapter(historyList);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_search_history;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * The clicked item's toString is passed to doSearch; outside a CloudSearchActivity the click
     * does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(getActivity() instanceof CloudSearchActivity){
            ((CloudSearchActivity) getActivity()).doSearch(adapter.getItem(position).toString());
        }
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Empties the list first because initData only appends, then reloads the stored history.
     */
    public void clearHistory() {
        historyList.clear();
        initData();
    }

    /**
     * Removes the stored history as well as the shown copy, so the keywords do not come back on
     * the next load.
     */
    @OnClick(R2.id.ivDelete)
    public void onClick() {
        SearchHistory.clear();
        historyList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Appends to whatever is already in the list.
        historyList.addAll(SearchHistory.getHistory());
        adapter.notifyDataSetChanged();
    }
}
