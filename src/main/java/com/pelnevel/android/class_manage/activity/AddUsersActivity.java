/*
 * Screen for picking users of one type and adding them to a class. checkIntent reads classId and
 * userType. initView then sets the title and hint by type and binds an adapter over the shared
 * users list, and initData loads page 1. Refresh, load more, typing and the clear button all call
 * presenter.loadUsers, and each response lands in showUsers, which replaces or appends pages and
 * restores checkmarks from selectedUserIds. Tapping rows edits that id list; confirming uploads
 * it, and showAddResult posts an event and closes the screen after a delay.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.contract.UsersManageView;
import com.pelnevel.android.class_manage.adapter.UsersManageAdapter;
import com.pelnevel.android.class_manage.bean.UsersManageBean;
import com.pelnevel.android.class_manage.presenter.UsersPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.ADD_CLASS_MEMBER)
public class AddUsersActivity extends LyLearnBaseMvpActivity<UsersPresenter> implements UsersManageView {
    /**
     * Sent as the page size with every request, and also the threshold in showUsers: a first page
     * shorter than this turns load more off.
     */
    private static int pageSize = 15;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.etContent)
    ClearableEditText etContent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R.id.tvSure)
    TextView tvSure;

    private UsersManageAdapter adapter;
    /**
     * The adapter holds this same list, and showUsers changes it in place before notifying.
     * Replacing the list object would leave the adapter showing the old one.
     */
    private List<UsersManageBean.Records> users = new ArrayList<>();
    /**
     * Ids the user has checked. They survive searches and reloads, are reapplied to fresh records
     * in showUsers, and form the upload body.
     */
    private List<String> selectedUserIds = new ArrayList<>();

    private String classId = "";
    private String userType = "";// "1" 教师，"" 助教，"0" 学生

    /**
     * Next page for load more, set in showUsers to the response's current page plus one.
     */
    private int currentPage = 1;
    private String keyword = "";
    /**
     * Set by the text watcher and read by onClearClick to decide whether clearing must reload.
     */
    private boolean needSearch;

    @Override
    public boolean checkIntent(Intent intent) {
        // Always returns true; a missing extra leaves the field null, and then none of the
        // userType branches below match.
        classId = intent.getStringExtra("classId");
        userType = intent.getStringExtra("userType");
        return true;
    }

    @Override
    public void initListener() {
        recyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always asks for page 1 with the current keyword, so showUsers clears the
                // list before adding results.
                presenter.loadUsers(classId, "", keyword, userType,"1", "" + pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one received, as tracked by currentPage.
                presenter.loadUsers(classId, "", keyword, userType,currentPage + "", "" + pageSize);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s)){
                    tvCancel.setVisibility(View.VISIBLE);
                }else{
                    tvCancel.setVisibility(View.GONE);
                }
                // Re-enables load more, which showUsers may have turned off after a short first
                // page.
                recyclerView.setRefreshAndLoadMoreEnable(true, true);
                keyword = s.toString();
                // Each change starts a fresh page 1 search with the whole current text as keyword.
                presenter.loadUsers(classId, "", keyword, userType,"1", "" + pageSize);
                needSearch = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvCancel.setOnClickListener((v) -> onClearClick(v));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemCheck(adapter, view, position));
        tvSure.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Returning early keeps the button clickable when nothing is selected.
                if(selectedUserIds.isEmpty())return;
                // Called before the upload; showAddResult calls resetStatusBar when the result
                // arrives.
                setFullScreenStatusBar();
                // Stays unclickable until showAddResult; only a failed result re-enables it, so a
                // successful submit cannot be repeated.
                tvSure.setClickable(false);
                // Maps the screen type to the value sent: userType "1" sends "2", "" sends "1",
                // and "0" sends "0". The selected ids go as a JSON body.
                if("1".equals(userType)){
                    presenter.uploadUsers(classId, "2", RequestBodyUtils.toJsonBody(selectedUserIds));
                }else if("".equals(userType)){
                    presenter.uploadUsers(classId, "1", RequestBodyUtils.toJsonBody(selectedUserIds));
                }else if("0".equals(userType)){
                    presenter.uploadUsers(classId, "0", RequestBodyUtils.toJsonBody(selectedUserIds));
                }
            }
        });
    }

    @Override
    public void showUsers(boolean success, String code, String message, UsersManageBean UsersManageBean) {
        resetStatusBar();
        // Both indicators are stopped on every outcome, before success is checked.
        recyclerView.finishRefreshAndLoadMore();
        if(success){
            if(UsersManageBean != null && UsersManageBean.records != null){
                // A first page replaces the list, so a new search or refresh never appends to old
                // results. For example, 15 records keep load more on, while 9 records turn it off.
                if(UsersManageBean.current == 1){
                    users.clear();
                    if(UsersManageBean.records.size() < pageSize){
                        recyclerView.setRefreshAndLoadMoreEnable(true, false);
                    }else{
                        recyclerView.setRefreshAndLoadMoreEnable(true, true);
                    }
                }
                // For example, a response with current 2 makes the next load more request page 3.
                currentPage = (int) UsersManageBean.current + 1;
                users.addAll(UsersManageBean.records);
                // Walks the whole list, not just the new records, and only ever sets isSelect to
                // true. Checked users therefore stay checked after reloads.
                for (UsersManageBean.Records record : users) {
                    if(selectedUserIds.contains(record.userId)){
                        record.isSelect = true;
                    }
                }
                // On the last page, load more switches to no-more-data. The flag is true only past
                // page 1: pages 3 with current 3 passes true, pages 1 with current 1 passes false.
                if(UsersManageBean.current >= UsersManageBean.pages) {
                    recyclerView.finishLoadMoreWithNoMoreData(UsersManageBean.current > 1);
                }
                adapter.notifyDataSetChanged();
            }
            // The empty text depends on userType. This branch is also reached when the bean or its
            // records are null.
            if (users.isEmpty()) {
                if("1".equals(userType)){
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_teacher));
                }else if("".equals(userType)){
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_assistant));
                }else if("0".equals(userType)){
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_add_student));
                }
            }
        }else{
            // On failure, an empty list shows the same empty view; otherwise the rows already
            // shown stay and the message is shown instead.
            if (users.isEmpty()) {
                if("1".equals(userType)){
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_teacher));
                }else if("".equals(userType)){
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_assistant));
                }else if("0".equals(userType)){
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_add_student));
                }
            } else {
                showMessage(message);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_users;
    }

    @Override
    protected UsersPresenter createPresenter() {
        return new UsersPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        // Depends on checkIntent having filled userType. The student type gets its own search
        // hint.
        if("1".equals(userType)){
            toolBar.setTitleText(getString(R.string.learn_Class_manage_add_teacher));
            etContent.setHint(getString(R.string.learn_Class_manage_search_tip));
        }else if("".equals(userType)){
            toolBar.setTitleText(getString(R.string.learn_Class_manage_add_assistant));
            etContent.setHint(getString(R.string.learn_Class_manage_search_tip));
        }else if("0".equals(userType)){
            toolBar.setTitleText(getString(R.string.learn_Class_manage_add_student));
            etContent.setHint(getString(R.string.learn_Class_manage_student_search_tip));
        }
        toolBar.setOnBackClickListener(this);
        // The adapter is created here, and initListener registers its item click, so initView must
        // run before initListener.
        adapter = new UsersManageAdapter(users);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAddResult(boolean success, String code, String message) {
        resetStatusBar();
        if (success) {
            // After the toast, a 2000 ms timer fires. It then posts event 5002 for userType "0"
            // and 5001 for any other value, and finishes the activity.
            showToastFor(getString(R.string.learn_Class_manage_add_success), 2);
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long object) {
                    if("0".equals(userType)){
                        EventBusUtils.postEvent(5002, "");
                    }else{
                        EventBusUtils.postEvent(5001, "");
                    }
                    AddUsersActivity.this.finish();
                }
            });
        } else {
            // Re-enables the confirm button so the user can retry after a failure.
            tvSure.setClickable(true);
            showMessage(message);
        }
    }

    @Override
    public void initData() {
        // First load: page 1 with an empty keyword.
        presenter.loadUsers(classId, "", keyword, userType,"1", "" + pageSize);
    }

    /**
     * The lambda's adapter parameter hides the field. The row's check icon is flipped, and its new
     * state becomes the truth for item.isSelect and for the id list. The add path checks for
     * duplicates, and the confirm button's selected state mirrors whether any id is chosen.
     */
    private void onItemCheck(BaseQuickAdapter adapter, View view, int position) {
        UsersManageBean.Records item = (UsersManageBean.Records) adapter.getItem(position);
        ImageView ivCheck = view.findViewById(R.id.ivCheck);
        ivCheck.setSelected(!ivCheck.isSelected());
        item.isSelect = ivCheck.isSelected();
        if(item.isSelect){
            if(!selectedUserIds.contains(item.userId)){
                selectedUserIds.add(item.userId);
            }
        }else{
            selectedUserIds.remove(item.userId);
        }
        tvSure.setSelected(!selectedUserIds.isEmpty());
    }

    /**
     * Hides the keyboard and empties the field. It reloads page 1 only when needSearch is set,
     * taking the keyword from the emptied, trimmed text, and then clears the flag.
     */
    private void onClearClick(View v){
        KeyboardUtils.hideKeyboardFromActivity(this);
        tvCancel.setVisibility(View.GONE);
        etContent.clearFocus();
        etContent.setText("");
        if(needSearch){
            keyword = etContent.getText().toString().trim();
            recyclerView.setRefreshAndLoadMoreEnable(true, true);
            presenter.loadUsers(classId, "", keyword, userType,"1", "" + pageSize);
            needSearch = false;
        }
    }
}
