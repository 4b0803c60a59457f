/*
 * Scans QR codes through a ZXingView camera preview and turns each decoded string into a server
 * lookup, then a route to a classroom, class-join, sign-in or content page. Camera permission
 * gates scanning. A decoded string reaches handleScanResult, which either reads the "id", "uuid"
 * and "qrKey" query parameters and calls presenter.loadClassroomInfo, or decrypts the whole text
 * and calls loadQrCodeType. The presenter answers through onQrTypeLoaded, onQrClassroomLoaded,
 * onClassroomEntered and onQrSignKeyLoaded, which read the scanType, qrKey and classroomInfo
 * fields set earlier in the chain, so each answer must arrive after the request that set them.
 * Failure paths mostly show a message and call scheduleRescan to resume scanning two seconds
 * later.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.QrCodeView;
import com.pelnevel.android.home_page.bean.ClassroomInfoBean;
import com.pelnevel.android.home_page.bean.QrCodeTypeBean;
import com.pelnevel.android.home_page.bean.UserSignQrKeyBean;
import com.pelnevel.android.home_page.presenter.QrCodePresenter;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.CipherUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 二维码扫描页面
 */
@Route(path = RouteConstants.SCAN_QR_CODE)
public class QrCodeScanActivity extends LyLearnBaseMvpActivity<QrCodePresenter> implements QrCodeView, QRCodeView.Delegate {

    /**
     * QrCodeScanActivity_ViewBinding assigns these fields directly, so they stay non-private and
     * are null again after unbind.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;

    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.zxingView)
    ZXingView zxingView;

    // 是否为教师开课扫码
    private boolean teacherStartLesson;

    // 是否为教师听课扫码
    private boolean teacherListenLesson;

    /**
     * Set only when a classroom response has both its course and class parts. onClassroomEntered
     * reads it to build the route bundles, and does nothing when it is null.
     */
    private ClassroomInfoBean classroomInfo;

    /**
     * Set only in the granted branch of the permission callback. onResume, onStop and
     * scheduleRescan check it, so none of them touches the camera until the user has allowed it.
     */
    private boolean permissionGranted = false;
    // 1、2：课堂二维码；3、6：其他类型的二维码
    private int scanType = -1;
    /**
     * Taken from a sign-in code (id "2") and reused later as an extra for the join page and as the
     * key for loadUserSignQrKey. Other scan kinds leave the previous value in place.
     */
    private String qrKey = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_scan;
    }

    /**
     * The presenter receives this activity as its view; the QrCodeView callbacks below are where
     * its answers arrive.
     */
    @Override
    protected QrCodePresenter createPresenter() {
        return new QrCodePresenter(this);
    }

    /**
     * Both flags default to false when the extra is absent. Returning true accepts every intent,
     * including one with neither flag, which then skips the teacher-specific branches.
     */
    @Override
    public boolean checkIntent(@NonNull Intent intent) {
        teacherStartLesson = intent.getBooleanExtra("isTeacherStartLesson", false);
        teacherListenLesson = intent.getBooleanExtra("isTeacherListenLesson", false);
        return true;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    /**
     * Styles the status bar and toolbar, makes this activity the scan delegate, then asks for
     * camera permission. The preview is not started here, only in the permission callback once
     * access is granted.
     */
    @Override
    public void initView() {
        statusBarView.setBackgroundColor(getResources().getColor(R.color.color_B3000000));
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setToolBarBackgroundColor(getResources().getColor(R.color.color_B3000000));
        toolBar.setTitleText(getString(R.string.learn_scan));
        toolBar.getTitleTextView().setTextColor(getResources().getColor(R.color.color_FFFFFF));
        toolBar.getBackImageView().setImageResource(R.drawable.icon_arrow_back_white);// 返回图标
        toolBar.setOnBackClickListener(this);
        zxingView.setDelegate(this);

        // The callback does nothing for a denied result, so permissionGranted stays false and the
        // camera stays off.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(new String[][]{PermissionUtils.cameraPermissions}), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission result) {
                if (result.granted) {
                    permissionGranted = true;
                    zxingView.startSpotAndShowRect();
                }
            }
        });
    }

    /**
     * For request code 1001 with data, the returned content URI is turned into a file path and
     * decoded as an image. The result is reported through the delegate used for camera scans, so
     * it goes through handleScanResult as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001 && null != data) {
            zxingView.decodeQRCode(FilePathUtils.getPathFromUri(this, data.getData()));
        }
    }

    /**
     * The scanner view is torn down before the base class finishes destroying the activity.
     */
    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }

    /**
     * Restarts the preview and finder frame each time the screen returns to the foreground, but
     * only after permission was granted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (permissionGranted) {
            zxingView.startSpotAndShowRect();
        }
    }

    /**
     * Releases the camera whenever the screen leaves view; onResume starts it again.
     */
    @Override
    protected void onStop() {
        if (permissionGranted) {
            zxingView.stopCamera();
        }
        super.onStop();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    /**
     * Every decoded string, whether from the camera or from an image file, is routed through
     * handleScanResult.
     */
    @Override//扫描成功的回调
    public void onScanQRCodeSuccess(String result) {
        handleScanResult(result);
    }

    /**
     * A camera that fails to open still gets a retry: scheduleRescan tries to start the preview
     * again after two seconds.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        showMessage(getString(R.string.learn_Scan_fail_tips));
        scheduleRescan();
    }

    /**
     * There are three outcomes. Id "1" needs uuid, id "2" needs uuid and qrKey, and any other id
     * gets the failure message and a rescan. With no id at all, the text is treated as encrypted.
     * Example: a scan ending "?id=2&uuid=u1&qrKey=k1" sets scanType 2 and qrKey "k1", then calls
     * loadClassroomInfo("u1"). An empty result returns with no message and no rescan.
     */
    private void handleScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        LogUtils.logDebug("result", "result=" + result);

        Uri uri = Uri.parse(result);
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                switch (id) {
                    case "1":
                        // 课堂二维码
                        scanType = 1;
                        String uuid = uri.getQueryParameter("uuid");
                        // A missing uuid shows the failure message and returns with scanType
                        // already set to 1, but schedules no rescan.
                        if (TextUtils.isEmpty(uuid)) {
                            showMessage(getString(R.string.learn_Qr_code_data_failure));
                            return;
                        }
                        // The status bar is styled for the pending request, and
                        // onQrClassroomLoaded calls resetStatusBar first thing when the answer
                        // arrives.
                        setStatusBarDarkFont();
                        presenter.loadClassroomInfo(uuid);
                        break;
                    case "2":
                        // 签到二维码
                        scanType = 2;
                        // qrKey is stored before the emptiness check, so a rejected sign-in code
                        // still overwrites the earlier key.
                        qrKey = uri.getQueryParameter("qrKey");
                        String uuid2 = uri.getQueryParameter("uuid");
                        if (TextUtils.isEmpty(uuid2) || TextUtils.isEmpty(qrKey)) {
                            showMessage(getString(R.string.learn_Qr_code_data_failure));
                            return;
                        }
                        setStatusBarDarkFont();
                        presenter.loadClassroomInfo(uuid2);
                        break;
                    default:
                        // Unknown ids clear scanType, so a late classroom answer is ignored on
                        // success, and scanning resumes after two seconds.
                        scanType = -1;
                        showMessage(getString(R.string.learn_Qr_code_data_failure));
                        scheduleRescan();
                        break;
                }
            } else {
                // 没有 id 参数时，先解码内容再查询二维码类型
                try {
                    // The full-screen status bar stays in place while the type request runs;
                    // onQrTypeLoaded or the catch block below resets it.
                    setFullScreenStatusBar();
                    // Without an id parameter, the raw text goes through CipherUtils.decode and
                    // then decrypt. The trimmed plain text is sent with the user id to
                    // loadQrCodeType, and scanType is left unchanged until the answer arrives.
                    String content = CipherUtils.decrypt(CipherUtils.decode(result)).trim();
                    presenter.loadQrCodeType(content, UserSessionUtils.getUserInfo().getUserId());
                } catch (Exception e) {
                    // Any exception from decoding, decrypting, trimming or reading the user id
                    // lands here. It undoes the full-screen status bar, shows the failure message
                    // and schedules a rescan.
                    resetStatusBar();
                    showMessage(getString(R.string.learn_Qr_code_data_failure));
                    scheduleRescan();
                }
            }
        } else {
            showMessage(getString(R.string.learn_Qr_code_data_failure));
        }
    }

    /**
     * A successful answer with a null bean does nothing at all. An unknown type shows the failure
     * message but schedules no rescan. Type "3" opens the class-join page with the classId and
     * joinType "0" when the class exists, otherwise the not-exist page. Type "6" hands content to
     * the content page. Both types close this screen. A failed answer shows the server message and
     * resumes scanning.
     */
    @Override
    public void onQrTypeLoaded(boolean success, String msg, QrCodeTypeBean qrCodeType, String content) {
        resetStatusBar();
        if (success) {
            if (qrCodeType != null) {
                Bundle bundle = new Bundle();
                switch (qrCodeType.type) {
                    case "3":
                        scanType = 3;
                        if (qrCodeType.isExist) {
                            bundle.putString("classId", qrCodeType.classId);
                            bundle.putString("joinType", "0");
                            navigateByPathWithArgs(RouteConstants.JOIN_CLASS, bundle);
                        } else {
                            navigateByPath(RouteConstants.CLASS_NOT_EXIST);
                        }
                        // The screen closes whether or not the class exists.
                        finishActivity(false);
                        break;
                    case "6":
                        scanType = 6;
                        bundle.putString("qrcodeContent", content);
                        navigateByPathWithArgs(RouteConstants.QR_CODE_CONTENT, bundle);
                        finishActivity(false);
                        break;
                    default:
                        showMessage(getString(R.string.learn_Qr_code_data_failure));
                        break;
                }
            }
        } else {
            showMessage(msg);
            scheduleRescan();
        }
    }

    /**
     * Answer to loadClassroomInfo. It either calls submitClassInfo, whose answer arrives in
     * onClassroomEntered, or navigates directly. A response missing its course or class part does
     * nothing and schedules no rescan.
     */
    @Override
    public void onQrClassroomLoaded(boolean success, String message, ClassroomInfoBean classroomInfoBean) {
        // Undoes the dark-font status bar set in handleScanResult before any branch runs.
        resetStatusBar();
        if (success) {
            // For a classroom code, after the bean is stored, a teacher starting a lesson is
            // stopped when the classroom is not in status "0" and belongs to someone else.
            // Non-creators are then checked in order. A finished class closes the screen with a
            // message, a current class is entered at once, and a status "2" class with no
            // currentUserIdentity goes to the join page. Anything left falls through to the
            // classMode dispatch below.
            if (scanType == 1) {
                // 课堂二维码
                if (null != classroomInfoBean && null != classroomInfoBean.courseSimpleVO && null != classroomInfoBean.classSimpleVO) {
                    // Stored before the checks below so that onClassroomEntered can read the same
                    // bean once submitClassInfo answers.
                    classroomInfo = classroomInfoBean;
                    // 教师开课扫码时，不能进入他人创建的、状态不为 0 的课堂
                    if (teacherStartLesson && !"0".equals(classroomInfoBean.status)
                            && !UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                        showMessage(ResourceUtils.getString2(R.string.learn_Home_page_teacher_scan_start_lesson_tip));
                        scheduleRescan();
                        return;
                    }
                    if (!UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                        if (classroomInfo.finish) {
                            showMessage(getString(R.string.learn_Class_is_over));
                            finishActivity(false);
                            return;
                        }
                        // Identity rule: status "0" takes the role from isTeacher, and other
                        // statuses compare the user with the creator. The user is already known
                        // not to be the creator here. So an unfinished, current classroom in
                        // status "1" is submitted with identity "0", mode "0" and the classroom id
                        // as uuid.
                        if (classroomInfo.current) {
                            Map<String, Object> map = new HashMap<>();
                            // 是否老师    0：学生  1：老师
                            if ("0".equals(classroomInfoBean.status)) {
                                map.put("identity", UserSessionUtils.isTeacher() ? "1" : "0");
                            } else {
                                map.put("identity", UserSessionUtils.getUserInfo().getUserId().equals(classroomInfoBean.userId) ? "1" : "0");
                            }
                            map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                            map.put("uuid", classroomInfo.id);
                            map.put("mode", "0");
                            presenter.submitClassInfo(map);
                            return;
                        }
                        // The join page gets the classroom uuid with joinType "1", whereas class
                        // codes in onQrTypeLoaded send a classId with joinType "0".
                        if ("2".equals(classroomInfo.status) && TextUtils.isEmpty(classroomInfo.classSimpleVO.currentUserIdentity)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uuid", classroomInfo.id);
                            bundle.putString("joinType", "1");
                            navigateByPathWithArgs(RouteConstants.JOIN_CLASS, bundle);
                            finishActivity(false);
                            return;
                        }
                    }
                    // Reached by the creator and by any non-creator who passed the checks above.
                    // classMode "0" submits with identity "1" for the creator and "0" otherwise.
                    // classMode "1" depends on teacherListenLesson. Any other classMode value does
                    // nothing and schedules no rescan.
                    if ("0".equals(classroomInfoBean.classMode)) {
                        Map<String, Object> map = new HashMap<>();
                        // 是否老师    0：学生  1：老师
                        map.put("identity", UserSessionUtils.getUserInfo().getUserId().equals(classroomInfoBean.userId) ? "1" : "0");
                        map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                        map.put("uuid", classroomInfo.id);
                        map.put("mode", "0");
                        presenter.submitClassInfo(map);
                    } else if ("1".equals(classroomInfoBean.classMode)) {
                        // A listening teacher enters as a student when the classroom status is "0"
                        // or "1", or when the user already has an identity in the class. Otherwise
                        // the join page opens with joinType "1".
                        if (teacherListenLesson) {
                            if ("0".equals(classroomInfoBean.status) || "1".equals(classroomInfoBean.status)
                                    || !TextUtils.isEmpty(classroomInfo.classSimpleVO.currentUserIdentity)) {
                                Map<String, Object> map = new HashMap<>();
                                // 听课时按学生身份进入
                                map.put("identity", "0");
                                map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                                map.put("uuid", classroomInfo.id);
                                map.put("mode", "0");
                                presenter.submitClassInfo(map);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("uuid", classroomInfo.id);
                                bundle.putString("joinType", "1");
                                navigateByPathWithArgs(RouteConstants.JOIN_CLASS, bundle);
                                finishActivity(false);
                            }
                        } else {
                            // Same identity rule as for current classes: status "0" uses
                            // isTeacher, and any other status compares the user with the creator.
                            Map<String, Object> map = new HashMap<>();
                            if ("0".equals(classroomInfoBean.status)) {
                                // 是否老师    0：学生  1：老师
                                map.put("identity", UserSessionUtils.isTeacher() ? "1" : "0");
                            } else {
                                map.put("identity", UserSessionUtils.getUserInfo().getUserId().equals(classroomInfoBean.userId) ? "1" : "0");
                            }
                            map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                            map.put("uuid", classroomInfo.id);
                            map.put("mode", "0");
                            presenter.submitClassInfo(map);
                        }
                    }
                }
            } else if (scanType == 2) {
                // 签到二维码
                if (null != classroomInfoBean && null != classroomInfoBean.courseSimpleVO && null != classroomInfoBean.classSimpleVO) {
                    // For a sign-in code, the creator submits, and a current classroom is
                    // submitted with the usual identity rule. A user with no currentUserIdentity
                    // goes to the join page carrying qrKey. A user who already has an identity
                    // skips submitClassInfo and calls loadUserSignQrKey directly.
                    classroomInfo = classroomInfoBean;
                    // The creator of a sign-in classroom submits as teacher and is routed to the
                    // teacher classroom in onClassroomEntered.
                    if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                        // 课堂创建者
                        Map<String, Object> map = new HashMap<>();
                        // Inside the creator branch this comparison yields "1".
                        map.put("identity", UserSessionUtils.getUserInfo().getUserId().equals(classroomInfoBean.userId) ? "1" : "0");
                        map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                        map.put("uuid", classroomInfo.id);
                        map.put("mode", "0");
                        presenter.submitClassInfo(map);
                    } else if (classroomInfo.current) {
                        Map<String, Object> map = new HashMap<>();
                        if ("0".equals(classroomInfoBean.status)) {
                            // 是否老师    0：学生  1：老师
                            map.put("identity", UserSessionUtils.isTeacher() ? "1" : "0");
                        } else {
                            map.put("identity", UserSessionUtils.getUserInfo().getUserId().equals(classroomInfoBean.userId) ? "1" : "0");
                        }
                        map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                        map.put("uuid", classroomInfo.id);
                        map.put("mode", "0");
                        presenter.submitClassInfo(map);
                    } else if (TextUtils.isEmpty(classroomInfo.classSimpleVO.currentUserIdentity)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", classroomInfo.id);
                        bundle.putString("joinType", "1");
                        bundle.putString("qrKey", qrKey);
                        navigateByPathWithArgs(RouteConstants.JOIN_CLASS, bundle);
                        finishActivity(false);
                    } else {
                        // Styled for the sign-key request; onQrSignKeyLoaded resets it.
                        setFullScreenStatusBar();
                        presenter.loadUserSignQrKey(qrKey, UserSessionUtils.getUserInfo().getUserId());
                    }
                }
            }
        } else {
            resetStatusBar();
            // A failed lookup shows the server message and resumes scanning, whatever the
            // scanType.
            showMessage(message);
            scheduleRescan();
        }
    }

    /**
     * Answer to loadUserSignQrKey, reached either directly from onQrClassroomLoaded or after
     * onClassroomEntered for a non-creator sign-in. A non-null bean opens the sign-in page with
     * its signId, posts event 8005 carrying the same signId and closes the screen. A null bean
     * does nothing.
     */
    @Override
    public void onQrSignKeyLoaded(boolean success, String message, UserSignQrKeyBean userSignQrKeyBean) {
        resetStatusBar();
        if (success) {
            if (userSignQrKeyBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("signId", userSignQrKeyBean.signId);
                navigateByPathWithArgs(RouteConstants.SIGN_IN, bundle);
                EventBusUtils.postEvent(8005, userSignQrKeyBean.signId);
                finishActivity(false);
            }
        } else {
            showMessage(message);
            scheduleRescan();
        }
    }

    /**
     * Answer to submitClassInfo. It routes by scanType, then classMode, then classroom status and
     * whether the user created the classroom. Student-classroom routes post event 8010 and connect
     * the WebSocket with the classroom id and creator id. Teacher-classroom routes connect as
     * well, while prepare-class routes do not.
     */
    @Override
    public void onClassroomEntered(boolean success, String code, String message) {
        resetStatusBar();
        if (success) {
            // A success with no stored classroom does nothing; classroomInfo is set only when the
            // earlier lookup had both course and class parts.
            if (null != classroomInfo) {
                if (scanType == 1) {
                    // 课堂二维码
                    if ("0".equals(classroomInfo.classMode)) {
                        if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                            // 课堂创建者
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", classroomInfo.courseSimpleVO.courseId);
                            bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                            bundle.putString("classId", classroomInfo.classSimpleVO.classId);
                            bundle.putString("className", classroomInfo.classSimpleVO.className);
                            bundle.putString("uuid", classroomInfo.id);
                            bundle.putString("classMode", classroomInfo.classMode);
                            WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                            navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
                            finishActivity(false);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("uuid", classroomInfo.id);
                            bundle.putString("classMode", classroomInfo.classMode);
                            bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                            bundle.putString("className", classroomInfo.classSimpleVO.className);
                            navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                            EventBusUtils.postEvent(8010, "");
                            WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                            finishActivity(false);
                        }
                    } else {
                        // Other modes branch on status. "1" and "0" lead to prepare or student
                        // pages, and "2" leads to a full teacher or student classroom. Any other
                        // status does nothing, not even closing the screen.
                        if (!"0".equals(classroomInfo.status)) {
                            if ("1".equals(classroomInfo.status)) {
                                // In status "1" the creator opens the prepare page without a
                                // WebSocket connection. A non-creator enters the student classroom
                                // with a placeholder course name and an empty class name, unless
                                // the class has finished.
                                if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                                    // 课堂创建者
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uuid", classroomInfo.id);
                                    bundle.putString("classMode", classroomInfo.classMode);
                                    navigateByPathWithArgs(RouteConstants.TEACHER_PREPARE_CLASS, bundle);
                                } else {
                                    if (classroomInfo.finish) {
                                        resetStatusBar();
                                        showMessage(getString(R.string.learn_Class_is_over));
                                        finishActivity(false);
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uuid", classroomInfo.id);
                                    bundle.putString("classMode", classroomInfo.classMode);
                                    bundle.putString("courseName", ResourceUtils.getString2(R.string.learn_Home_page_student_in_class));
                                    bundle.putString("className", "");
                                    navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                                    EventBusUtils.postEvent(8010, "");
                                    WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                                }
                                finishActivity(false);
                            } else if ("2".equals(classroomInfo.status)) {
                                if (null != classroomInfo.courseSimpleVO && null != classroomInfo.classSimpleVO) {
                                    if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                                        // 课堂创建者
                                        Bundle bundle = new Bundle();
                                        bundle.putString("courseId", classroomInfo.courseSimpleVO.courseId);
                                        bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                                        bundle.putString("classId", classroomInfo.classSimpleVO.classId);
                                        bundle.putString("className", classroomInfo.classSimpleVO.className);
                                        bundle.putString("uuid", classroomInfo.id);
                                        bundle.putString("classMode", classroomInfo.classMode);
                                        navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
                                        WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                                        finishActivity(false);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("uuid", classroomInfo.id);
                                        bundle.putString("classMode", classroomInfo.classMode);
                                        bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                                        bundle.putString("className", classroomInfo.classSimpleVO.className);
                                        navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                                        EventBusUtils.postEvent(8010, "");
                                        WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                                        finishActivity(false);
                                    }
                                }
                            }
                        } else {
                            // Status "0": a teacher user opens the prepare page unless listening,
                            // in which case they join as a student, as a non-teacher does. For a
                            // student entry, a finished class shows a message and closes the
                            // screen instead.
                            if (UserSessionUtils.isTeacher()) {
                                if (teacherStartLesson) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uuid", classroomInfo.id);
                                    bundle.putString("classMode", classroomInfo.classMode);
                                    navigateByPathWithArgs(RouteConstants.TEACHER_PREPARE_CLASS, bundle);
                                } else if (teacherListenLesson) {
                                    if (classroomInfo.finish) {
                                        resetStatusBar();
                                        showMessage(getString(R.string.learn_Class_is_over));
                                        finishActivity(false);
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uuid", classroomInfo.id);
                                    bundle.putString("classMode", classroomInfo.classMode);
                                    bundle.putString("courseName", ResourceUtils.getString2(R.string.learn_Home_page_student_in_class));
                                    bundle.putString("className", "");
                                    navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                                    EventBusUtils.postEvent(8010, "");
                                    WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                                    finishActivity(false);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uuid", classroomInfo.id);
                                    bundle.putString("classMode", classroomInfo.classMode);
                                    navigateByPathWithArgs(RouteConstants.TEACHER_PREPARE_CLASS, bundle);
                                }
                            } else {
                                if (classroomInfo.finish) {
                                    resetStatusBar();
                                    showMessage(getString(R.string.learn_Class_is_over));
                                    finishActivity(false);
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("uuid", classroomInfo.id);
                                bundle.putString("classMode", classroomInfo.classMode);
                                bundle.putString("courseName", ResourceUtils.getString2(R.string.learn_Home_page_student_in_class));
                                bundle.putString("className", "");
                                navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                                EventBusUtils.postEvent(8010, "");
                                WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                            }
                            finishActivity(false);
                        }
                    }
                } else if (scanType == 2) {
                    // 签到二维码
                    if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                        // 课堂创建者
                        Bundle bundle = new Bundle();
                        // The sign-in creator lands in the teacher classroom with the full course
                        // and class details.
                        bundle.putString("courseId", classroomInfo.courseSimpleVO.courseId);
                        bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                        bundle.putString("classId", classroomInfo.classSimpleVO.classId);
                        bundle.putString("className", classroomInfo.classSimpleVO.className);
                        bundle.putString("uuid", classroomInfo.id);
                        bundle.putString("classMode", classroomInfo.classMode);
                        navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
                        WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                        finishActivity(false);
                    } else {
                        // A non-creator signing in connects the WebSocket first, then requests the
                        // sign key; onQrSignKeyLoaded opens the sign-in page.
                        WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                        setFullScreenStatusBar();
                        presenter.loadUserSignQrKey(qrKey, UserSessionUtils.getUserInfo().getUserId());
                    }

                }
            }
        } else {
            // With code "3101", a classroom code still opens the classroom. The creator goes to
            // the teacher classroom with event 8009, and others to the student classroom with
            // event 8001. Both connect the WebSocket and post 8010. Other codes show the message
            // and rescan. A sign-in code also shows the message and rescans, and any other
            // scanType does nothing.
            if (scanType == 1) {
                // 课堂二维码
                if ("3101".equals(code)) {
                    // Without a stored classroom the "3101" case returns silently, and scanning
                    // does not resume.
                    if (null == classroomInfo || null == classroomInfo.courseSimpleVO || null == classroomInfo.classSimpleVO) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", classroomInfo.id);
                    bundle.putString("courseName", classroomInfo.courseSimpleVO.courseName);
                    bundle.putString("className", classroomInfo.classSimpleVO.className);
                    bundle.putString("classMode", classroomInfo.classMode);

                    if (UserSessionUtils.getUserInfo().getUserId().equals(classroomInfo.userId)) {
                        // 课堂创建者
                        bundle.putString("classId", classroomInfo.classSimpleVO.classId);
                        bundle.putString("courseId", classroomInfo.courseSimpleVO.courseId);
                        navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
                        EventBusUtils.postEvent(8009, null);
                    } else {
                        EventBusUtils.postEvent(8001, null);
                        navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                    }
                    WebSocketClient.getInstance().connect(classroomInfo.id, classroomInfo.userId);
                    EventBusUtils.postEvent(8010, "");
                    finishActivity(false);
                } else {
                    showMessage(message);
                    scheduleRescan();
                }
            } else if (scanType == 2) {
                // 签到二维码
                showMessage(message);
                scheduleRescan();
            }
        }
    }

    /**
     * Waits 2000 ms, then restarts the preview. The guard skips the restart when the activity is
     * finishing or camera access was never granted.
     */
    private void scheduleRescan() {
        RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
            @Override
            public void onSuccess(@NonNull Long aLong) {
                if (!isFinishing() && permissionGranted) {
                    zxingView.startSpotAndShowRect();
                }
            }
        });
    }
}
