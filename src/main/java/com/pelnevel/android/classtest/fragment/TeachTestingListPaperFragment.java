/*
 * Shows a teacher's paged, searchable list of test papers for one course, and passes the tapped
 * paper's id to the parent container so it can open that paper's questions. Each request carries
 * the uuid, page, size and an optional name filter through the presenter, and the result returns
 * in onPaperInfo, which replaces the list for page 1 and appends later pages. The uuid is stored
 * both in a field and in the arguments. The parent reference is set by newInstance or recovered in
 * checkArguments.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.TeachTestingListPaperAdapter;
import com.pelnevel.android.classtest.presenter.TestingPapersPresenter;
import com.pelnevel.android.classtest.bean.TestingPapersBean;
import com.pelnevel.android.classtest.contract.TestingPapersView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class TeachTestingListPaperFragment extends LyLearnBaseMvpFragment<TestingPapersPresenter> implements TestingPapersView {
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    private static final String ARG_UUID = "uuid";
    /**
     * uuid is kept in arguments; parentFragment is taken from the hosting fragment when recreated.
     */
    private TeachTestingListFragment parentFragment;
    private TeachTestingListPaperAdapter paperAdapter;
    /**
     * The next page for load-more; a page-1 result sets it to 2, and each later page adds 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String uuid;
    /**
     * The last submitted search text; it stays in effect for refresh and load-more, so every page
     * is filtered the same way.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_testing_list_paper;
    }

    @Override
    protected TestingPapersPresenter createPresenter() {
        return new TestingPapersPresenter(this);
    }

    @Override
    public void initView() {
        paperAdapter = new TeachTestingListPaperAdapter();
        lyRecyclerView.setAdapter(paperAdapter);
    }

    @Override
    public void initData() {
        // The first page is requested with a loading indicator, which onPaperInfo hides.
        showLoading();
        loadPapers(1);
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // uuid is read from arguments when present; any bundle, including null, is accepted.
        if (arguments != null) {
            uuid = arguments.getString(ARG_UUID);
        }
        // The parent is only filled in while still null and only when the parent is a
        // TeachTestingListFragment; otherwise item taps do nothing.
        if (parentFragment == null && getParentFragment() instanceof TeachTestingListFragment) {
            parentFragment = (TeachTestingListFragment) getParentFragment();
        }
        return true;
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests pageNo, for example page 2 after page 1 has arrived.
                loadPapers(pageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPapers(1);
            }
        });
        etContent.setOnEditorActionListener(((v, actionId, event) -> onSearchAction(v, actionId, event)));
        paperAdapter.setOnItemClickListener((adapter, view, position) -> onPaperItemClick(adapter, view, position));
    }

    /**
     * 加载试题库数据
     */
    private void loadPapers(int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("current", pageIndex);
        map.put("size", pageSize);
        // The name filter is sent only when the keyword is non-empty, so searching with blank
        // text, which trims to "", clears the filter.
        if (!TextUtils.isEmpty(keyword)) {
            //keyword
            map.put("name", keyword);
        }
        presenter.getTestingPapers(map);
    }

    @Override
    public void onPaperInfo(boolean isSuccess, String msg, TestingPapersBean testingPapersBean) {
        hideLoading();
        // Both refresh and load-more indicators end whatever the result.
        lyRecyclerView.finishRefreshAndLoadMore(isSuccess);
        if (isSuccess) {
            if (testingPapersBean != null) {
                // A page-1 result sets the next page to 2, re-enables refresh and load-more,
                // replaces the rows, and shows the empty layout when no rows came back.
                if (testingPapersBean.current == 1) {
                    //下一次加载第2页
                    pageNo = 2;
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    paperAdapter.setList(testingPapersBean.records);
                    if (paperAdapter.getData().isEmpty()) {
                        lyRecyclerView.setEmptyView(R.layout.view_exams_papers_library_empty);
                    }
                } else {
                    // Later pages increment the counter and append rows, so pages are expected to
                    // arrive in order: after page 2 the next request is page 3.
                    pageNo++;
                    paperAdapter.addData(testingPapersBean.records);
                }
                // Once the last page has arrived, load-more stops; the flag is true only when more
                // than one page was loaded.
                if (testingPapersBean.current >= testingPapersBean.pages) {
                    //已经加载完了所有数据
                    lyRecyclerView.finishLoadMoreWithNoMoreData(testingPapersBean.current > 1);
                }
            }
        } else {
            // A failure shows the error view only when the list is empty; otherwise the rows stay
            // and only the message is shown.
            if (paperAdapter.getData().isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(msg);
            }
        }
    }

    /**
     * Sets uuid both directly and in the arguments so it can be read back in checkArguments when
     * the fragment is recreated; the parent reference is held only in the field.
     */
    public static TeachTestingListPaperFragment newInstance(TeachTestingListFragment parentFragment, String uuid) {
        TeachTestingListPaperFragment fragment = new TeachTestingListPaperFragment();
        fragment.parentFragment = parentFragment;
        fragment.uuid = uuid;
        Bundle args = new Bundle();
        args.putString(ARG_UUID, uuid);
        fragment.setArguments(args);
        return fragment;
    }

    //搜索
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a new page-1 search. Returning false leaves the
        // event unconsumed, so default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etContent.getText().toString().trim();
            showLoading();
            loadPapers(1);
        }
        return false;
    }

    private void onPaperItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped paper's id goes to the parent container, which replaces this list with that
        // paper's questions.
        TestingPapersBean.RecordsBean recordsBean = (TestingPapersBean.RecordsBean) adapter.getItem(position);
        if (parentFragment != null) {
            parentFragment.showQuestions(recordsBean.paperId);
        }
    }
}
