/*
 * Shows a paged, searchable list of exams for one class and opens either an exam start screen or a
 * result screen when an item is tapped. A class id from the intent is required. Every load goes
 * through loadExams, which builds the paging and keyword query for the presenter, and the
 * presenter replies through onStudentExamList. pageIndex, keyword and listAdapter are shared
 * between the listeners and that callback. Pull-to-refresh, search, cancel and the event-bus
 * reload all restart at page 1, while load-more asks for pageIndex.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.adapter.StudentExamsListAdapter;
import com.pelnevel.android.classtest.bean.StudentExamsListBean;
import com.pelnevel.android.classtest.contract.StudentExamsListView;
import com.pelnevel.android.classtest.presenter.StudentExamsListPresenter;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = RouteConstants.STUDENT_TEST_LIST)
public class StudentExamsListActivity extends LyLearnBaseMvpActivity<StudentExamsListPresenter> implements StudentExamsListView {

    /**
     * The next page to request on load-more. Only a successful response advances it, so a failed
     * load-more retries the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String classId;
    /**
     * Search text sent as "key". Null or empty means no filter.
     */
    private String keyword = null;
    private StudentExamsListAdapter listAdapter;

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_exams_list;
    }

    /**
     * Reports the intent as invalid when classId is missing or empty.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        return !TextUtils.isEmpty(classId);
    }

    @Override
    protected StudentExamsListPresenter createPresenter() {
        return new StudentExamsListPresenter(this);
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadExams(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses pageIndex rather than a fixed number; once page 1 has arrived, this value
                // is 2.
                loadExams(pageIndex);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel button is visible only while the field has text. This also runs when
                // cancel clears the field, which hides the button again.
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
        etContent.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search IME action triggers a query, and the trimmed text becomes the
                // filter for this and all later pages. Returning false lets the default action
                // handling run as well.
                keyword = etContent.getText().toString().trim();
                showLoading();
                loadExams(1);
            }
            return false;
        });
        tvCancel.setOnClickListener(v -> {
            // Reloads only if a filter was active. Text that was typed but never searched needs no
            // request.
            if (!TextUtils.isEmpty(keyword)) {
                keyword = "";
                showLoading();
                loadExams(1);
            }
            KeyboardUtils.hideKeyboardFromActivity(StudentExamsListActivity.this);
            tvCancel.setVisibility(View.GONE);
            etContent.clearFocus();
            etContent.setText("");
        });
        // listAdapter is created in initView, so this depends on initView having run first.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudentExamsListBean.RecordsBean bean = (StudentExamsListBean.RecordsBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Only userStatus 0 together with status 1 opens the start screen, with examId alone.
            // Any other combination opens the result screen, which also receives examName.
            if (bean.userStatus == 0 && bean.status == 1) {
                bundle.putString("examId", bean.examId);
                navigateByPathWithArgs(RouteConstants.STUDENT_EXAM_START, bundle);
            } else {
                bundle.putString("examId", bean.examId);
                bundle.putString("examName", bean.examName);
                navigateByPathWithArgs(RouteConstants.STUDENT_EXAM_RESULT, bundle);
            }
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();
        toolBar.setTitleText(getString(R.string.learn_test));
        toolBar.setOnBackClickListener(this);

        listAdapter = new StudentExamsListAdapter();
        lyRecyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onEventBus(EventBusBean messageBean) {
        super.onEventBus(messageBean);
        // Event code 2102 triggers a full reload from page 1, keeping the current keyword.
        if (messageBean.getCode() == 2102) {
            initData();
        }
    }

    @Override
    public void initData() {
        showLoading();
        loadExams(1);
    }

    private void loadExams(int index) {
        // current is the page number and size is pageSize (10). key is added only for a non-empty
        // keyword.
        Map<String, Object> map = new HashMap<>();
        map.put("current", index);
        map.put("size", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("key", keyword);
        }
        presenter.loadExamList(classId, map);
    }

    @Override
    public void onStudentExamList(boolean flag, String msg, StudentExamsListBean data) {
        hideLoading();
        // Called for both success and failure, so the refresh and load-more indicators stop either
        // way.
        lyRecyclerView.finishRefreshAndLoadMore(flag);
        if (flag) {
            if (data != null) {
                // A page-1 response replaces the list and re-enables both refresh and load-more.
                if (data.current == 1) {
                    pageIndex = 1;
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    listAdapter.setList(data.records);
                    // The empty view is set only when page 1 returns no records.
                    if (listAdapter.getData().isEmpty()) {
                        View emptyView = LayoutInflater.from(activityContext)
                                .inflate(R.layout.view_ly_recyclerview_empty, null);
                        emptyView.setBackgroundResource(R.color.color_main_bg);
                        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
                        tvEmpty.setText(getString(R.string.learn_No_test_record_at_present));
                        lyRecyclerView.setEmptyView(emptyView);
                    }
                } else {
                    listAdapter.addData(data.records);
                }
                // Example: when page 1 arrives, pageIndex resets to 1 and then becomes 2; when
                // page 2 arrives, it becomes 3.
                pageIndex++;
                // On the last page, load-more is closed. The flag is true only past the first
                // page: current 1 of 1 passes false, while current 3 of 3 passes true.
                if (data.current >= data.pages) {
                    lyRecyclerView.finishLoadMoreWithNoMoreData(data.current > 1);
                }
            }
        } else {
            // If nothing is shown yet, the whole list becomes an error view. Otherwise the loaded
            // items stay and only a toast appears.
            if (listAdapter.getData().isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showToast(msg);
            }
        }
    }
}
