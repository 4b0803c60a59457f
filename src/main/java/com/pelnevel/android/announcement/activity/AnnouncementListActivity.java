/*
 * Shows a paged, searchable list of announcements for one class and course. A teaching user can
 * also withdraw recent notices or open the add screen. The presenter's loadAnnouncementPage is
 * called from the initial load, refresh, load-more, search, cancel-search and event 4002. Every
 * answer arrives in onNoticesLoaded, which rebuilds or extends the shared records list and
 * pageIndex. A confirmed withdrawal calls deleteNotice and stores the row position, which
 * onWithdrawResult then removes. The adapter is built in initView, so initListener relies on
 * initView having run first.
 */
package com.pelnevel.android.announcement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.pelnevel.android.announcement.R;
import com.pelnevel.android.announcement.R2;
import com.pelnevel.android.announcement.contract.AnnouncementListView;
import com.pelnevel.android.announcement.adapter.AnnouncementListAdapter;
import com.pelnevel.android.announcement.presenter.AnnouncementListPresenter;
import com.pelnevel.android.announcement.bean.AnnouncementListBean;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */
@Route(path = RouteConstants.ANNOUNCEMENT_LIST)
public class AnnouncementListActivity extends LyLearnBaseMvpActivity<AnnouncementListPresenter> implements AnnouncementListView {
    /**
     * Page size sent with every request. A first page shorter than this turns load-more off.
     */
    private static int pageSize = 10;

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
    private AnnouncementListAdapter adapter;

    @BindView(R2.id.ivAdd)
    ImageView ivAdd;

    /**
     * Set from the intent in checkIntent and sent unchanged with every page request.
     */
    private String classId = "";
    private String courseId = "";
    /**
     * Next page for load-more, set to the server's current page plus one after each successful
     * load. For example, after page 1 arrives it becomes 2.
     */
    private int pageIndex = 1;
    /**
     * Search text sent with every request, including refresh and load-more, so paging stays inside
     * the active search until it is cancelled.
     */
    private String keyword = "";
    /**
     * True once a search has been submitted. Cancelling reloads the list only while it is set.
     */
    private boolean isSearching;
    /**
     * Set on long press: todayStart holds the current time parsed back from its own formatted
     * string, and recordTime holds the notice's time, both in milliseconds.
     */
    long todayStart;
    long recordTime;

    /**
     * Read from the intent. When true, the add button shows, a long press can withdraw a notice,
     * and the empty view gets the extra add text.
     */
    boolean isTeaching;

    /**
     * Only the search key acts: it re-enables refresh and load-more, takes the trimmed text as the
     * new keyword and requests page 1. Returning false leaves the event unconsumed, so the
     * editor's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索，重新加载第一页数据
            lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
            keyword = etContent.getText().toString().trim();
            presenter.loadAnnouncementPage(classId, courseId, keyword, 1, pageSize);
            KeyboardUtils.hideKeyboardFromActivity(this);
            isSearching = true;
        }
        return false;
    }

    /**
     * Resets the search box. Only if a search had been submitted does it also reload page 1.
     */
    private void onCancelSearch(View view) {
        //隐藏键盘
        KeyboardUtils.hideKeyboardFromActivity(this);

        tvCancel.setVisibility(View.GONE);
        etContent.clearFocus();
        etContent.setText("");

        // The field was emptied just above, so the keyword read back in this branch is empty and
        // the reload returns the unfiltered list.
        if (isSearching) {
            //搜索数据需要恢复
            keyword = etContent.getText().toString().trim();
            //需要拉加载更多
            lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
            //请求数据
            presenter.loadAnnouncementPage(classId, courseId, keyword, 1, pageSize);
            isSearching = false;
        }

    }

    /**
     * Rows backing the list. It is passed to the adapter's constructor, cleared or appended to in
     * place by onNoticesLoaded, and read by position on click and long press.
     */
    List<AnnouncementListBean.Records> records = new ArrayList<>();

    /**
     * Opens the message detail route with the clicked notice's id and msgType fixed at "1".
     */
    private void openNoticeDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("msgDetailId", records.get(position).id);
        bundle.putString("msgType", "1");
        navigateByPathWithArgs(RouteConstants.MESSAGE_DETAIL, bundle);
    }

    /**
     * Row chosen for withdrawal. It is stored on confirm and later used by onWithdrawResult to
     * remove that row.
     */
    int withdrawPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_list;
    }

    /**
     * Always accepts the intent. getStringExtra returns null for a missing extra, which replaces
     * the empty defaults above.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        courseId = intent.getStringExtra("courseId");
        isTeaching = intent.getBooleanExtra("isTeaching", false);
        return true;
    }

    @Override
    public void initListener() {
        // Searching happens only from the keyboard action, never on each keystroke; typing just
        // toggles the cancel button.
        etContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        lyRecyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for pageIndex while refresh always asks for page 1. Both keep the
                // current keyword.
                presenter.loadAnnouncementPage(classId, courseId, keyword, pageIndex, pageSize);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadAnnouncementPage(classId, courseId, keyword, 1, pageSize);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel button is visible only while the box holds text.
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

        tvCancel.setOnClickListener(view -> onCancelSearch(view));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openNoticeDetail(adapter, view, position);
        });

        //长按
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the row from the activity's records by adapter position. The local name
                // shadows the field.
                AnnouncementListBean.Records records = AnnouncementListActivity.this.records.get(position);
                //只有教师端有删除
                if (isTeaching) {

                    // Example: a notice 10 hours old gives 36,000,000 ms, below 24 × 60 × 60 ×
                    // 1000 = 86,400,000, so the popup opens. A notice 25 hours old gets no popup.
                    todayStart = DateUtil.parseToMillis(DateUtil.getCurrentTime(DateUtil.formatYmdHms), DateUtil.formatYmdHms);
                    recordTime = DateUtil.parseToMillis(StringUtils.nullToEmpty(records.time), DateUtil.formatYmdHms);

                    //发布不足一天的公告可以撤回
                    if (todayStart - recordTime < 24 * 60 * 60 * 1000) {
                        XPopup.Builder builder = new XPopup.Builder(AnnouncementListActivity.this);
                        builder.n(false);
                        builder.o(true);
                        builder.x(300);
                        builder.j(view);
                        // The string array holds a single withdraw label. Its callback opens a
                        // confirmation dialog with cancel and withdraw buttons.
                        builder.a(new String[]{getString(R.string.learn_To_withdraw)}, null,
                                        new com.lxj.xpopup.c.f_2() {
                                            @Override
                                            public void a(int index, String text) {
                                                PopupUtils.showConfirmWithTitles(AnnouncementListActivity.this, "", getString(R.string.learn_Withdraw_the_notice),
                                                        getString(R.string.learn_cancel), getString(R.string.learn_To_withdraw), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // On confirm, the delete request is sent and the row
                                                                // position stored. setFullScreenStatusBar here is
                                                                // undone by resetStatusBar in onWithdrawResult.
                                                                presenter.deleteNotice(records.id);
                                                                withdrawPosition = position;
                                                                setFullScreenStatusBar();
                                                            }
                                                        });
                                            }
                                        }, 0, 0)
                                .show();
                    }
                    // Both paths return false, so the long press is reported as not consumed.
                    return false;
                }
                return false;
            }
        });

        // Opens the add-announcement route with the same class, course and teaching flag this
        // screen received.
        ivAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                bundle.putString("courseId", courseId);
                bundle.putBoolean("isTeaching", isTeaching);
                navigateByPathWithArgs(RouteConstants.ADD_ANNOUNCEMENT, bundle);
            }
        });

    }

    @Override
    protected AnnouncementListPresenter createPresenter() {
        return new AnnouncementListPresenter(this);
    }

    @Override
    public void initView() {
        setStatusBarDarkFont();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_announcement));
        toolBar.setOnBackClickListener(this);
        lyRecyclerView.setFocusableInTouchMode(false);

        // Created here so it receives isTeaching along with the records list.
        adapter = new AnnouncementListAdapter(records, isTeaching);
        lyRecyclerView.setAdapter(adapter);
        lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);

        if (isTeaching) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Event 2203 carries a notice id whose row gets marked read. Event 4002 clears the loading and
     * no-more-data state, then reloads page 1.
     */
    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        int code = bean.getCode();
        switch (code) {
            case 2203:
                if (bean.getData() != null) {
                    for (AnnouncementListBean.Records records : adapter.getData()) {
                        if (bean.getData().toString().equals(records.id)) {
                            // Only an unread row (readStatus 0) whose author is not the logged-in
                            // user is set to 1. The loop does not break, so every row with that id
                            // is updated.
                            if (records.readStatus == 0 && !UserSessionUtils.getUserInfo().getUserId().equals(records.userId)) {
                                records.readStatus = 1;
                                adapter.notifyItemChanged(adapter.getData().indexOf(records));
                            }
                        }
                    }
                }
                break;
            case 4002:
                //刷新
                lyRecyclerView.getSmartRefreshLayout().closeHeaderOrFooter();
                lyRecyclerView.getSmartRefreshLayout().resetNoMoreData();
                presenter.loadAnnouncementPage(classId, courseId, keyword, 1, pageSize);
                break;
        }
    }

    @Override
    public void initData() {
        presenter.loadAnnouncementPage(classId, courseId, keyword, 1, pageSize);
    }

    /**
     * 撤回公告结果
     */
    @Override
    public void onWithdrawResult(boolean success, String code, String message) {
        // Undoes the full-screen status bar set when the withdrawal was confirmed.
        resetStatusBar();
        if (success) {
            //成功指定位置需要移除
            if (records.size() >= withdrawPosition) {
                // Removes the stored row through the adapter and shows the success text. On
                // failure, the server message is shown and the list is left as it was.
                adapter.removeAt(withdrawPosition);
                showMessage(getString(R.string.learn_To_withdraw_success));
            }
        } else {
            showMessage(message);
        }
    }

    /**
     * Stops both indicators first, then merges the page. Example with pageSize 10: page 1 of 3
     * with 10 rows clears the list, keeps load-more on and sets pageIndex to 2. Page 3 is appended
     * and, since current >= pages, the list is told there is no more data.
     */
    @Override
    public void onNoticesLoaded(boolean success, String code, String message, AnnouncementListBean bean) {
        resetStatusBar();
        lyRecyclerView.finishRefreshAndLoadMore();
        //先判断 code，再判断 data
        if (success) {
            //数据结果不为null 数据更新，包含下拉和上拉
            if (bean != null && bean.records != null) {
                // Rows are cleared only when the server reports page 1, so refresh and a new
                // search replace the list while load-more appends to it.
                if (bean.current == 1) {
                    //如果是刷新，需要清空原有数据
                    records.clear();
                    // Example: a first page of 7 rows has nothing after it, so load-more is
                    // switched off at once.
                    if (bean.records.size() < pageSize) {
                        //数据小于分页，不触发上请求
                        lyRecyclerView.setRefreshAndLoadMoreEnable(true, false);
                    } else {
                        //数据等于分页，触发上请求
                        lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    }
                }
                //分页+1
                pageIndex = bean.current + 1;
                //填充数据源
                records.addAll(bean.records);
                //理论需要判断当前数据是否充满一页数据
                if (bean.current >= bean.pages) {
                    //已经是最后一页
                    lyRecyclerView.finishLoadMoreWithNoMoreData(bean.current > 1);
                }
                adapter.notifyDataSetChanged();
            }
            // Also reached when bean or its records are null, which leaves the rows untouched. An
            // empty list then still gets the empty view, with the add hint only for teaching
            // users.
            if (records.isEmpty()) {
                if (isTeaching) {
                    lyRecyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_announcement), getString(R.string.learn_Add_announcement));
                } else {
                    lyRecyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_announcement));
                }
            }
        } else {
            // A failed load never clears rows, so a failed load-more keeps what was already shown.
            if (records.isEmpty()) {
                //空，进行空状态显示设置
                if (isTeaching) {
                    lyRecyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_announcement), getString(R.string.learn_Add_announcement));
                } else {
                    lyRecyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_No_announcement));
                }
            } else {
                //非空，普通显示
                showMessage(message);
            }

        }

    }
}
