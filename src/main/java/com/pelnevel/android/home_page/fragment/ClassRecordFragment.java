/*
 * Shows a class's teaching or learning records in a list that only a presenter call fills.
 * checkArguments restores classId, type and userIdentity from the arguments. initView and
 * initListener set up the adapter and a load-more hook. loadData asks ClassroomRecordsPresenter
 * for page 1, and onTeachRecordsLoaded receives the result and either replaces the adapter's list
 * or shows an empty or error view. onEventBus edits the loaded records in place, changing a child
 * record's status from "0" to "1" when an event carries its bussId.
 */
package com.pelnevel.android.home_page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LazyLoadFragment;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.activity.ClassActivity;
import com.pelnevel.android.home_page.adapter.ClassRecordAdapter;
import com.pelnevel.android.home_page.bean.ClassroomsTeachRecordsBean;
import com.pelnevel.android.home_page.presenter.ClassroomRecordsPresenter;
import com.pelnevel.android.home_page.contract.TeachRecordsView;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRecordFragment extends LazyLoadFragment<ClassroomRecordsPresenter> implements TeachRecordsView {
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    private String classId;
    /**
     * Sent to the server as the "type" query value and also used as this page's position key in
     * the host view pager.
     */
    private int type;
    private String userIdentity;//1教师，0学生

    /**
     * Page number that loadMore requests; it starts at 1.
     */
    private int currentPage = 1;
    private ClassRecordAdapter adapter;

    /**
     * The refreshLayout argument is ignored; the page to fetch comes from currentPage.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        requestRecords(currentPage);
    }

    /**
     * Builds the query as type, current page and a page size of 500, and passes classId
     * separately. The answer arrives later in onTeachRecordsLoaded, not as a return value.
     */
    private void requestRecords(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("current", page);
        params.put("size", 500);
        presenter.loadClassroomRecords(classId, params);
    }

    /**
     * The argument keys written here must match the ones checkArguments reads back.
     */
    public static ClassRecordFragment newInstance(String classId, int type, String userIdentity) {
        ClassRecordFragment fragment = new ClassRecordFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        args.putInt("type", type);
        args.putString("userIdentity", userIdentity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        requestRecords(1);
    }

    @Override
    protected ClassroomRecordsPresenter createPresenter() {
        return new ClassroomRecordsPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_record;
    }

    /**
     * Accepts the arguments when either classId or userIdentity is non-empty. For example, classId
     * "" with userIdentity "1" still returns true. A missing type falls back to 0.
     */
    @Override
    public boolean checkArguments(Bundle arguments) {
        classId = arguments.getString("classId");
        type = arguments.getInt("type", 0);
        userIdentity = arguments.getString("userIdentity");
        return !TextUtils.isEmpty(classId) || !TextUtils.isEmpty(userIdentity);
    }

    @Override
    public void initListener() {
        // Only load-more gets a listener, because initView turns pull-to-refresh off.
        lyRecyclerView.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }

    @Override
    public void initView() {
        adapter = new ClassRecordAdapter();
        lyRecyclerView.setAdapter(adapter);
        // Refresh is off and load-more is on until the first response, after which
        // onTeachRecordsLoaded turns both off.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, true);
        // Under ClassActivity, this page's root view is registered with the pager at position
        // type.
        if (hostActivity instanceof ClassActivity) {
            ((ClassActivity) hostActivity).getViewPager().setObjectForPosition(rootView, type);
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        int code = event.getCode();
        // Only codes 2102 and 3007 are handled, and the event data is compared as a string against
        // each child's bussId.
        if (code == 2102 || code == 3007) {
            //通知学习记录更新
            if (adapter != null && event.getData() != null && !TextUtils.isEmpty(event.getData().toString())) {
                // Every group and every child is walked, so all children with a matching bussId
                // and status "0" become "1", including duplicates.
                List<ClassroomsTeachRecordsBean> beans = adapter.getData();
                for (ClassroomsTeachRecordsBean bean : beans) {
                    List<ClassroomsTeachRecordsBean.ListBean> childBeans = bean.list;
                    for (ClassroomsTeachRecordsBean.ListBean childBean : childBeans) {
                        if (event.getData().toString().equals(childBean.bussId) && "0".equals(childBean.status)) {
                            childBean.status = "1";
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onTeachRecordsLoaded(boolean success, String msg, List<ClassroomsTeachRecordsBean> listBeans) {
        // Ends any pending load indicator with the success flag, then disables both refresh and
        // load-more so no further pages are pulled.
        lyRecyclerView.finishRefreshAndLoadMore(success);
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        if (success) {
            if (listBeans != null) {
                // setList replaces the rows rather than appending them. A successful call with
                // null listBeans keeps the current rows and adds no empty view.
                adapter.setList(listBeans);
                // The empty text depends on userIdentity: "0" gets the learning-record tip and any
                // other value the teaching-record tip. Outside ClassActivity, the layout's own
                // text is kept.
                if (adapter.getData().isEmpty()) {
                    View emptyView = LayoutInflater.from(hostActivity)
                            .inflate(R.layout.view_class_record_empty, null);
                    if (hostActivity instanceof ClassActivity) {
                        if ("0".equals(userIdentity)) {
                            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
                            tvEmpty.setText(getString(R.string.learn_Learning_record_tips));
                        } else {
                            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
                            tvEmpty.setText(getString(R.string.learn_The_teaching_records_tips));
                        }
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        } else {
            // A failure shows the error view only when no rows are loaded. Otherwise the existing
            // rows stay and msg is shown as a message.
            if (adapter.getData().isEmpty()) {
                //请求失败
                lyRecyclerView.setErrorView();
            } else {
                showMessage(msg);
            }
        }
    }
}
