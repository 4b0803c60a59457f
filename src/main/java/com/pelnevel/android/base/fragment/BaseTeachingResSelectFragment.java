/*
 * Lets the user browse teaching-resource folders page by page, pick files, and post the checked
 * files as an event. checkArguments takes the root folder and an optional class ID from the
 * bundle, with no fallback, so the root can stay null. loadData requests the root's first page
 * through loadRecords, and the presenter answers in onTeachingResourcesResult. After setup, that
 * callback alone moves currentId and the pathStack of visited folder IDs. Opening a folder,
 * goToParent, refresh and load-more therefore only issue requests. Selection lives on the
 * adapter's records and is read when confirm is pressed.
 */
package com.pelnevel.android.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.R2;
import com.pelnevel.android.base.adapter.BaseTeachingResSelectAdapter;
import com.pelnevel.android.base.api.TeachingResourcesView;
import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.presenter.TeachingResourcesPresenter;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseTeachingResSelectFragment extends LazyLoadFragment<TeachingResourcesPresenter> implements TeachingResourcesView {

    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;

    private BaseTeachingResSelectAdapter adapter;

    private String rootId;//根目录ID
    private String currentId;//当前所在目录的id
    /**
     * Optional filter sent with every list request when it is non-empty.
     */
    private String classId;

    private String emptyTips; // 空页面提示
    private String emptyTips1; // 空页面提示

    /**
     * Next page to request on load-more, set as the last returned page plus one.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private String sortBy = "time";
    /**
     * Folder IDs from the root down to the shown folder; the result callback pushes new folders
     * and trims back on revisits.
     */
    private List<String> pathStack = new ArrayList<>();

    //选择文件最多多少个
    public int maxSelectCount = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_teaching_res_select;
    }

    @Override
    protected TeachingResourcesPresenter createPresenter() {
        return new TeachingResourcesPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adapter = new BaseTeachingResSelectAdapter();
        // Uses whatever maxSelectCount holds when initView runs, which is -1 if the bundle gave no
        // value.
        adapter.setMaxSelect(maxSelectCount);
        recyclerView.setAdapter(adapter);
        // Hidden until a first page with records arrives.
        rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // Load-more continues the current folder from pageNum, and refresh reloads it from page 1.
        recyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                loadRecords(pageNum, currentId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                loadRecords(1, currentId);
            }
        });

        adapter.setOnItemClickListener((adapter, view, i) -> {
            onItemClick(adapter, view, i);
        });

        tvConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //确定
                IntentFileResAddBean fileResAddBean = new IntentFileResAddBean();
                List<IntentFileResAddBean.IntentBean> intentBeans = new ArrayList<>();
                List<TeachingResourcesBean.RecordsBean> kePuRecords = adapter.getData();
                // Only checked type "1" records are copied, so checked folders are never sent.
                for (TeachingResourcesBean.RecordsBean record : kePuRecords) {
                    //1是文件 0是文件夹
                    if (record.isCheck && record.type.equals("1")) {
                        IntentFileResAddBean.IntentBean intentBean = new IntentFileResAddBean.IntentBean();
                        intentBean.id = record.id;
                        intentBean.name = record.name;
                        intentBean.type = record.type;
                        intentBean.createTime = record.createTime;
                        intentBean.modifiedTime = record.modifiedTime;
                        intentBean.fileInfo = record.fileInfo;
                        intentBeans.add(intentBean);
                    }
                }
                fileResAddBean.intentBeans = intentBeans;
                if (intentBeans.isEmpty()) {
                    showMessage(getString(R.string.learn_Please_select_a_file));
                } else {
                    // Event code 2008 carries the selected files; an empty selection only shows a
                    // message.
                    EventBusUtils.postEvent(2008, fileResAddBean);
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String type = this.adapter.getData().get(position).type;
        // Entering a folder waits for its result before currentId and pathStack change.
        if ("0".equals(type)) {
            showLoading();
            loadRecords(1, ((TeachingResourcesBean.RecordsBean) this.adapter.getItem(position)).id);
        } else {//不是文件夹  默认点击
            // Forwards a file tap to the item's check view so it reacts as if pressed.
            view.findViewById(R.id.ivCheck).performClick();
        }
    }

    /**
     * 获取跳转数据
     */
    @Override
    public boolean checkArguments(Bundle savedInstanceState) {
        // With a null bundle, rootId and classId stay null and currentId becomes null too.
        if (savedInstanceState != null) {
            rootId = savedInstanceState.getString("parentId");
            classId = savedInstanceState.getString("classId");
            maxSelectCount = savedInstanceState.getInt("select_max_count", -1);
            emptyTips = savedInstanceState.getString("empty_tips");
            emptyTips1 = savedInstanceState.getString("empty_tips1");
        }
        // The root enters pathStack only when its first result succeeds.
        currentId = rootId;
        return true;
    }

    @Override
    public void loadData() {
        showLoading();
        loadRecords(1, currentId);
    }

    @Override
    public void onTeachingResourcesResult(boolean success, String msg, TeachingResourcesBean bean, String parentId) {
        // Loading and the refresh and load-more indicators end on both success and failure.
        hideLoading();
        recyclerView.finishRefreshAndLoadMore(success);
        if (success) {
            if (bean != null) {
                // New folder: push it. For example, [root, A] plus a result for B gives [root, A,
                // B]. Revisited folder: entries after it are removed, so [root, A, B] plus a
                // result for A gives [root, A].
                if (!pathStack.contains(parentId)) {
                    //不包含 还没有进入此文件夹
                    pathStack.add(parentId);
                } else {
                    //之前进入过  删除后面的数据 记录到新的位置
                    int index = pathStack.indexOf(parentId);
                    if (index < pathStack.size() - 1) {
                        List<String> toRemove = pathStack.subList(index + 1, pathStack.size());
                        pathStack.removeAll(toRemove);
                    }
                }
                currentId = parentId;
                // Event code 2011, with no payload, follows every successful page.
                EventBusUtils.postEvent(2011, null);
                // Page 1 replaces the list and decides the empty view and confirm bar, while later
                // pages append.
                if (bean.current == 1) {
                    //表示刚进来 是第一页
                    recyclerView.setRefreshAndLoadMoreEnable(true, true);
                    adapter.setList(bean.records);
                    if (adapter.getData().isEmpty()) {
                        if (TextUtils.isEmpty(emptyTips) && TextUtils.isEmpty(emptyTips1)) {
                            recyclerView.setEmptyView();
                        } else {
                            recyclerView.setEmptyView(emptyTips, emptyTips1);
                        }
                        rlBottom.setVisibility(View.GONE);
                    } else {
                        rlBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.addData(bean.records);
                }
                // For example, current 2 of 2 pages sets pageNum to 3 and ends load-more with
                // true; current 1 of 1 ends it with false.
                pageNum = bean.current + 1;
                int current = bean.current;
                if (current >= bean.pages) {
                    recyclerView.finishLoadMoreWithNoMoreData(current > 1);
                }
            }
        } else {
            // Any failure while the list is empty shows the error view, even inside a subfolder;
            // otherwise the message is shown and the list is kept.
            if (adapter.getData().isEmpty()) {
                //列表为空时显示错误页面
                recyclerView.setErrorView();
            } else {
                showMessage(msg);
            }
        }
    }

    public static BaseTeachingResSelectFragment newInstance(Bundle bundle) {
        BaseTeachingResSelectFragment baseCloudDiskSelectFragment = new BaseTeachingResSelectFragment();
        baseCloudDiskSelectFragment.setArguments(bundle);
        return baseCloudDiskSelectFragment;
    }

    public boolean hasParentDir() {
        // TextUtils.equals treats two nulls as equal, so a null root with a null current folder
        // reports no parent.
        return !TextUtils.equals(this.rootId, currentId);
    }

    public void goToParent() {
        // Needs at least two entries, with currentId found at index 1 or later, before it loads
        // the previous entry.
        if (pathStack.size() <= 1) {
            return;
        }
        int currentIndex = pathStack.indexOf(currentId);
        if (currentIndex < 1) {
            return;
        }
        showLoading();
        loadRecords(1, pathStack.get(currentIndex - 1));
    }

    /**
     * 加载目录下的教学资源列表
     */
    public void loadRecords(int currentPage, String parentId) {
        // Builds the query with page, size 10 and folder ID, adding classId and sortBy only when
        // they are non-empty. The folder ID also goes to the presenter, which returns it with the
        // result.
        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", pageSize);
        map.put("parentId", parentId);
        if (!TextUtils.isEmpty(classId)) {
            map.put("classId", classId);
        }
        if (!TextUtils.isEmpty(sortBy)) {
            map.put("sortBy", sortBy);
        }
        presenter.loadTeachingResources(map, parentId);
    }
}
