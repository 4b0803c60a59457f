/*
 * Lists a course's test papers page by page, with search by paper name, in browse mode or select
 * mode chosen by the "isSelectTest" argument. In browse mode a tap opens the paper's detail; in
 * select mode a tap toggles the row's check view, and the confirm bar creates an exam from the
 * first checked paper. Loading runs from loadPapers to the presenter to onCoursePapers, which
 * replaces rows on page 1 and appends otherwise, with pageNum holding the next page to fetch.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.CoursePapersView;
import com.pelnevel.android.classtest.adapter.ExamsPaperLibraryListAdapter;
import com.pelnevel.android.classtest.presenter.CoursePapersPresenter;
import com.pelnevel.android.classtest.bean.CoursePapersBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 试卷库
 */
public class ExamsPaperLibraryListFragment extends LyLearnBaseMvpFragment<CoursePapersPresenter> implements CoursePapersView {
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.rl_confirm)
    RelativeLayout rlConfirm;
    private ExamsPaperLibraryListAdapter adapter;
    //班级id
    private String classId, courseId, courseName;
    //页码
    private int pageNum = 1;
    //一页多少条记录
    private int pageSize = 10;
    //关键字
    private String keyword = "";

    /**
     * Read in checkArguments and handed to the adapter in initView, so it must be set before
     * initView runs.
     */
    private boolean isSelectMode = false;


    @Override
    public boolean checkArguments(Bundle arguments) {
        if (arguments != null) {
            courseId = arguments.getString("courseId");
            classId = arguments.getString("classId");
            courseName = arguments.getString("courseName");
            isSelectMode = arguments.getBoolean("isSelectTest", false);
        }
        // Only courseId is required; a null bundle leaves it null and returns false.
        if (TextUtils.isEmpty(courseId)) return false;
        return true;
    }

    @Override
    protected CoursePapersPresenter createPresenter() {
        return new CoursePapersPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exams_paper_library_list;
    }

    @Override
    public void initListener() {
        // One listener covers both gestures: refresh reloads page 1, load more asks for pageNum.
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPapers(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPapers(pageNum);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        rlConfirm.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // 查找被选中的项
                String paperId = null;
                String paperName = null;
                // The first checked row wins; with none checked, or with an empty paperId, the tap
                // does nothing.
                for (CoursePapersBean.RecordsBean recordsBean : adapter.getData()) {
                    if (recordsBean.isChecked) {
                        paperId = recordsBean.paperId;
                        paperName = recordsBean.paperName;
                        break;
                    }
                }
                if (!TextUtils.isEmpty(paperId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("paperId", paperId);
                    bundle.putString("courseId", courseId);
                    bundle.putString("classId", classId);
                    bundle.putString("courseName", courseName);
                    bundle.putString("paperName", paperName);
                    openActivity(hostActivity, RouteConstants.CREATE_EXAM_WITH_PAPER, bundle);
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only toggles the cancel button; the keyword changes only on search or
                // cancel.
                if (!TextUtils.isEmpty(s)) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        tvCancel.setOnClickListener(view -> onClearClick(view));
    }

    @Override
    public void initView() {
        adapter = new ExamsPaperLibraryListAdapter();
        lyRecyclerView.setAdapter(adapter);
        // The adapter's edit mode follows the select mode read from the arguments.
        adapter.setEditMode(isSelectMode);
    }


    @Override
    public void initData() {
        showLoading();
        loadPapers(1);
    }

    @Override
    public void onCoursePapers(boolean isSuccess, String message, CoursePapersBean coursePapersBean) {
        hideLoading();
        // Loading and both gesture spinners are stopped for every reply.
        lyRecyclerView.finishRefreshAndLoadMore(isSuccess);
        if (isSuccess) {
            if (coursePapersBean != null) {
                // Only a first-page reply replaces the rows, turns gestures back on and sets the
                // confirm bar; later pages leave it as it is.
                if (coursePapersBean.current == 1) {
                    pageNum = 1;
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    adapter.setList(coursePapersBean.records);
                    if (adapter.getData().isEmpty()) {
                        // With no papers the empty layout is shown and the confirm bar hidden,
                        // since there is nothing to pick.
                        lyRecyclerView.setEmptyView(R.layout.view_exams_papers_library_empty);
                        rlConfirm.setVisibility(View.GONE);
                    } else {
                        // With rows present, the confirm bar shows only in select mode.
                        rlConfirm.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
                    }
                } else {
                    adapter.addData(coursePapersBean.records);
                }
                // Page 1 leaves pageNum at 2; a page 2 reply then raises it to 3.
                pageNum++;
                // On the last page, the flag is false when that is page 1 and true beyond it.
                if (coursePapersBean.current >= coursePapersBean.pages) {
                    lyRecyclerView.finishLoadMoreWithNoMoreData(coursePapersBean.current > 1);
                }
            }
        } else {
            // The error view is used only when no rows are shown; otherwise the message is shown
            // over the existing list.
            if (adapter.getData().isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(message);
            }
        }
    }

    /**
     * 点击取消
     */
    private void onClearClick(View view) {
        // A reload happens only when a keyword was in effect; clearing unsearched text makes no
        // request.
        if (!TextUtils.isEmpty(keyword)) {
            keyword = "";
            showLoading();
            loadPapers(1);
        }
        KeyboardUtils.hideKeyboardFromActivity(hostActivity);
        tvCancel.setVisibility(View.GONE);
        etContent.clearFocus();
        etContent.setText("");
    }

    /***
     * 加载试卷库列表
     */
    private void loadPapers(int num) {
        Map<String, Object> params = new HashMap<>();
        // courseId is always sent; "paperName" is added only for a non-empty keyword.
        params.put("courseId", courseId);
        params.put("current", num);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("paperName", keyword);
        }
        presenter.loadCoursePapers(params);
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (isSelectMode) {
            // In select mode the tap goes to the row's ivCheck view, so checking runs through
            // whatever click handling that view has, and no detail screen opens.
            View ivCheck = view.findViewById(R.id.ivCheck);
            ivCheck.performClick();
            return;
        }
        CoursePapersBean.RecordsBean testPapersBean = (CoursePapersBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("paperId", testPapersBean.paperId);
        openActivity(hostActivity, RouteConstants.TEST_PAPER_DETAIL, bundle);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The trimmed text becomes the keyword, so whitespace-only input searches unfiltered;
            // returning false leaves the event unconsumed.
            keyword = etContent.getText().toString().trim();
            showLoading();
            loadPapers(1);
        }
        return false;
    }
}
