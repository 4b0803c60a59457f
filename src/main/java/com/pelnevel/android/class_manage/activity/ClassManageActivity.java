/*
 * Runs the class management screen: it loads one class by the id taken from the launch intent,
 * then shows or hides rows and buttons based on the returned classSource, courseStatus and status
 * values. Clicks on the rows open other screens, passing the cached className, courseName,
 * invitationCode and classId in a Bundle. Rename, archive/recover and delete go through the
 * presenter, and each answer comes back through one of the show* callbacks. Each request first
 * calls setFullScreenStatusBar, and each callback starts with resetStatusBar. The cached status
 * and courseStatus fields drive later clicks, so they stay stale until a load or edit result
 * updates them.
 */
package com.pelnevel.android.class_manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.class_manage.R;
import com.pelnevel.android.class_manage.R2;
import com.pelnevel.android.class_manage.contract.ClassDetailView;
import com.pelnevel.android.class_manage.presenter.ClassOperatePresenter;
import com.pelnevel.android.class_manage.bean.ClassInfoBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 班级管理
 */
@Route(path = RouteConstants.CLASS_MANAGEMENT)
public class ClassManageActivity extends LyLearnBaseMvpActivity<ClassOperatePresenter> implements ClassDetailView {

    /**
     * These fields are filled by ClassManageActivity_ViewBinding from the inflated layout and set
     * back to null when it unbinds, so they are only usable between binding and unbinding.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.rlClassName)
    RelativeLayout rlClassName;
    @BindView(R2.id.tvQrcode)
    TextView tvQrcode;
    @BindView(R2.id.rlClassQrcode)
    RelativeLayout rlClassQrcode;
    @BindView(R2.id.rlTeachGroupManage)
    RelativeLayout rlTeachGroupManage;
    @BindView(R2.id.rlClassPermissionManage)
    RelativeLayout rlClassPermissionManage;
    @BindView(R2.id.rlStudentManage)
    RelativeLayout rlStudentManage;
    @BindView(R2.id.tvArchiveClass)
    TextView tvArchiveClass;
    @BindView(R2.id.tvDeleteClass)
    TextView tvDeleteClass;
    @BindView(R2.id.ivChangeClassName)
    ImageView ivChangeClassName;
    @BindView(R2.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R2.id.rlTeacherName)
    RelativeLayout rlTeacherName;
    @BindView(R2.id.rlAssistantName)
    RelativeLayout rlAssistantName;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.tvStudentManage)
    TextView tvStudentManage;
    @BindView(R2.id.tvAssistantName)
    TextView tvAssistantName;
    @BindView(R2.id.ivQrcodeGO)
    ImageView ivQrcodeGO;

    // 班级id
    private String classId = "";
    //班级名称
    private String className;
    //课程名称
    private String courseName;
    //邀请码
    private String invitationCode;
    //课程状态
    private String courseStatus = "";
    //班级状态
    private String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_manage;
    }

    /**
     * getStringExtra returns null when the extra is absent, which replaces the "" default. The
     * method returns true in every case, so the screen never rejects its intent on this check.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        return true;
    }

    /**
     * The status bar placeholder view is handed to the ImmersionBar instance before init() is
     * called, so init applies the setup that includes it.
     */
    @Override
    public void initView() {
        setFullScreenStatusBar();
        com.gyf.immersionbar.ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_manage));
        toolBar.setOnBackClickListener(this);
    }

    /**
     * Every listener here is an OnThrottledClickListener, so the work goes in onSafeClick and not
     * in onClick.
     */
    @Override
    public void initListener() {
        //更改班级名称
        rlClassName.setOnClickListener(new OnThrottledClickListener() {
            // Puts the trimmed current name into the popup input with the caret at its end. When
            // the shown name is blank, it only sets a hint, so the field starts empty.
            private void fillClassNameInput(EditPopup editPopup) {
                EditText etInput = editPopup.findViewById(R.id.etInput);
                if (!TextUtils.isEmpty(tvName.getText().toString().trim())) {
                    etInput.setText(tvName.getText().toString().trim());
                    etInput.setSelection(tvName.getText().toString().trim().length());
                } else {
                    etInput.setHint(getString(R.string.learn_Class_manage_please_input_class_name));
                }

            }

            @Override
            protected void onSafeClick(View v) {
                // The confirmed text goes out unchecked as a JSON body of the form {"className":
                // s}, so an empty entry is sent as an empty name.
                EditPopup editPopup = PopupUtils.showEditPopup(ClassManageActivity.this, getString(R.string.learn_Class_manage_class_name), new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String s) {
                        setFullScreenStatusBar();
                        Map<String, String> map = new HashMap<>();
                        map.put("className", s);
                        presenter.updateClass(classId, RequestBodyUtils.toJsonBody(map));
                    }
                });
                // The fill is posted to the popup's view queue, so it runs after the popup content
                // exists. Without that, findViewById for etInput could come back before the input
                // view is present.
                editPopup.post(() -> {
                    fillClassNameInput(editPopup);
                });

            }
        });

        //归档班级/归档恢复
        tvArchiveClass.setOnClickListener(new OnThrottledClickListener() {
            // Passing true to setStatus is the recover request, and false in archiveClass is the
            // archive request.
            private void recoverClass() {
                setFullScreenStatusBar();
                presenter.setStatus(classId, true);
            }

            private void archiveClass() {
                setFullScreenStatusBar();
                presenter.setStatus(classId, false);
            }

            // Status "1" is treated as already archived and leads to the recover prompt. Any other
            // value, including the "" default before the first load, leads to the archive prompt.
            @Override
            protected void onSafeClick(View v) {
                if (("1").equals(status)) {
                    PopupUtils.showConfirm(ClassManageActivity.this, "", getString(R.string.learn_Class_manage_confirm_recover_class), () -> {
                        recoverClass();
                    });
                } else {
                    PopupUtils.showConfirm(ClassManageActivity.this, "", getString(R.string.learn_Class_manage_confirm_archive), () -> {
                        archiveClass();
                    });
                }
            }
        });

        //删除班级
        tvDeleteClass.setOnClickListener(new OnThrottledClickListener() {
            // The button is made unclickable before the request so repeated taps cannot send a
            // second delete. showDeleteResult makes it clickable again only on failure.
            private void deleteClass() {
                setFullScreenStatusBar();
                tvDeleteClass.setClickable(false);
                presenter.deleteClass(classId);
            }

            @Override
            protected void onSafeClick(View v) {
                PopupUtils.showConfirm(ClassManageActivity.this, "", getString(R.string.learn_Class_manage_delete_class_tip), () -> {
                    deleteClass();
                });
            }
        });

        //班级二维码
        rlClassQrcode.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // These cached values stay null until showClassInfo fills them, and invitationCode
                // stays null for a classSource "2" class, so the next screen may receive null
                // extras.
                Bundle bundle = new Bundle();
                bundle.putString("className", className);
                bundle.putString("courseName", courseName);
                bundle.putString("invitationCode", invitationCode);
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.CLASS_QRCODE, bundle);
            }
        });

        //教研组管理
        rlTeachGroupManage.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.TEACH_GROUP_MANAGE, bundle);
            }
        });

        //班级权限管理
        rlClassPermissionManage.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                navigateByPathWithArgs(RouteConstants.CLASS_PERMISSION_MANAGE, bundle);
            }
        });

        //学生管理
        rlStudentManage.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                bundle.putString("className", className);
                bundle.putString("courseName", courseName);
                bundle.putString("invitationCode", invitationCode);
                // Either flag marks the class as archived. For example, courseStatus "0" with
                // status "1" gives true, and "0" with "" gives false.
                boolean isArchived = "1".equals(courseStatus) || "1".equals(status);
                bundle.putBoolean("isArchived", isArchived);
                navigateByPathWithArgs(RouteConstants.STUDENT_MANAGE, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The class is fetched once here. After an archive or recover, showStatusResult fetches it
        // again.
        presenter.loadClassInfo(classId);
    }

    @Override
    public void showClassInfo(boolean isSuccess, String errorCode, String msg, ClassInfoBean object) {
        resetStatusBar();
        if (isSuccess) {
            if (object == null) {
                return;
            }
            className = object.className;
            courseName = object.courseName;
            tvName.setText(StringUtils.nullToEmpty(className));
            //classSource为2的班级：隐藏二维码、权限管理、归档和删除
            if ("2".equals(object.classSource)) {
                rlClassQrcode.setVisibility(View.GONE);
                rlClassPermissionManage.setVisibility(View.GONE);
                tvArchiveClass.setVisibility(View.GONE);
                tvDeleteClass.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else {
                invitationCode = object.invitationCode;
                tvQrcode.setText(StringUtils.nullToEmpty(invitationCode));
                status = object.status;
                courseStatus = object.courseStatus;
                //课程状态为1时班级只读
                if ("1".equals(courseStatus)) {
                    tvArchiveClass.setVisibility(View.GONE);
                    //班级名称、班级二维码、归档班级不可操作
                    rlClassName.setEnabled(false);
                    tvDeleteClass.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                    tvDeleteClass.setBackgroundResource(R.drawable.shape_25radiu_a7a7b2_transparent);
                    tvDeleteClass.setEnabled(true);
                    ivChangeClassName.setVisibility(View.GONE);
                    rlClassQrcode.setVisibility(View.GONE);
                    rlTeacherName.setVisibility(View.VISIBLE);
                    rlAssistantName.setVisibility(View.VISIBLE);
                    //隐藏教研组管理、隐藏班级权限
                    rlTeachGroupManage.setVisibility(View.GONE);
                    rlClassPermissionManage.setVisibility(View.GONE);
                    tvStudentManage.setText(ResourceUtils.getString2(R.string.learn_Class_manage_student_list));
                    tvTip.setVisibility(View.GONE);

                    //展示班主任名称
                    if (object.teachers != null && !object.teachers.isEmpty()) {
                        tvTeacherName.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                        // Names are joined with "、" followed by two spaces, and nothing is added
                        // after the last name. For example, teachers A, B and C become "A、  B、
                        // C".
                        StringBuilder sbTeacher = new StringBuilder("");
                        for (int i = 0; i < object.teachers.size(); i++) {
                            if (i < object.teachers.size() - 1) {
                                sbTeacher.append(object.teachers.get(i).userName).append("、" + " " + " ");
                            } else {
                                sbTeacher.append(object.teachers.get(i).userName);
                            }
                            tvTeacherName.setText(sbTeacher);
                        }
                    } else {
                        // With no teachers, only the hint and its colour are set, so any text
                        // already in the view stays shown.
                        tvTeacherName.setHintTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                        tvTeacherName.setHint(ResourceUtils.getString2(R.string.learn_Class_manage_no_setting));
                    }

                    //展示ta助手名称
                    if (object.assistants != null && !object.assistants.isEmpty()) {
                        StringBuilder sbTa = new StringBuilder("");
                        tvAssistantName.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                        for (int i = 0; i < object.assistants.size(); i++) {
                            if (i < object.assistants.size() - 1) {
                                sbTa.append(object.assistants.get(i).userName).append("、" + " " + " ");
                            } else {
                                sbTa.append(object.assistants.get(i).userName);
                            }
                            tvAssistantName.setText(sbTa);
                        }
                    } else {
                        tvAssistantName.setHintTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                        tvAssistantName.setHint(ResourceUtils.getString2(R.string.learn_Class_manage_no_setting));
                    }

                } else {
                    //展示归档班级
                    tvArchiveClass.setVisibility(View.VISIBLE);
                    // Archived class: renaming, QR code, teaching group and permission rows are
                    // turned off. Recover becomes the filled green button and delete is enabled.
                    if (("1").equals(object.status)) {
                        //班级名称、班级二维码不可操作
                        rlClassName.setEnabled(false);
                        ivChangeClassName.setVisibility(View.GONE);
                        rlClassQrcode.setVisibility(View.GONE);
                        rlTeacherName.setVisibility(View.VISIBLE);
                        rlAssistantName.setVisibility(View.VISIBLE);
                        //隐藏教研组管理、隐藏班级权限
                        rlTeachGroupManage.setVisibility(View.GONE);
                        rlClassPermissionManage.setVisibility(View.GONE);
                        tvStudentManage.setText(ResourceUtils.getString2(R.string.learn_Class_manage_student_list));
                        tvTip.setVisibility(View.GONE);

                        //展示班主任名称
                        if (object.teachers != null && !object.teachers.isEmpty()) {
                            tvTeacherName.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                            StringBuilder sbTeacher = new StringBuilder("");
                            for (int i = 0; i < object.teachers.size(); i++) {
                                if (i < object.teachers.size() - 1) {
                                    sbTeacher.append(object.teachers.get(i).userName).append("、" + " " + " ");
                                } else {
                                    sbTeacher.append(object.teachers.get(i).userName);
                                }
                                tvTeacherName.setText(sbTeacher);
                            }
                        } else {
                            tvTeacherName.setHintTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                            tvTeacherName.setHint(ResourceUtils.getString2(R.string.learn_Class_manage_no_setting));
                        }

                        //展示ta助手名称
                        if (object.assistants != null && !object.assistants.isEmpty()) {
                            StringBuilder sbTa = new StringBuilder("");
                            tvAssistantName.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                            for (int i = 0; i < object.assistants.size(); i++) {
                                if (i < object.assistants.size() - 1) {
                                    sbTa.append(object.assistants.get(i).userName).append("、" + " " + " ");
                                } else {
                                    sbTa.append(object.assistants.get(i).userName);
                                }
                                tvAssistantName.setText(sbTa);
                            }
                        } else {
                            tvAssistantName.setHintTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                            tvAssistantName.setHint(ResourceUtils.getString2(R.string.learn_Class_manage_no_setting));
                        }
                        //已归档——归档恢复/删除班级
                        tvArchiveClass.setText(getString(R.string.learn_Class_manage_recover_class));
                        tvArchiveClass.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        tvArchiveClass.setBackgroundResource(R.drawable.btn_25radius_00c759);
                        //删除班级可使用
                        tvDeleteClass.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                        tvDeleteClass.setBackgroundResource(R.drawable.shape_25radiu_a7a7b2_transparent);
                        tvDeleteClass.setEnabled(true);
                    } else {
                        //班级名称、班级二维码可操作
                        rlClassName.setEnabled(true);
                        ivChangeClassName.setVisibility(View.VISIBLE);
                        rlClassQrcode.setVisibility(View.VISIBLE);
                        rlTeacherName.setVisibility(View.GONE);
                        rlAssistantName.setVisibility(View.GONE);
                        //显示教研组管理
                        rlTeachGroupManage.setVisibility(View.VISIBLE);
                        //显示班级权限
                        rlClassPermissionManage.setVisibility(View.VISIBLE);
                        tvStudentManage.setText(ResourceUtils.getString2(R.string.learn_Class_manage_student_manage));
                        tvTip.setVisibility(View.VISIBLE);
                        //正常班级——可归档班级/删除班级不可用
                        tvArchiveClass.setText(getString(R.string.learn_Class_manage_archive_class));
                        tvArchiveClass.setTextColor(getResources().getColor(R.color.color_00C759));
                        tvArchiveClass.setBackgroundResource(R.drawable.shape_25radiu_00c759_transparent);
                        //删除班级不可使用
                        tvDeleteClass.setTextColor(getResources().getColor(R.color.color_D5D5DA));
                        tvDeleteClass.setBackgroundResource(R.drawable.shape_25radiu_d5d5da_transparent);
                        tvDeleteClass.setEnabled(false);
                    }
                }

                // This check runs after any non-"2" layout. When isInternet is false, the QR row
                // loses its drawables and arrow and stops taking clicks, even in the normal case
                // that just made it visible.
                if (!AppConfig.isInternet) {
                    tvQrcode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ivQrcodeGO.setVisibility(View.INVISIBLE);
                    rlClassQrcode.setClickable(false);
                }
            }
        } else {
            // On failure the server message is shown and the cached fields and views stay
            // unchanged.
            showMessage(msg);
        }
    }

    /**
     * This is the reply to a rename and applies the same state rules as showClassInfo. Only the
     * className, status and courseStatus fields are refreshed here; courseName and invitationCode
     * keep their values from showClassInfo.
     */
    @Override
    public void showClassEditResult(boolean isSuccess, String errorCode, String msg, ClassInfoBean object) {
        resetStatusBar();
        if (isSuccess) {
            if (object == null) {
                return;
            }
            className = object.className;
            tvName.setText(StringUtils.nullToEmpty(className));
            //classSource为2的班级：隐藏二维码、权限管理、归档和删除
            if ("2".equals(object.classSource)) {
                rlClassQrcode.setVisibility(View.GONE);
                rlClassPermissionManage.setVisibility(View.GONE);
                tvArchiveClass.setVisibility(View.GONE);
                tvDeleteClass.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                // This return skips the 5004 event at the end, so a classSource "2" rename posts
                // no event.
                return;
            } else {
                tvQrcode.setText(StringUtils.nullToEmpty(object.invitationCode));
                status = object.status;
                courseStatus = object.courseStatus;
                //课程状态为1时班级只读
                if ("1".equals(courseStatus)) {
                    //班级名称、班级二维码、归档班级不可操作
                    rlClassName.setEnabled(false);
                    tvArchiveClass.setVisibility(View.GONE);
                    tvDeleteClass.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                    tvDeleteClass.setBackgroundResource(R.drawable.shape_25radiu_a7a7b2_transparent);
                    tvDeleteClass.setEnabled(true);
                    ivChangeClassName.setVisibility(View.GONE);
                    rlClassQrcode.setVisibility(View.GONE);
                    rlTeacherName.setVisibility(View.VISIBLE);
                    rlAssistantName.setVisibility(View.VISIBLE);
                    //隐藏教研组管理、隐藏班级权限
                    rlTeachGroupManage.setVisibility(View.GONE);
                    rlClassPermissionManage.setVisibility(View.GONE);
                    tvStudentManage.setText(ResourceUtils.getString2(R.string.learn_Class_manage_student_list));
                    tvTip.setVisibility(View.GONE);

                    //展示班主任名称
                    if (object.teachers != null && !object.teachers.isEmpty()) {
                        tvTeacherName.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                        // append adds to the text already in the view instead of replacing it.
                        for (int i = 0; i < object.teachers.size(); i++) {
                            if (i < object.teachers.size() - 1) {
                                tvTeacherName.append(object.teachers.get(i).userName + "、" + " " + " ");
                            } else {
                                tvTeacherName.append(object.teachers.get(i).userName);
                            }
                        }
                    } else {
                        tvTeacherName.setTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                        tvTeacherName.setText(ResourceUtils.getString2(R.string.learn_Class_manage_no_setting));
                    }

                    //展示ta助手名称
                    if (object.assistants != null && !object.assistants.isEmpty()) {
                        tvAssistantName.setTextColor(ResourceUtils.getColor2(R.color.color_89899C));
                        for (int i = 0; i < object.assistants.size(); i++) {
                            if (i < object.assistants.size() - 1) {
                                tvAssistantName.append(object.assistants.get(i).userName + "、" + " " + " ");
                            } else {
                                tvAssistantName.append(object.assistants.get(i).userName);
                            }
                        }
                    } else {
                        tvAssistantName.setTextColor(ResourceUtils.getColor2(R.color.color_A7A7B2));
                        tvAssistantName.setText(ResourceUtils.getString2(R.string.learn_Class_manage_no_setting));
                    }

                } else {
                    //展示归档班级
                    //班级名称、班级二维码、归档班级可操作
                    rlClassName.setEnabled(true);
                    tvArchiveClass.setVisibility(View.VISIBLE);
                    ivChangeClassName.setVisibility(View.VISIBLE);
                    rlClassQrcode.setVisibility(View.VISIBLE);
                    rlTeacherName.setVisibility(View.GONE);
                    rlAssistantName.setVisibility(View.GONE);
                    //显示教研组管理
                    rlTeachGroupManage.setVisibility(View.VISIBLE);
                    //显示班级权限
                    rlClassPermissionManage.setVisibility(View.VISIBLE);
                    tvStudentManage.setText(ResourceUtils.getString2(R.string.learn_Class_manage_student_manage));
                    tvTip.setVisibility(View.VISIBLE);
                    if (("1").equals(object.status)) {
                        //已归档——归档恢复/删除班级
                        tvArchiveClass.setText(getString(R.string.learn_Class_manage_recover_class));
                        tvArchiveClass.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        tvArchiveClass.setBackgroundResource(R.drawable.btn_25radius_00c759);
                        //删除班级可使用
                        tvDeleteClass.setTextColor(getResources().getColor(R.color.color_A7A7B2));
                        tvDeleteClass.setBackgroundResource(R.drawable.shape_25radiu_a7a7b2_transparent);
                        tvDeleteClass.setEnabled(true);
                    } else {
                        //正常班级——可归档班级/删除班级不可用
                        tvArchiveClass.setText(getString(R.string.learn_Class_manage_archive_class));
                        tvArchiveClass.setTextColor(getResources().getColor(R.color.color_00C759));
                        tvArchiveClass.setBackgroundResource(R.drawable.shape_25radiu_00c759_transparent);
                        //删除班级不可使用
                        tvDeleteClass.setTextColor(getResources().getColor(R.color.color_D5D5DA));
                        tvDeleteClass.setBackgroundResource(R.drawable.shape_25radiu_d5d5da_transparent);
                        tvDeleteClass.setEnabled(false);
                    }
                }
            }
            // Posts event 5004 with the new name from the bean for any listeners on the event bus.
            EventBusUtils.postEvent(5004, object.className);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showStatusResult(boolean isSuccess, String errorCode, String msg) {
        resetStatusBar();
        if (isSuccess) {
            EventBusUtils.postEvent(5004, "");
            presenter.loadClassInfo(classId);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showDeleteResult(boolean isSuccess, String errorCode, String msg) {
        resetStatusBar();
        if (isSuccess) {
            showToast(getString(R.string.learn_Class_manage_delete_class_success));
            EventBusUtils.postEvent(5003, "");
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    finish();
                }

            });
        } else {
            tvDeleteClass.setClickable(true);
            showMessage(msg);
        }
    }

    @Override
    protected ClassOperatePresenter createPresenter() {
        return new ClassOperatePresenter(this);
    }
}
