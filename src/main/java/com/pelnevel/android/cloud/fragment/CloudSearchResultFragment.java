/*
 * Lists cloud-disk records matching a search keyword, pages through them with pull-to-refresh and
 * load-more, and shows a colored "keyword + count" header. The first load is lazy: it runs once
 * the view exists and the fragment is user-visible, whichever comes last. A keyword event (code
 * 2001) resets paging and reloads. Requests go through CloudListPresenter.getList, and results
 * return in onDiskInfoLoaded. That callback replaces the list on page 1, appends on later pages,
 * and advances currentPage only on success.
 */
package com.pelnevel.android.cloud.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.api.CloudDiskInfoView;
import com.pelnevel.android.cloud.activity.CloudSearchActivity;
import com.pelnevel.android.cloud.adapter.CloudSearchResultAdapter;
import com.pelnevel.android.cloud.presenter.CloudListPresenter;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示云盘列表
 */
public class CloudSearchResultFragment extends LyLearnBaseMvpFragment<CloudListPresenter> implements CloudDiskInfoView, CloudSearchResultAdapter.SelectionListener{

    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.tvTips)
    TextView tvTips;

    /**
     * dataLoaded and viewCreated together make sure the first load happens at most once and never
     * before the views exist.
     */
    private boolean dataLoaded = false; // 标记数据是否已加载
    private boolean viewCreated = false; // 标记视图是否已创建
    /**
     * When empty, no "type" entry is added to the request.
     */
    private String typeFilter = "";

    // 关键词
    private String keyword = null;
    // 当前第几页
    private int currentPage = 1;
    // 每页展示的数量
    private int pageSize = 20;

    private List<CloudDiskBean.RecordsBean> records = new ArrayList<>();
    /**
     * The adapter shares the records list, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the view.
     */
    private CloudSearchResultAdapter adapter = new CloudSearchResultAdapter(records, this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_search_result;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        lyRecyclerView.getSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and onDiskInfoLoaded then clears the old records
                // when that page arrives.
                currentPage = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses currentPage, which the last successful response already
                // advanced.
                loadRecords();
            }
        });
    }

    @Override
    public void initView() {
        lyRecyclerView.setAdapter(adapter);
        // Refresh and load-more stay off until the first page arrives, which enables both.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        tvTips.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super so a visibility hint arriving during view creation can already trigger
        // loading.
        viewCreated = true;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(getUserVisibleHint()){
            ensureLoaded();
        }
        return view;
    }

    @Override
    public CloudListPresenter createPresenter() {
        return new CloudListPresenter(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && viewCreated){
            ensureLoaded();
        }
    }

    /**
     * The flag is set after the request is sent, so a second visible event cannot send a duplicate
     * first-page request.
     */
    private void ensureLoaded(){
        if(!dataLoaded){
            loadRecords();
            dataLoaded = true;
        }
    }

    private void showTotal(int total){
        // Cleared first because the later append calls would otherwise add to the previous header.
        // For keyword "plan" and total 12, it shows "plan" in the color_00C759 color followed by
        // the learn_Relevant_documents text and "(12)".
        tvTips.setText("");
        String shownKeyword = StringUtils.nullToEmpty(keyword);
        SpannableStringBuilder ssb = new SpannableStringBuilder(shownKeyword);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_00C759)), 0, shownKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.append(ssb);
        tvTips.append(getString(R.string.learn_Relevant_documents) + "(" + total + ")");
        tvTips.setVisibility(View.VISIBLE);
    }

    public void loadRecords() {
        // The request sends current, name (an empty string when there is no keyword) and size,
        // plus type only when typeFilter is set.
        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("name", keyword == null ? "" : keyword);
        map.put("size", pageSize);
        if(!typeFilter.isEmpty()){
            map.put("type", typeFilter);
        }
        presenter.getList(map);
    }

    @Override
    public void onDiskInfoLoaded(boolean success, String msg, CloudDiskBean data) {
        hideLoading();
        lyRecyclerView.finishRefreshAndLoadMore();
        if (success) {
            if (data != null) {
                // Only page 1 resets the list, updates the header, re-enables paging and asks a
                // CloudSearchActivity host for showSearchHistory.
                if (data.current == 1) {
                    if(getActivity() instanceof CloudSearchActivity){
                        ((CloudSearchActivity)getActivity()).showSearchHistory();
                    }
                    records.clear();
                    showTotal(data.total);
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true,true);
                }
                records.addAll(data.records);
                // After page 1 of 3 this becomes 2, so the next load-more asks for page 2.
                currentPage++;
                // When the response's page number reaches the page count (for example 3 of 3),
                // load-more is switched off.
                if (data.current >= data.pages) {
                    lyRecyclerView.getSmartRefreshLayout().setEnableLoadMore(false);
                }
                if (data.current == 1 && records.isEmpty()) {
                    lyRecyclerView.setEmptyView();
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // currentPage is still 1 only when no page has loaded yet, so the error view replaces
            // an empty list but never hides records already shown.
            if (currentPage == 1) {
                lyRecyclerView.setErrorView();
            }
        }
    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public void onEventBus(EventBusBean eventBus) {
        super.onEventBus(eventBus);
        // 搜索关键词事件
        if (eventBus.getCode() == 2001) {
            this.keyword = eventBus.getData().toString();
            currentPage = 1;
            dataLoaded = false;
            // A visible fragment reloads at once. A hidden one keeps dataLoaded false, so
            // ensureLoaded fetches the new keyword when it next becomes visible.
            if(getUserVisibleHint()){
                loadRecords();
            }
        }
    }
}
