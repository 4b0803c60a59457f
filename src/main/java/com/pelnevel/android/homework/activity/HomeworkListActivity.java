/*
 * Shows a paged, searchable homework list for one class, in teaching or non-teaching form
 * depending on an intent flag. checkIntent reads the class context, initView builds the adapter
 * over the shared records list, initListener wires search, refresh, paging and taps, and initData
 * loads page 1. Every request goes through the presenter. Its results come back in
 * onHomeworkListResult and onHomeworkDeleteResult, which rewrite records and then notify the
 * adapter. Deletion runs through the package's long-click, menu and confirm listeners, which read
 * records, isTeaching and the presenter and set deletePosition.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkListView;
import com.pelnevel.android.homework.adapter.HomeworkListAdapter;
import com.pelnevel.android.homework.presenter.HomeworkPresenter;
import com.pelnevel.android.homework.bean.HomeworkListBean;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.HOMEWORK_LIST)
public class HomeworkListActivity extends LyLearnBaseMvpActivity<HomeworkPresenter> implements HomeworkListView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    private HomeworkListAdapter homeworkAdapter;
    /**
     * Next page to load. It is set to current + 1 after each successful result, so load-more
     * continues from here, while search, refresh and events always ask for page 1.
     */
    private int pageIndex = 1;
    private static int pageSize = 10;
    /**
     * The adapter and the package's listeners share this list. Adapter positions index straight
     * into it, so every change to it is followed by notifyDataSetChanged.
     */
    List<HomeworkListBean.Records> records = new ArrayList<>();
    boolean isTeaching;
    private String classId = "";
    private String courseId = "";
    private String keyword = "";
    /**
     * Set by the confirm listener right after the delete request. The delete result removes this
     * index.
     */
    int deletePosition = 0;
    private String homeworkType = "";
    /**
     * True after a keyboard search, so that cancel reloads the unfiltered list only when a filter
     * was actually applied.
     */
    private boolean searching;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_list;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra returns null for a missing extra, which replaces the empty defaults.
        // checkIntent accepts every intent.
        classId = intent.getStringExtra("classId");
        courseId = intent.getStringExtra("courseId");
        homeworkType = intent.getStringExtra("homeworkType");
        isTeaching = intent.getBooleanExtra("isTeaching", false);
        return true;
    }

    @Override
    public void initListener() {
        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Search starts again at page 1 with the trimmed keyword, and re-enables
                // load-more, which an earlier short page may have turned off.
                recyclerView.setRefreshAndLoadMoreEnable(true, true);
                keyword = etContent.getText().toString().trim();
                presenter.getHomeworkList(classId, keyword, "", homeworkType, 1, pageSize);
                KeyboardUtils.hideKeyboardFromActivity(this);
                searching = true;
            }
            // Returning false leaves the editor action unconsumed.
            return false;
        });
        recyclerView.setOnRefreshListener(refreshLayout -> {
            // Refresh reuses the last searched keyword, not the text currently typed.
            presenter.getHomeworkList(classId, keyword, "", homeworkType, 1, pageSize);
        });
        recyclerView.setOnLoadMoreListener(refreshLayout -> {
            presenter.getHomeworkList(classId, keyword, "", homeworkType, pageIndex, pageSize);
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel button is shown only while the field holds text.
                if (!TextUtils.isEmpty(s))
                    tvCancel.setVisibility(View.VISIBLE);
                else
                    tvCancel.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvCancel.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboardFromActivity(this);
            tvCancel.setVisibility(View.GONE);
            etContent.clearFocus();
            etContent.setText("");
            if (searching) {
                // After setText(""), this reads back an empty keyword, so the reload drops the
                // filter.
                keyword = etContent.getText().toString().trim();
                recyclerView.setRefreshAndLoadMoreEnable(true, true);
                presenter.getHomeworkList(classId, keyword, "", homeworkType, 1, pageSize);
                searching = false;
            }
        });
        homeworkAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            HomeworkListBean.Records item = records.get(position);
            bundle.putString("homeworkId", item.homeworkId);
            bundle.putInt("homeworkUserStatus", item.userStatus);
            // Teaching users with a status-2 item get the edit screen only when clientType is "2",
            // and otherwise get a message. Any other status opens the teacher detail. Non-teaching
            // users open submission only when userStatus is 0 and status is 1, and otherwise open
            // the student detail.
            if (isTeaching) {
                if (2 == item.status) {
                    if ("2".equals(item.clientType)) {
                        //未发布
                        //跳转至编辑作业
                        bundle.putString("classId", classId);
                        bundle.putString("courseId", courseId);
                        bundle.putString("homeworkType", homeworkType);
                        bundle.putBoolean("homeworkIsEditNoPublish", true);
                        bundle.putBoolean("isTeaching", isTeaching);
                        // The edit screen receives the same class context as the add button, plus
                        // the flag marking it as an edit.
                        navigateByPathWithArgs(RouteConstants.ADD_HOMEWORK, bundle);
                    } else {
                        showMessage(getString(R.string.learn_Edit_on_cloud_platform));
                    }
                } else {
                    //已发布，跳转至作业详情
                    navigateByPathWithArgs(RouteConstants.TEACHER_HOMEWORK_DETAIL, bundle);
                }
            } else {
                if (item.userStatus == 0 && 1 == item.status) {
                    navigateByPathWithArgs(RouteConstants.SUBMIT_HOMEWORK, bundle);
                } else {
                    navigateByPathWithArgs(RouteConstants.STUDENT_HOMEWORK_DETAIL, bundle);
                }
            }

        });
        homeworkAdapter.setOnItemLongClickListener(new ItemLongClickListener(this));
        // Only taps on tvButton count. Teaching users open the action screen. Non-teaching users
        // move on only under the same userStatus 0 / status 1 rule as the row tap, and nothing
        // happens otherwise.
        homeworkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.tvButton == view.getId()) {
                HomeworkListBean.Records records = HomeworkListActivity.this.records.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("homeworkId", records.homeworkId);
                bundle.putString("homeworkName", records.homeworkName);
                if (isTeaching) {
                    navigateByPathWithArgs(RouteConstants.TEACHER_HOMEWORK_ACTION, bundle);
                } else {
                    if (records.userStatus == 0 && 1 == records.status) {
                        navigateByPathWithArgs(RouteConstants.SUBMIT_HOMEWORK, bundle);
                    }
                }
            }
        });
        ivAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("classId", classId);
            bundle.putString("courseId", courseId);
            bundle.putString("homeworkType", homeworkType);
            bundle.putBoolean("isTeaching", isTeaching);
            // Opens the add screen without the edit flag that separates it from editing.
            navigateByPathWithArgs(RouteConstants.ADD_HOMEWORK, bundle);
        });
    }

    @Override
    protected HomeworkPresenter createPresenter() {
        return new HomeworkPresenter(this);
    }

    /** The presenter, for the delete confirmation of this package. */
    HomeworkPresenter presenter() {
        return presenter;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        recyclerView.setFocusableInTouchMode(false);
        // The adapter is built over the records list itself, so the result callbacks change what
        // it shows simply by mutating records and notifying it.
        homeworkAdapter = new HomeworkListAdapter(records, isTeaching);
        recyclerView.setAdapter(homeworkAdapter);
        setStatusBarDarkFont();
    }

    @Override
    public void onHomeworkDeleteResult(boolean success, String code, String message) {
        // Called for both outcomes, matching the setFullScreenStatusBar call made on confirm.
        resetStatusBar();
        if (success) {
            // If the list shrank first, for example through a reload, an index past its end is
            // skipped. With deletePosition 5 and 3 records, nothing is removed and no success
            // message appears.
            if (records.size() > deletePosition) {
                records.remove(deletePosition);
                homeworkAdapter.notifyDataSetChanged();
                showMessage(getString(R.string.learn_Delete_success));
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Codes 3002, 3006 and 3007 clear any open header or footer and the no-more-data state,
        // then reload page 1. Other codes are left to the base class.
        switch (eventBusBean.getCode()) {
            case 3002:
            case 3006:
            case 3007:
                recyclerView.getSmartRefreshLayout().closeHeaderOrFooter();
                recyclerView.getSmartRefreshLayout().resetNoMoreData();
                presenter.getHomeworkList(classId, keyword, "", homeworkType, 1, pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHomeworkListResult(boolean success, String code, String message, HomeworkListBean data) {
        resetStatusBar();
        // Refresh and load-more indicators are stopped on every result, including failures.
        recyclerView.finishRefreshAndLoadMore();
        if (success) {
            if (data != null && data.records != null) {
                // Only page 1 replaces the list. A full first page (10 of 10) keeps load-more on,
                // and a short one (say 4) turns it off.
                if (data.current == 1) {
                    records.clear();
                    if (data.records.size() < pageSize) {
                        recyclerView.setRefreshAndLoadMoreEnable(true, false);
                    } else {
                        recyclerView.setRefreshAndLoadMoreEnable(true, true);
                    }
                }
                pageIndex = data.current + 1;
                records.addAll(data.records);
                // At the last page the list reports no more data, passing true only beyond page 1.
                // For example, with current 3 and pages 3, pageIndex becomes 4 and true is passed.
                if (data.current >= data.pages) {
                    recyclerView.finishLoadMoreWithNoMoreData(data.current > 1);
                }
                homeworkAdapter.notifyDataSetChanged();
            }
            // An empty result shows the empty view, with the extra add text only for teaching
            // users.
            if (records.isEmpty()) {
                if (isTeaching) {
                    recyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_homework), getString(R.string.learn_Add_homework));
                } else
                    recyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_homework));
            }
        } else {
            // On failure, an empty list gets the empty view instead of the error text, while a
            // filled list keeps its rows and shows the message.
            if (records.isEmpty()) {
                if (isTeaching) {
                    recyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_homework), getString(R.string.learn_Add_homework));
                } else
                    recyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_homework));
            } else {
                showMessage(message);
            }
        }
    }

    @Override
    public void initData() {
        toolBar.setTitleText(getString(R.string.learn_Homework));
        // The first load uses the empty keyword. Only teaching users see the add button.
        presenter.getHomeworkList(classId, keyword, "", homeworkType, 1, pageSize);
        if (isTeaching)
            ivAdd.setVisibility(View.VISIBLE);
        else
            ivAdd.setVisibility(View.GONE);
    }

}
