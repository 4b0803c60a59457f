/*
 * Shows a class's students and offers delete, add and invite actions. Intent extras supply classId
 * and the invite text in checkIntent; initView sets up the list and the menu. initData, and any
 * bus event with code 5002, ask ClassInfoPresenter for the class, and its answer comes back in
 * onClassInfo, which fills the adapter, the count and the students field. The delete action sends
 * that field on to the delete screen, so it has students only after a successful load.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.ClassInfoLoadView;
import com.pelnevel.android.class_manage.adapter.StudentAdapter;
import com.pelnevel.android.class_manage.presenter.ClassInfoPresenter;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.STUDENT_MANAGE)
public class StudentManageActivity extends LyLearnBaseMvpActivity<ClassInfoPresenter> implements ClassInfoLoadView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.llDelete)
    LinearLayout llDelete;
    @BindView(R2.id.llAdd)
    LinearLayout llAdd;
    @BindView(R2.id.llInvite)
    LinearLayout llInvite;
    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.llMenu)
    LinearLayout llMenu;


    private StudentAdapter adapter;
    private String classId = "";
    private List<ClassInfoBean.UserBean> students = new ArrayList<>();
    private String className;
    private String courseName;
    private String invitationCode;
    /**
     * Read from the isArchived extra, false when the extra is absent; true hides the action menu
     * and switches the title to the plain student-list text.
     */
    private boolean archived;//课程是否结束可查看

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_manage;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra gives null for a missing extra, so classId can end up null here despite
        // its empty-string default. The method accepts every intent, returning true.
        classId = intent.getStringExtra("classId");
        className = intent.getStringExtra("className");
        courseName = intent.getStringExtra("courseName");
        invitationCode = intent.getStringExtra("invitationCode");
        archived = intent.getBooleanExtra("isArchived", false);
        return true;
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Class_manage_student_manage));
        toolBar.setOnBackClickListener(this);

        // Pull-to-refresh and paging are both off, so the list is refilled only through
        // onClassInfo.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
        adapter = new StudentAdapter();
        recyclerView.setAdapter(adapter);

        if (archived) {
            //课程已归档，隐藏操作菜单
            toolBar.setTitleText(getString(R.string.learn_Class_manage_student_list));
            llMenu.setVisibility(View.GONE);
        } else {
            //课程没有结束
            toolBar.setTitleText(getString(R.string.learn_Class_manage_student_manage));
            llMenu.setVisibility(View.VISIBLE);
        }

        // With AppConfig.isInternet false only the invite entry is hidden, while delete and add
        // stay.
        if (!AppConfig.isInternet) {
            llInvite.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusEntity) {
        super.onEventBus(eventBusEntity);
        // Only code 5002 reloads the class so the list and count catch up; every other code
        // reaches just the base handler.
        if (eventBusEntity.getCode() == 5002) {
            presenter.loadClassInfo(classId);
        }
    }

    @Override
    protected ClassInfoPresenter createPresenter() {
        return new ClassInfoPresenter(this);
    }

    @Override
    public void initData() {
        presenter.loadClassInfo(classId);
    }

    @Override
    public void onClassInfo(boolean success, String code, String message, ClassInfoBean classInfoBean) {
        resetStatusBar();
        if (success) {
            if (classInfoBean == null) {
                return;
            }

            // A classSource of "2" hides the whole menu even for an unarchived class. This branch
            // only ever hides it, and nothing in this class shows it again afterwards.
            if ("2".equals(classInfoBean.classSource)) {
                llMenu.setVisibility(View.GONE);
            }

            // Null and empty lists are treated alike: students becomes a new empty list, so the
            // delete guard never sees rows from an earlier load.
            if (classInfoBean.students == null || classInfoBean.students.isEmpty()) {
                students = new ArrayList<>();
                adapter.setList(students);
                tvCount.setVisibility(View.GONE);
                recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_student));
            } else {
                // The delete guard and its bundle read this field. It starts as an empty ArrayList
                // and is reset to one when a reload returns no students.
                students = classInfoBean.students;
                tvCount.setVisibility(View.VISIBLE);
                // For example, three students give the all-students label followed by "(3)".
                String content = getString(R.string.learn_Class_manage_all_student) + "(" + classInfoBean.students.size() + ")";
                tvCount.setText(content);
                adapter.setList(classInfoBean.students);
            }

        } else {
            // On failure the count is hidden and the empty view set, but the adapter and students
            // keep whatever the last successful load put there.
            tvCount.setVisibility(View.GONE);
            recyclerView.setEmptyView(getString(R.string.learn_Class_manage_no_student));
            showMessage(message);
        }
    }

    @Override
    public void initListener() {
        //删除学生
        llDelete.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Before the first successful load the list is still empty, so an early tap only
                // shows the no-student message.
                if (students.isEmpty()) {
                    showMessage(getString(R.string.learn_Class_manage_no_student));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                // The list goes over as a single Serializable extra next to classId; the cast
                // requires the list's runtime class to implement Serializable.
                bundle.putSerializable("studentList", (Serializable) students);
                navigateByPathWithArgs(RouteConstants.DELETE_STUDENT, bundle);
            }
        });
        //添加学生
        llAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                // "0" is the userType this screen sends to the shared add-member route; the
                // teach-group screen sends "1" and "" to the same route.
                bundle.putString("userType", "0");
                navigateByPathWithArgs(RouteConstants.ADD_CLASS_MEMBER, bundle);
            }
        });
        //邀请学生
        llInvite.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                // The invite screen receives the names and code read from the intent in
                // checkIntent, and any of them may be null.
                bundle.putString("className", className);
                bundle.putString("courseName", courseName);
                bundle.putString("invitationCode", invitationCode);
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.INVITE_STUDENT, bundle);
            }
        });
    }
}
