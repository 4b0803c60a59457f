/*
 * Shows one class's exam records as a paged, searchable list. initView creates the adapter,
 * initListener wires the refresh and load-more gestures, taps, long presses, the add button and
 * the search box, and initData shows loading and asks for page 1. Every fetch goes through
 * loadRecords to the presenter, and the reply arrives in onExamList, which replaces the list for
 * page 1 and appends for later pages. Deleting runs from long press to menu to confirm dialog to
 * the presenter, and onExamDeleted then either reloads page 1 or drops the row locally. pageNum
 * and keyword are the state these paths share.
 */
package com.pelnevel.android.classtest.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.ExamsListView;
import com.pelnevel.android.classtest.adapter.ClassExamsRecordsListAdapter;
import com.pelnevel.android.classtest.presenter.ExamListPresenter;
import com.pelnevel.android.classtest.bean.ExamsListBean;
import com.pelnevel.android.classtest.bean.ExamsListBean.RecordsBean;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class ClassExamsRecordsListFragment extends LyLearnBaseMvpFragment<ExamListPresenter> implements ExamsListView {

    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;

    /**
     * Created in initView; initListener and every callback use it, so initView must run before
     * them.
     */
    private ClassExamsRecordsListAdapter adapter;
    //班级id
    private String classId;
    /**
     * courseId and courseName are not checked; they are only passed on to the add-exam screen and
     * may be null.
     */
    private String courseId;
    private String courseName;
    //页码
    private int pageNum = 1;
    //一页多少条记录
    private int pageSize = 10;
    //关键字
    private String keyword = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_exams_records_list;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        if (arguments != null) {
            classId = arguments.getString("classId");
            courseId = arguments.getString("courseId");
            courseName = arguments.getString("courseName");
        }
        // Only classId is required; a null bundle leaves it null and so also returns false.
        if (TextUtils.isEmpty(classId)) return false;
        return true;
    }

    @Override
    protected ExamListPresenter createPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public void onExamDeleted(boolean isSuccess, String message, String examId) {
        if (isSuccess) {
            // With at least a full page shown (10 or more rows) page 1 is reloaded, and onExamList
            // both hides loading and resets pageNum; with fewer, for example 7 rows, the row is
            // removed locally and loading is hidden here.
            if (adapter.getData().size() >= pageSize) {
                loadRecords(1);
            } else {
                hideLoading();
                //从列表中移除
                RecordsBean removeData = null;
                // Linear search by examId; only the first match is removed, and if none matches
                // the list stays as it is.
                for (RecordsBean recordsBean : adapter.getData()) {
                    if (recordsBean.examId.equals(examId)) {
                        removeData = recordsBean;
                        break;
                    }
                }
                if (removeData != null) {
                    adapter.remove(removeData);
                }
            }
        } else {
            // On failure the list is left unchanged and the server message is shown.
            hideLoading();
            showMessage(message);
        }
    }

    @Override
    public void initListener() {
        lyRecyclerView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        lyRecyclerView.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> openExamDetail(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter, view, position) -> showExamMenu(adapter, view, position));
        // The add button opens the add-exam screen with the same class and course values this
        // fragment received.
        ivAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("classId", classId);
                bundle.putString("courseName", courseName);
                openActivity(hostActivity, RouteConstants.ADD_EXAM, bundle);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only toggles the cancel button; the keyword changes only on the search
                // action or on cancel.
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
        adapter = new ClassExamsRecordsListAdapter();
        lyRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Also rerun from onEventBus, so the current keyword still applies to that reload.
        showLoading();
        loadRecords(1);
    }

    @Override
    public void onExamList(boolean isSuccess, String message, ExamsListBean examsListBean) {
        // Loading and both gesture spinners are stopped for every reply, success or failure.
        hideLoading();
        lyRecyclerView.finishRefreshAndLoadMore(isSuccess);
        if (isSuccess) {
            if (examsListBean != null) {
                // A first-page reply, from initData, refresh, search or a delete reload, replaces
                // all rows and turns both gestures back on.
                if (examsListBean.current == 1) {
                    pageNum = 1;
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    adapter.setList(examsListBean.records);
                    if (adapter.getData().isEmpty()) {
                        // The empty view is inflated without a parent, then given the page
                        // background and the no-records text.
                        View view = LayoutInflater.from(hostActivity).inflate(R.layout.view_ly_recyclerview_empty, null);
                        view.setBackgroundResource(R.color.color_main_bg);
                        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
                        tvEmpty.setText(getString(R.string.learn_No_test_record_at_present));
                        lyRecyclerView.setEmptyView(view);
                    }
                } else {
                    adapter.addData(examsListBean.records);
                }
                // Runs for first and later pages alike: page 1 leaves pageNum at 2, and a page 2
                // reply then raises it to 3.
                pageNum++;
                // Reached on the last page; the flag is false when that is page 1 (current 1 of 1)
                // and true beyond it (current 3 of 3).
                if (examsListBean.current >= examsListBean.pages) {
                    lyRecyclerView.finishLoadMoreWithNoMoreData(examsListBean.current > 1);
                }
            }
        } else {
            // The error view is used only when nothing is shown; otherwise the loaded rows stay
            // and the message is shown.
            if (adapter.getData().isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(message);
            }
        }
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadRecords(1);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more asks for pageNum, which holds the next unloaded page.
        loadRecords(pageNum);
    }

    private void openExamDetail(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position){
        RecordsBean recordsBean = (RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // Status "2" opens the paper detail by paperId; any other status, null included, opens the
        // exam detail by examId and name.
        if ("2".equals(recordsBean.status)){
            bundle.putString("paperId",recordsBean.paperId);
            openActivity(hostActivity, RouteConstants.TEST_PAPER_DETAIL,bundle);
        }else {
            bundle.putString("examId",recordsBean.examId);
            bundle.putString("examName",recordsBean.examName);
            openActivity(hostActivity, RouteConstants.EXAM_DETAIL,bundle);
        }
    }

    private boolean showExamMenu(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position){
        RecordsBean recordsBean = (RecordsBean) adapter.getItem(position);
        // The delete menu is offered only for status "2" records. Only the menu path consumes the press.
        if (!"2".equals(recordsBean.status)) {
            return false;
        }
        XPopup.Builder builder = new XPopup.Builder(hostActivity);
        builder.n(Boolean.FALSE);
        builder.o(true);
        builder.x(300);
        builder.j(view);
        // The menu holds a single delete entry; choosing it passes the captured record to
        // confirmDelete, which ignores the chosen position and text.
        String[] texts = new String[]{getString(R.string.learn_Delete)};
        builder.a(texts, null, (position1, text) -> confirmDelete(recordsBean, position1, text), 0, 0).show();
        return true;
    }


    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a load; the trimmed text becomes the keyword, so
        // whitespace-only input gives "" and loads page 1 unfiltered.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etContent.getText().toString().trim();
            showLoading();
            loadRecords(1);
        }
        // Returning false leaves the event unconsumed, so the editor's own handling still runs.
        return false;
    }

    /**
     * 点击取消
     */
    private void onClearClick(View view) {
        // A reload happens only when a keyword was in effect; clearing text that was never
        // searched makes no request.
        if (!TextUtils.isEmpty(keyword)) {
            keyword = "";
            showLoading();
            loadRecords(1);
        }
        KeyboardUtils.hideKeyboardFromActivity(hostActivity);
        tvCancel.setVisibility(View.GONE);
        etContent.clearFocus();
        // Setting empty text also fires onTextChanged, which hides the cancel button again.
        etContent.setText("");
    }

    /***
     * 加载考试记录
     */
    private void loadRecords(int num) {
        // Each request sends the page number and fixed size 10, plus "key" only when a keyword is
        // set.
        Map<String, Object> params = new HashMap<>();
        params.put("current", num);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("key", keyword);
        }
        presenter.loadExamList(classId, params);
    }

    /***
     * 删除考试
     */
    private void deleteExam(RecordsBean recordsBean) {
        // Loading shown here is hidden by onExamDeleted, or by onExamList when a delete leads to a
        // reload.
        showLoading();
        presenter.deleteExam(recordsBean.examId);
    }

    private void confirmDelete(RecordsBean recordsBean, int position, String text) {
        // The confirm dialog has an empty title; the delete request is sent only from its confirm
        // callback.
        PopupUtils.showConfirm(hostActivity, "", getString(R.string.learn_Delete_exams_tips), () -> deleteExam(recordsBean));
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // The base handling runs first; event code 2101 then reruns initData, which shows loading
        // and reloads page 1.
        super.onEventBus(eventBusBean);
        if (eventBusBean.getCode() == 2101) {
            initData();
        }
    }

}
