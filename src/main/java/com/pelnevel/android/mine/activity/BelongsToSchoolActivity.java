/*
 * Lets the user pick a school: it pages through schools 20 at a time filtered by the typed name
 * and saves the tapped one. Every load goes through loadPage, which sends the current keyword;
 * onSchoolsLoaded drops answers whose searchKey no longer matches it, takes current from the page
 * the server returns, and replaces or extends the adapter list. Tapping a row sends the schoolId
 * as a JSON body, and on success onSchoolChanged refreshes the token, posts event 2201 and closes
 * the screen.
 */
package com.pelnevel.android.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.mine.R;
import com.pelnevel.android.mine.adapter.BelongsToSchoolAdapter;
import com.pelnevel.android.mine.bean.SchoolsListBean;
import com.pelnevel.android.mine.contract.BelongsToSchoolView;
import com.pelnevel.android.mine.presenter.SchoolsPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：选择所属学校（按名称搜索，点选即保存）
 */
@Route(path = RouteConstants.SELECT_SCHOOL)
public class BelongsToSchoolActivity extends LyLearnBaseMvpActivity<SchoolsPresenter> implements BelongsToSchoolView {

    private ClearableEditText etContent;
    private LyRecyclerView lyRecyclerView;
    private final BelongsToSchoolAdapter adapter = new BelongsToSchoolAdapter();
    /**
     * Trimmed search text, also compared against each response's searchKey.
     */
    private String keyword = "";
    /**
     * Last page the server returned, not the last one requested.
     */
    private int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_belongs_to_school;
    }

    @Override
    protected SchoolsPresenter createPresenter() {
        return new SchoolsPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(findViewById(R.id.statusBarView));
        immersionBar.init();
        MyToolBar toolBar = findViewById(R.id.toolBar);
        toolBar.setTitleText(getString(R.string.learn_Belongs_to_the_school));
        toolBar.setOnBackClickListener(this);
        etContent = findViewById(R.id.etContent);
        etContent.setHint(getString(R.string.learn_Please_search_for_selected_schools));
        lyRecyclerView = findViewById(R.id.lyRecyclerView);
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadPage(1);
    }

    /**
     * keyword goes to the presenter next to the params; onSchoolsLoaded compares its searchKey
     * argument against the keyword current at that time.
     */
    private void loadPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", 20);
        params.put("schoolName", keyword);
        presenter.loadSchools(params, keyword);
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one received, so a failed load-more leaves
                // current unchanged and the next swipe retries the same page.
                loadPage(current + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1; clearing the field sends an empty schoolName.
                keyword = s.toString().trim();
                loadPage(1);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Map<String, Object> info = new HashMap<>();
            info.put("schoolId", adapter.getItem(position).schoolId);
            // Paired with resetStatusBar in onSchoolChanged, which runs on both success and
            // failure.
            setFullScreenStatusBar();
            presenter.uploadInfo(RequestBodyUtils.toJsonBody(info));
        });
    }

    @Override
    public void onSchoolsLoaded(boolean success, String msg, String searchKey, SchoolsListBean data) {
        // 只显示最近一次搜索的结果
        if (!keyword.equals(searchKey)) {
            // Example: typing "ab" then "abc" starts two loads; if the "ab" answer arrives second,
            // keyword is already "abc", so it is ignored and the refresh state is left to the
            // "abc" answer.
            return;
        }
        lyRecyclerView.finishRefreshAndLoadMore(success);
        if (!success || data == null) {
            showMessage(msg);
            return;
        }
        current = data.current;
        adapter.setKeyword(searchKey);
        // Page 1 replaces the list, covering both pull-to-refresh and a new search; later pages
        // append.
        if (data.current == 1) {
            adapter.setList(data.records);
        } else if (data.records != null) {
            adapter.addData(data.records);
        }
        // Example: pages 3 with current 3 stops further loading, and so does an empty result with
        // pages 0.
        lyRecyclerView.setNoMoreData(data.current >= data.pages);
        if (adapter.getData().isEmpty()) {
            lyRecyclerView.setEmptyView();
        }
    }

    @Override
    public void onSchoolChanged(boolean success, String msg) {
        resetStatusBar();
        if (success) {
            AuthRequestManager.refreshToken();
            EventBusUtils.postEvent(2201, null);
            finishActivity(false);
        } else {
            showMessage(msg);
        }
    }
}
