/*
 * Shows one course's settings and lets the user rename it, edit its brief, archive or recover it,
 * delete it, or open its archived classes. initData asks the presenter for the settings of
 * courseId. onCourseSettingLoaded then turns the returned bean into visibility, enabled state and
 * colours for the edit rows and the two action buttons, and stores the status and source for the
 * click handlers. Each user action opens a popup or confirm dialog, calls setFullScreenStatusBar,
 * then sends a presenter request. The matching callback starts with resetStatusBar and either
 * updates the view, reloads, or shows the error message. Status changes and deletion also post
 * event 6002 after a two-second timer.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.bean.CourseSettingBean;
import com.pelnevel.android.home_page.contract.CourseSettingView;
import com.pelnevel.android.home_page.presenter.CourseSettingPresenter;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程设置页面
 */
@Route(path = RouteConstants.COURSE_SETTING)
public class CourseSettingActivity extends LyLearnBaseMvpActivity<CourseSettingPresenter> implements CourseSettingView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.courseName)
    TextView courseName;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.rlCourseName)
    RelativeLayout rlCourseName;
    @BindView(R2.id.tvBrief)
    TextView tvBrief;
    @BindView(R2.id.rlBrief)
    RelativeLayout rlBrief;
    @BindView(R2.id.rlArchivedClass)
    RelativeLayout rlArchivedClass;
    @BindView(R2.id.tvChangeCourseStatus)
    TextView tvChangeCourseStatus;
    @BindView(R2.id.tvDeleteCourse)
    TextView tvDeleteCourse;
    @BindView(R2.id.tvCourseTip)
    TextView tvCourseTip;
    @BindView(R2.id.ivChangeCourseName)
    ImageView ivChangeCourseName;
    @BindView(R2.id.ivChangeCourseBrief)
    ImageView ivChangeCourseBrief;
    /**
     * Read from the launching intent in checkIntent and passed to every presenter request and to
     * both child screens.
     */
    private String courseId = "";
    /**
     * Holds the name typed into the edit popup until onCourseUpdated reports success; only then is
     * it shown in tvName, so a failed rename leaves the old name on screen.
     */
    private String newCourseName = "";
    /**
     * Both stay empty until the first successful load, so before that a tap on the status button
     * matches neither "0" nor "1" and does nothing.
     */
    private String courseStatus = "";
    private String courseSource = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_setting;
    }

    /**
     * Always returns true, so the screen opens whatever the intent carries; courseId comes from
     * the "courseId" extra.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        courseId = intent.getStringExtra("courseId");
        return true;
    }

    @Override
    public void onCourseUpdated(boolean isSuccess, String code, String message) {
        // Undoes the setFullScreenStatusBar call made before the rename request, on success and
        // failure alike.
        resetStatusBar();
        if (isSuccess) {
            // The popup's text is shown directly; the settings are not reloaded after a rename.
            tvName.setText(newCourseName);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onCourseStatusChanged(boolean isSuccess, String code, String message) {
        resetStatusBar();
        if (isSuccess) {
            // On success the settings are reloaded at once so the buttons match the new status,
            // while event 6002 is posted only after a 2 * 1000 ms = 2000 ms timer.
            RxUtils.startTimer(2 * 1000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    EventBusUtils.postEvent(6002, "");
                }
            });
            presenter.loadSettings(courseId);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onCourseSettingLoaded(boolean isSuccess, String code, String message, CourseSettingBean courseSettingBean) {
        resetStatusBar();
        if (isSuccess) {
            // A successful response without a bean leaves the screen as it was.
            if (courseSettingBean == null) {
                return;
            }
            tvName.setText(StringUtils.nullToEmpty(courseSettingBean.courseName));
            // A non-empty brief is shown as text in one colour; otherwise the hint string and hint
            // colour take its place.
            if (!TextUtils.isEmpty(courseSettingBean.courseBrief)) {
                tvBrief.setTextColor(getResources().getColor(R.color.color_89899C));
                tvBrief.setText(courseSettingBean.courseBrief);
            } else {
                tvBrief.setHintTextColor(getResources().getColor(R.color.color_D5D5DA));
                tvBrief.setHint(getString(R.string.learn_Home_page_no_setting));
            }
            // Saved for the status-button and archived-class click handlers.
            courseStatus = courseSettingBean.status;
            courseSource = courseSettingBean.courseSource;
            //课程是归档状态
            if ("1".equals(courseStatus)) {
                ivChangeCourseName.setVisibility(View.GONE);
                ivChangeCourseBrief.setVisibility(View.GONE);
                rlCourseName.setEnabled(false);
                rlBrief.setEnabled(false);
                tvChangeCourseStatus.setVisibility(View.VISIBLE);
                tvChangeCourseStatus.setText(getString(R.string.learn_Home_page_recover_course));
                tvChangeCourseStatus.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvChangeCourseStatus.setBackgroundResource(R.drawable.btn_25radius_00c759);
                if ("2".equals(courseSettingBean.courseSource)) {
                    tvDeleteCourse.setVisibility(View.GONE);
                } else {
                    tvDeleteCourse.setVisibility(View.VISIBLE);
                    tvDeleteCourse.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                    tvDeleteCourse.setBackgroundResource(R.drawable.shape_25radiu_a7a7b2_transparent);
                    tvDeleteCourse.setEnabled(true);
                }
            } else {
                //正常状态
                rlBrief.setEnabled(true);
                tvChangeCourseStatus.setVisibility(View.VISIBLE);
                tvChangeCourseStatus.setText(getString(R.string.learn_Home_page_archive_course));
                // For source "2" the name can't be edited and delete is hidden; archiving is
                // allowed only when there are no classes, or when no class has status "0" and
                // inClass is false. Example: classes with statuses "1" and "0" set hasClass, so
                // the button is greyed and disabled.
                if ("2".equals(courseSettingBean.courseSource)) {
                    ivChangeCourseName.setVisibility(View.GONE);
                    ivChangeCourseBrief.setVisibility(View.GONE);
                    rlCourseName.setEnabled(false);
                    tvDeleteCourse.setVisibility(View.GONE);
                    List<CourseSettingBean.Classes> classes = courseSettingBean.classes;
                    if (classes == null || classes.isEmpty()) {
                        tvChangeCourseStatus.setTextColor(getResources().getColor(R.color.color_00C759));
                        tvChangeCourseStatus.setBackgroundResource(R.drawable.shape_25radiu_00c759_transparent);
                        tvChangeCourseStatus.setEnabled(true);
                    } else {
                        //true 班级有开启的班级  false 班级里的班级都归档了
                        boolean hasClass = false;
                        for (CourseSettingBean.Classes aClass : courseSettingBean.classes) {
                            if ("0".equals(aClass.status)) { //正常状态
                                hasClass = true;
                                break;
                            }
                        }
                        if (hasClass || courseSettingBean.inClass) { //有班级
                            tvChangeCourseStatus.setTextColor(getResources().getColor(R.color.color_D5D5DA));
                            tvChangeCourseStatus.setBackgroundResource(R.drawable.shape_25radiu_d5d5da_transparent);
                            tvChangeCourseStatus.setEnabled(false);
                        } else {
                            tvChangeCourseStatus.setTextColor(getResources().getColor(R.color.color_00C759));
                            tvChangeCourseStatus.setBackgroundResource(R.drawable.shape_25radiu_00c759_transparent);
                            tvChangeCourseStatus.setEnabled(true);
                        }
                    }
                } else {
                    // For any other source the name and brief are editable, and delete is shown
                    // but greyed and disabled; archiving is enabled only when inClass is false.
                    ivChangeCourseName.setVisibility(View.VISIBLE);
                    ivChangeCourseBrief.setVisibility(View.VISIBLE);
                    rlCourseName.setEnabled(true);
                    tvDeleteCourse.setVisibility(View.VISIBLE);
                    tvDeleteCourse.setTextColor(getResources().getColor(R.color.color_D5D5DA));
                    tvDeleteCourse.setBackgroundResource(R.drawable.shape_25radiu_d5d5da_transparent);
                    tvDeleteCourse.setEnabled(false);
                    if (courseSettingBean.inClass) {
                        tvChangeCourseStatus.setTextColor(getResources().getColor(R.color.color_D5D5DA));
                        tvChangeCourseStatus.setBackgroundResource(R.drawable.shape_25radiu_d5d5da_transparent);
                        tvChangeCourseStatus.setEnabled(false);
                    } else {
                        tvChangeCourseStatus.setTextColor(getResources().getColor(R.color.color_00C759));
                        tvChangeCourseStatus.setBackgroundResource(R.drawable.shape_25radiu_00c759_transparent);
                        tvChangeCourseStatus.setEnabled(true);
                    }
                }
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void initListener() {
        // Renaming opens an input popup; confirming records the new name and sends it as the JSON
        // field courseName.
        rlCourseName.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                EditPopup editPopup = PopupUtils.showEditPopup(CourseSettingActivity.this, getString(R.string.learn_Home_page_course_name), new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String message) {
                        setFullScreenStatusBar();
                        newCourseName = message;
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("courseName", message);
                        presenter.updateCourse(courseId, RequestBodyUtils.toJsonBody(paramMap));
                    }
                });
                // Queued on the popup's view rather than run inline, so the etInput lookup happens
                // on a later UI-thread pass; it sets the hint and caps input at 60 characters.
                editPopup.post(() -> {
                    EditText editText = editPopup.findViewById(R.id.etInput);
                    editText.setHint(getString(R.string.learn_Home_page_input_course));
                    int maxLength = 60;
                    InputFilter[] nickInputFilters = {new InputFilter.LengthFilter(maxLength)};
                    editText.setFilters(nickInputFilters);
                });
            }
        });
        rlBrief.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The trimmed current brief goes to the brief screen under request code 10001,
                // which onActivityResult matches when that screen returns.
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("courseBrief", tvBrief.getText().toString().trim());
                navigateForResult(CourseSettingActivity.this, RouteConstants.COURSE_BRIEF, bundle, 10001);
            }
        });
        // Opens the archived-class list for this course and passes the stored source along with
        // the id.
        rlArchivedClass.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("courseSource", courseSource);
                navigateByPathWithArgs(RouteConstants.ARCHIVED_CLASS, bundle);
            }
        });
        tvChangeCourseStatus.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The action follows the stored status: "0" archives and "1" recovers, and each
                // waits for the user to confirm.
                if ("0".equals(courseStatus)) {
                    PopupUtils.showConfirm(CourseSettingActivity.this, "", ResourceUtils.getString2(R.string.learn_Home_page_archived_course_tip), () -> {
                        archiveCourse();
                    });
                } else if ("1".equals(courseStatus)) {
                    PopupUtils.showConfirm(CourseSettingActivity.this, "", ResourceUtils.getString2(R.string.learn_Home_page_recover_course_tip), () -> {
                        recoverCourse();
                    });
                }
            }

            private void recoverCourse() {
                setFullScreenStatusBar();
                // The updateCourseStatus flag is true to recover and false to archive.
                presenter.updateCourseStatus(courseId, true);
            }

            private void archiveCourse() {
                setFullScreenStatusBar();
                presenter.updateCourseStatus(courseId, false);
            }
        });
        tvDeleteCourse.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A confirm popup must be accepted before any delete request is sent.
                PopupUtils.showConfirm(CourseSettingActivity.this, "", ResourceUtils.getString2(R.string.learn_Home_page_delete_course_tip), () -> {
                    deleteCourse();
                });
            }

            private void deleteCourse() {
                setFullScreenStatusBar();
                // This blocks repeat deletes while the request runs. onCourseDeleted makes it
                // clickable again only on failure.
                tvDeleteCourse.setClickable(false);
                presenter.deleteCourse(courseId);
            }
        });
    }

    @Override
    public void onCourseDeleted(boolean isSuccess, String code, String message) {
        resetStatusBar();
        // On success the toast shows at once; after 2000 ms event 6002 is posted and the screen
        // closes, and tvDeleteCourse stays unclickable meanwhile.
        if (isSuccess) {
            showToast(ResourceUtils.getString2(R.string.learn_Home_page_delete_success));
            RxUtils.startTimer(2 * 1000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    EventBusUtils.postEvent(6002, "");
                    finish();
                }
            });
        } else {
            tvDeleteCourse.setClickable(true);
            showMessage(message);
        }
    }

    @Override
    protected CourseSettingPresenter createPresenter() {
        return new CourseSettingPresenter(this);
    }

    @Override
    public void initView() {
        // The status bar is switched to full screen here as well, and the first settings callback
        // resets it through resetStatusBar.
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Home_page_course_setting));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 10001 updates tvBrief, using its courseBrief
        // extra; other results leave the text untouched.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            String courseBrief = data.getStringExtra("courseBrief");
            tvBrief.setText(courseBrief);
        }
    }

    @Override
    public void initData() {
        // Starts the first settings load; the same call is repeated after each successful status
        // change.
        presenter.loadSettings(courseId);
    }
}
