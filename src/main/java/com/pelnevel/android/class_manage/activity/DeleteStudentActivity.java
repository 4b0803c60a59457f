/*
 * Lets the user pick students of a class and remove them. The full student list arrives in the
 * intent. A search box narrows it by user-name substring into a second list that holds the same
 * objects. Selection is kept as a list of user ids, and each bean's isSelect flag is reapplied
 * from it when the shown list changes. The toolbar's right text toggles select-all, the confirm
 * button sends the selected ids to removeStudents, and showDropResult posts a refresh event and
 * closes the page two seconds after a success.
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

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.KeyboardUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.ClearableEditText;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.ClassStatusView;
import com.pelnevel.android.class_manage.adapter.DeleteStudentAdapter;
import com.pelnevel.android.class_manage.presenter.StudentRemovePresenter;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：班级删除学生
 */
@Route(path = RouteConstants.DELETE_STUDENT)
public class DeleteStudentActivity extends LyLearnBaseMvpActivity<StudentRemovePresenter> implements ClassStatusView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.etContent)
    ClearableEditText etContent;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.tvSure)
    TextView tvSure;
    private DeleteStudentAdapter adapter;
    private String classId = "";
    /**
     * Replaced by the intent's list. filterStudentList holds references to the same UserBean
     * objects, so an isSelect change made through either list shows in both.
     */
    private List<ClassInfoBean.UserBean> studentList = new ArrayList<>();
    private List<ClassInfoBean.UserBean> filterStudentList = new ArrayList<>();
    private String etContentFilter = "";
    /**
     * True after any change to the search text until the cancel button resets it. It decides which
     * list select-all redisplays.
     */
    private boolean filterRefresh;
    /**
     * Selected user ids, kept free of duplicates by the contains checks before each add. This list
     * is the body of the delete request.
     */
    private List<String> userIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_student;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        // The serializable extra is cast unchecked, and checkIntent returns true whether or not it
        // is present.
        studentList = (List<ClassInfoBean.UserBean>) intent.getSerializableExtra("studentList");
        return true;
    }

    @Override
    protected StudentRemovePresenter createPresenter() {
        return new StudentRemovePresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_manage_delete_student));
        toolBar.setOnBackClickListener(this);
        //全选按钮
        toolBar.setRightText(getString(R.string.learn_Class_manage_all_choose), 16.0F);
        toolBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_00C759));
        //刷新和加载关闭
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        //初始化recyclerView
        adapter = new DeleteStudentAdapter();
        // The adapter gets the studentList reference itself, not a copy made here.
        adapter.setList(studentList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //搜索框监听
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示取消按钮
                if (!TextUtils.isEmpty(s)) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }

                // Matching is a case-sensitive substring test, and empty text matches every
                // student. For example, "An" matches "Anna" but not "anna".
                etContentFilter = s.toString();

                filterStudentList.clear();
                for (ClassInfoBean.UserBean userBean : studentList) {
                    if (userBean.userName.contains(etContentFilter)) {
                        filterStudentList.add(userBean);
                    }
                }

                // Only sets flags to true. A bean whose id was removed keeps whatever flag it
                // already has.
                for (ClassInfoBean.UserBean userBean : filterStudentList) {
                    if (userIds.contains(userBean.userId)) {
                        userBean.isSelect = true;
                    }
                }

                adapter.setList(filterStudentList);
                if (filterStudentList.isEmpty()) {
                    // The empty view is set only when nothing matches. It is not cleared here when
                    // later text matches again.
                    recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_student));
                }

                // Set even when the text was cleared to empty.
                filterRefresh = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //取消按钮
        tvCancel.setOnClickListener(v -> {
            //隐藏软键盘
            KeyboardUtils.hideKeyboardFromActivity(DeleteStudentActivity.this);
            tvCancel.setVisibility(View.GONE);
            etContent.clearFocus();
            // Setting the text to empty fires onTextChanged again. That rebuilds filterStudentList
            // with every student and sets filterRefresh to true, so the block below then runs.
            etContent.setText("");

            if (filterRefresh) {
                etContentFilter = etContent.getText().toString().trim();
                for (ClassInfoBean.UserBean userBean : studentList) {
                    if (userIds.contains(userBean.userId)) {
                        userBean.isSelect = true;
                    }
                }
                // Switches the adapter back to the full list and leaves search mode.
                adapter.setList(studentList);
                filterRefresh = false;
            }
        });
        //item点击事件
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The item comes from whichever list the adapter currently shows: filtered or full.
            ClassInfoBean.UserBean userBean = (ClassInfoBean.UserBean) quickAdapter.getItem(position);
            //切换选中状态
            ImageView ivCheck = view.findViewById(R.id.ivCheck);
            // The icon is flipped directly on the clicked row, and isSelect and userIds are kept
            // in step with it.
            ivCheck.setSelected(!ivCheck.isSelected());
            userBean.isSelect = ivCheck.isSelected();
            if (ivCheck.isSelected()) {
                if (!userIds.contains(userBean.userId)) {
                    userIds.add(userBean.userId);
                }
            } else {
                userIds.remove(userBean.userId);
            }
            // The label switches to "no choose" once the number of ids equals the full list size.
            // For example, with 5 students and 5 ids the label flips, and deselecting one flips it
            // back.
            if (!userIds.isEmpty() && userIds.size() == studentList.size()) {
                toolBar.setRightText(getString(R.string.learn_Class_manage_no_choose));
            } else {
                toolBar.setRightText(getString(R.string.learn_Class_manage_all_choose));
            }

            // The selected state only styles the button. The click handler returns anyway when no
            // ids are selected.
            tvSure.setSelected(!userIds.isEmpty());
        });
        //全选按钮
        toolBar.setRightTextClickListener(view -> {
            // The mode is chosen by the label's current text, so the label text is the select-all
            // state.
            if (getString(R.string.learn_Class_manage_all_choose).equals(toolBar.getRightTextView().getText().toString())) {
                toolBar.setRightText(getString(R.string.learn_Class_manage_no_choose));

                // Selects every student in the full list, including students hidden by the current
                // filter.
                for (ClassInfoBean.UserBean userBean : studentList) {
                    userBean.isSelect = true;
                    if (!userIds.contains(userBean.userId)) {
                        userIds.add(userBean.userId);
                    }
                }
                tvSure.setSelected(true);
            } else {
                toolBar.setRightText(getString(R.string.learn_Class_manage_all_choose));

                for (ClassInfoBean.UserBean userBean : studentList) {
                    userBean.isSelect = false;
                    // The clear runs inside the loop, so userIds is emptied only when studentList
                    // has at least one student.
                    userIds.clear();
                }
                tvSure.setSelected(false);
            }
            // Redisplays whichever list is active, so the rows pick up the changed isSelect flags.
            adapter.setList(filterRefresh ? filterStudentList : studentList);
        });
        //确定按钮
        tvSure.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (userIds.isEmpty()) {
                    return;
                }
                // Paired with resetStatusBar in showDropResult.
                setFullScreenStatusBar();
                // Kept unclickable until showDropResult reports a failure, so the same delete is
                // not sent twice. The status bar call is paired with resetStatusBar there.
                tvSure.setClickable(false);
                // The request body is the JSON form of the selected id list.
                presenter.removeStudents(classId, RequestBodyUtils.toJsonBody(userIds));
            }
        });
    }

    @Override
    public void showDropResult(boolean success, String resultCode, String resultMsg) {
        resetStatusBar();
        if (success) {
            showToastFor(getString(R.string.learn_Class_manage_delete_success), 2);
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                // Event 5002 is posted just before finish, after the 2000 ms delay that matches
                // the toast duration.
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    //发送刷新消息
                    EventBusUtils.postEvent(5002, "");
                    //关闭页面
                    finish();
                }
            });
        } else {
            // Makes the button clickable again for a retry after a failed delete.
            tvSure.setClickable(true);
            showMessage(resultMsg);
        }
    }
}
