/*
 * Shows a course group's details and lets the user archive, restore or leave it. initData asks the
 * presenter to load the class, and showClassInfo rebuilds the list from it: teachers then
 * assistants as rows, a header with the course name, group name and brief, and a footer with
 * archive and exit buttons. Each footer action confirms in a popup, switches to the full-screen
 * status bar and calls the presenter. The callbacks showUserStatusResult and showDropResult reset
 * the status bar, then reload the class or close the screen. The members list is shared with the
 * adapter built in initView, so it is refilled in place.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.ClassInfoView;
import com.pelnevel.android.class_manage.adapter.TeacherGroupAdapter;
import com.pelnevel.android.class_manage.presenter.ClassMembersPresenter;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：课程群信息
 */
@Route(path = RouteConstants.CLASS_INFORMATION)
public class ClassInfoActivity extends LyLearnBaseMvpActivity<ClassMembersPresenter> implements ClassInfoView {
    /**
     * Bound by ClassInfoActivity_ViewBinding and given to immersionBar in initView as the
     * status-bar placeholder.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * 成员列表
     */
    private List<ClassInfoBean.UserBean> members = new ArrayList<>();
    /**
     * Created in initView over the same members list, so edits to members appear after
     * notifyDataSetChanged.
     */
    private TeacherGroupAdapter teacherAdapter;
    /**
     * Set from the "classId" intent extra and sent with every presenter call here: load, status
     * update and drop.
     */
    private String classId = "";
    /** 归档按钮 */
    private TextView archiveButton;
    /** 退出按钮 */
    private TextView exitButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_info;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Returns true for every intent, and the extra is stored as is without a check.
        classId = intent.getStringExtra("classId");
        return true;
    }

    @Override
    protected ClassMembersPresenter createPresenter() {
        return new ClassMembersPresenter(this);
    }

    @Override
    public void showClassInfo(boolean state, String code, String msg, final ClassInfoBean dataBean) {
        // Runs on success and failure alike, undoing the full-screen status bar set in initView or
        // before a footer action.
        resetStatusBar();
        if (state) {
            // A successful response with no data leaves the current rows, header and footer
            // unchanged.
            if (dataBean == null) {
                return;
            }
            // Old header and footer are removed first so that a reload after an archive change
            // doesn't stack extra copies.
            teacherAdapter.removeAllHeaderView();
            teacherAdapter.removeAllFooterView();
            // Cleared in place because the adapter holds this same list; for example, 2 teachers
            // and 1 assistant give 3 rows, teachers first.
            members.clear();
            // 教师列表
            if (dataBean.teachers != null && !dataBean.teachers.isEmpty()) {
                members.addAll(dataBean.teachers);
            }
            // 助教列表
            if (dataBean.assistants != null && !dataBean.assistants.isEmpty()) {
                members.addAll(dataBean.assistants);
            }
            teacherAdapter.addHeaderView(createHeaderView(dataBean));
            teacherAdapter.addFooterView(createFooterView(dataBean));
            // One full refresh after the rows, header and footer have all been replaced.
            teacherAdapter.notifyDataSetChanged();
        } else {
            showMessage(msg);
        }
    }

    /**
     * 脚布局
     */
    private View createFooterView(final ClassInfoBean dataBean) {
        // Inflated with recyclerView as parent but not attached, so layout params fit the list;
        // the adapter adds the view itself.
        View footerView = getLayoutInflater().inflate(R.layout.class_info_footer, recyclerView, false);
        // These fields are reassigned on each build, so showDropResult re-enables the exit button
        // of the current footer.
        archiveButton = footerView.findViewById(R.id.tvArchiveClass);
        exitButton = footerView.findViewById(R.id.tvExitClass);
        TextView tvTip = footerView.findViewById(R.id.tvTip);
        // 来源为 2 时隐藏全部操作
        if ("2".equals(dataBean.classSource)) {
            archiveButton.setVisibility(View.GONE);
            exitButton.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        } else {
            exitButton.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            if (dataBean.isTeacherArchive) {
                //教师已归档时不展示此按钮
                archiveButton.setVisibility(View.GONE);
            } else {
                archiveButton.setVisibility(View.VISIBLE);
                // A status other than "0" or "1" keeps the button visible with its layout text and
                // leaves the exit button as the layout sets it.
                if ("0".equals(dataBean.status)) {
                    // 非归档状态
                    archiveButton.setText(getString(R.string.learn_Class_manage_archive_class));
                    // Exit stays disabled and greyed while status is "0"; it is enabled only for
                    // status "1".
                    exitButton.setEnabled(false);
                    exitButton.setTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                    exitButton.setBackgroundResource(R.drawable.shape_25radiu_a7a7b2_transparent);
                } else if ("1".equals(dataBean.status)) {
                    //归档状态
                    archiveButton.setText(getString(R.string.learn_Class_manage_recover_class));
                    exitButton.setEnabled(true);
                    exitButton.setTextColor(ResourceUtils.getColor2(R.color.color_60607A));
                    exitButton.setBackgroundResource(R.drawable.shape_25radiu_60607a_transparent);
                }
            }
        }

        // The listeners read status from the bean this footer was built from. After a change,
        // showUserStatusResult reloads and a new footer is built with fresh values.
        archiveButton.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The target status comes from the bean: "0" requests "1" and "1" requests "0",
                // and any other value does nothing on click.
                if ("0".equals(dataBean.status)) {
                    PopupUtils.showConfirm(ClassInfoActivity.this, "", getString(R.string.learn_Class_manage_confirm_archive), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The full-screen status bar stays until showUserStatusResult calls
                            // resetStatusBar.
                            setFullScreenStatusBar();
                            presenter.updateMember(classId, UserSessionUtils.getUserInfo().getUserId(), "1");
                        }
                    });
                } else if ("1".equals(dataBean.status)) {
                    PopupUtils.showConfirm(ClassInfoActivity.this, "", getString(R.string.learn_Class_manage_confirm_recover_class), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            setFullScreenStatusBar();
                            presenter.updateMember(classId, UserSessionUtils.getUserInfo().getUserId(), "0");
                        }
                    });
                }
            }
        });
        exitButton.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                PopupUtils.showConfirm(ClassInfoActivity.this, "", getString(R.string.learn_Class_manage_student_delete_class_tip), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setFullScreenStatusBar();
                        // Blocks repeat taps while the request runs; showDropResult makes it
                        // clickable again only on failure.
                        exitButton.setClickable(false);
                        presenter.dropUser(classId, UserSessionUtils.getUserInfo().getUserId());
                    }
                });
            }
        });
        return footerView;
    }

    /**
     * 构造header
     */
    private View createHeaderView(ClassInfoBean dataBean) {
        View headerView = getLayoutInflater().inflate(R.layout.class_info_header, recyclerView, false);
        TextView tvCourseName = headerView.findViewById(R.id.tvCourseName);
        TextView tvClassName = headerView.findViewById(R.id.tvClassName);
        TextView tvCourseBrief = headerView.findViewById(R.id.tvCourseBrief);
        // 课程标题
        tvCourseName.setText(StringUtils.nullToEmpty(dataBean.courseName));
        // 课程群名称
        tvClassName.setText(StringUtils.nullToEmpty(dataBean.className));
        // 课程简介
        if (!TextUtils.isEmpty(dataBean.courseBrief)) {
            // A null or empty brief shows a placeholder string in the lighter grey instead.
            tvCourseBrief.setTextColor(getResources().getColor(R.color.color_2D2D4D));
            tvCourseBrief.setText(dataBean.courseBrief);
        } else {
            tvCourseBrief.setTextColor(getResources().getColor(R.color.color_A7A7B2));
            tvCourseBrief.setText(getString(R.string.learn_Class_manage_no_course_brief));
        }
        return headerView;
    }

    @Override
    public void showUserStatusResult(boolean state, String code, String msg) {
        resetStatusBar();
        if (state) {
            // Posts event code 5004 before reloading and 6002 after starting the reload, both with
            // an empty payload.
            EventBusUtils.postEvent(5004, "");
            // The reload builds a new header and footer whose listeners see the updated status.
            presenter.loadClassInfo(classId);
            EventBusUtils.postEvent(6002, "");
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showDropResult(boolean state, String code, String msg) {
        resetStatusBar();
        if (state) {
            // On success, shows the toast, posts event code 5003, then calls finish after a 2000
            // ms timer.
            showToastFor(getString(R.string.learn_Class_manage_exit_success), 2);
            EventBusUtils.postEvent(5003, "");
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    finish();
                }
            });
        } else {
            // Only the failure path restores the exit button, since success closes the screen.
            exitButton.setClickable(true);
            showMessage(msg);
        }
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        // statusBarView is registered before init, so immersionBar applies its settings with that
        // view.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_manage_class_info));
        toolBar.setOnBackClickListener(this);
        // The adapter must exist before the load result arrives, because showClassInfo uses it
        // without a null check.
        teacherAdapter = new TeacherGroupAdapter(members);
        recyclerView.setAdapter(teacherAdapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // showClassInfo.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The only load started here; later loads come from showUserStatusResult after a status
        // change.
        presenter.loadClassInfo(classId);
    }
}
