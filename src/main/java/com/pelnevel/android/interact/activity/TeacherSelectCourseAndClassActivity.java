/*
 * Lets a teacher pick a course and one of its classes, add a course or class, and then start a
 * classroom session. Course and class lists arrive in presenter callbacks and are copied, in the
 * same order, into option lists for the selection popups. courseIndex and classIndex point into
 * courseList and classList, and every request and the final bundle read them. Choosing a course
 * clears the class and reloads that course's classes. Start checks both picks, then runs the
 * mode-specific chain; on success it opens the classroom screen, connects the websocket with the
 * session uuid, posts an event and calls finishActivity.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.SelectListBean;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.EditPopup;
import com.pelnevel.android.base.widget.SelectListPopup;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.TeacherSelectView;
import com.pelnevel.android.interact.presenter.TeacherSelectPresenter;
import com.pelnevel.android.interact.bean.TeacherSelectClassBean;
import com.pelnevel.android.interact.bean.TeacherSelectCourseBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择课程和班级
 */
@Route(path = RouteConstants.TEACHER_PREPARE_CLASS)
public class TeacherSelectCourseAndClassActivity extends LyLearnBaseMvpActivity<TeacherSelectPresenter> implements TeacherSelectView, AMapLocationListener {
    /**
     * Bound by ButterKnife through the generated _ViewBinding class; the fields are only usable
     * between bind and unbind.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R2.id.rlSelectCourse)
    RelativeLayout rlSelectCourse;
    @BindView(R2.id.ivAddCourse)
    ImageView ivAddCourse;
    @BindView(R2.id.tvClassName)
    TextView tvClassName;
    @BindView(R2.id.rlSelectClass)
    RelativeLayout rlSelectClass;
    @BindView(R2.id.ivAddClass)
    ImageView ivAddClass;
    @BindView(R2.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R2.id.rlSign)
    RelativeLayout rlSign;
    @BindView(R2.id.ivIsLocationSign)
    ImageView ivIsLocationSign;
    @BindView(R2.id.tvLocationTip)
    TextView tvLocationTip;
    @BindView(R2.id.tvStartClass)
    TextView tvStartClass;
    /**
     * Created only in mode "0" when AppConfig.isInternet is true; otherwise it stays null, so
     * every use checks for null first.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Replaced as a whole by onSelectCoursesLoaded; courseIndex indexes this list when requests
     * are built.
     */
    private List<TeacherSelectCourseBean> courseList = new ArrayList<TeacherSelectCourseBean>();
    private List<TeacherSelectClassBean.Records> classList = new ArrayList<>();
    /**
     * Filled in the same order as courseList and classList, so a popup position is also the index
     * into the matching data list.
     */
    List<SelectListBean> courseOptions = new ArrayList<>();
    List<SelectListBean> classOptions = new ArrayList<>();
    /**
     * Set only from the add-course result; onSelectCoursesLoaded uses it to preselect the new
     * course by name, and a manual course pick clears it.
     */
    private String selectedCourseName = "";
    private int courseIndex, classIndex;
    /**
     * uuid starts as the intent extra; in mode "0" it is replaced by the id from
     * onOpenClassroomIdLoaded.
     */
    private String uuid = "", classMode = "";
    /**
     * Holds "longitude,latitude" after a successful fix, or empty when signing is off.
     */
    private String location = "";

    /**
     * 更新开始上课按钮可用或不可用状态
     */
    private void updateStartButtonState() {
        // The selected state only changes the button's look; the start handler checks both fields
        // again, so clicks are not blocked.
        boolean hasCourse = !TextUtils.isEmpty(tvCourseName.getText().toString().trim());
        boolean hasClass = !TextUtils.isEmpty(tvClassName.getText().toString().trim());
        if (hasCourse && hasClass) {
            tvStartClass.setSelected(true);
        } else {
            tvStartClass.setSelected(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_select_course_and_class;
    }

    @Override
    protected TeacherSelectPresenter createPresenter() {
        return new TeacherSelectPresenter(this);
    }

    /**
     * Accepts every intent. A missing classMode extra is null, and "0".equals(null) is false, so
     * that case follows the non-"0" path.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classMode = intent.getStringExtra("classMode");
        uuid = intent.getStringExtra("uuid");
        return true;
    }

    @Override
    public void initView() {
        //设置状态栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Interact_select_course_and_class));
        toolBar.setOnBackClickListener(this);
        // The location-sign rows are shown only in mode "0" with AppConfig.isInternet true; in all
        // other cases they stay hidden and no location client exists.
        if ("0".equals(classMode)) {
            if (AppConfig.isInternet) {
                rlLocation.setVisibility(View.VISIBLE);
                tvLocationTip.setVisibility(View.VISIBLE);
                rlSign.setVisibility(View.VISIBLE);
                //初始化定位
                locationClient = new AMapLocationClient(TeacherSelectCourseAndClassActivity.this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                //设置定位场景为签到
                option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(TeacherSelectCourseAndClassActivity.this);
            } else {
                rlLocation.setVisibility(View.GONE);
                tvLocationTip.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
            }
        } else {
            rlLocation.setVisibility(View.GONE);
            tvLocationTip.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        //获取教师课程列表
        presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", false);
    }

    @Override
    public void initListener() {
        //选择课程
        OnThrottledClickListener selectCourseListener = new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // An empty course list shows a toast instead of an empty popup.
                if (!courseList.isEmpty()) {
                    XPopup.Builder builder = new XPopup.Builder(TeacherSelectCourseAndClassActivity.this);
                    builder.q(true);
                    builder.l(Boolean.FALSE);
                    BasePopupView popupView = new SelectListPopup(TeacherSelectCourseAndClassActivity.this, courseOptions);
                    builder.g(popupView);
                    ((SelectListPopup) popupView.show())
                            .setOnSelectListener((position, data) ->
                                    onCourseSelected(position, data));
                } else {
                    showMessage(ResourceUtils.getString2(R.string.learn_no_course));
                }
            }

            /**
             * 选择课程
             */
            private void onCourseSelected(int position, String data) {
                // A class belongs to one course, so the class text, index and list are reset
                // before the new course's classes load. This request asks for page 1 with 100
                // rows, and onSelectClassLoaded receives the result. Clearing selectedCourseName
                // stops a later course reload from selecting the added course again.
                courseIndex = position;
                tvCourseName.setText(data);
                tvClassName.setText("");
                selectedCourseName = "";
                classIndex = 0;
                classList.clear();
                //根据课程获取班级
                presenter.loadSelectClassPage(courseList.get(position).courseId, "", 1, 100, "0");
            }
        };
        // Repeated taps within 500 ms are ignored, so a double tap cannot open two popups.
        selectCourseListener.setClickInterval(500);
        rlSelectCourse.setOnClickListener(selectCourseListener);
        //选择班级
        rlSelectClass.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The class list depends on the chosen course, so the class popup needs a course
                // first.
                if (TextUtils.isEmpty(tvCourseName.getText().toString().trim())) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Please_select_course));
                    return;
                }
                if (!classList.isEmpty()) {
                    XPopup.Builder builder = new XPopup.Builder(TeacherSelectCourseAndClassActivity.this);
                    builder.q(true);
                    builder.l(Boolean.FALSE);
                    BasePopupView popupView = new SelectListPopup(TeacherSelectCourseAndClassActivity.this, classOptions);
                    builder.g(popupView);
                    ((SelectListPopup) popupView.show())
                            .setOnSelectListener((position, data) ->
                                    onClassSelected(position, data));
                } else {
                    showMessage(ResourceUtils.getString2(R.string.learn_no_class));
                }
            }

            /**
             * 选择班级
             */
            private void onClassSelected(int position, String data) {
                // The popup position matches classList through classOptions, so it can be stored
                // as classIndex directly.
                classIndex = position;
                tvClassName.setText(data);
                updateStartButtonState();
            }
        });
        //添加课程
        ivAddCourse.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //跳转添加课程页面
                navigateForResult(TeacherSelectCourseAndClassActivity.this, RouteConstants.ADD_COURSE, null, 20001);
            }
        });
        //切换是否开启定位签到
        ivIsLocationSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggled state is sent as locationSigned and decides whether Start waits for
                // a location fix.
                ivIsLocationSign.setSelected(!ivIsLocationSign.isSelected());
            }
        });
        //开始上课
        tvStartClass.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //检查输入，选择课程、班级，不能为空
                if (TextUtils.isEmpty(tvCourseName.getText().toString().trim())) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Please_select_course));
                    return;
                }
                if (TextUtils.isEmpty(tvClassName.getText().toString().trim())) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Please_select_class));
                    return;
                }
                // In mode "0" the flow is loadOpenClassroomId, then onOpenClassroomIdLoaded receives a
                // uuid and calls beginClassroom, then onBeginClassroomResult opens the classroom. With
                // signing on, the location fix starts that chain from onLocationChanged. Other
                // modes skip straight to beginClassroom with the uuid from the intent.
                if ("0".equals(classMode)) {
                    // Cleared so a fix from an earlier attempt is not sent when signing is now
                    // off.
                    location = "";
                    // With signing on, no request is sent here; onLocationChanged sends it after a
                    // fix.
                    if (ivIsLocationSign.isSelected()){
                        //检查定位权限
                        PermissionUtils.requestPermissionsDetailed(TeacherSelectCourseAndClassActivity.this,
                                PermissionUtils.mergePermissions(new String[][]{PermissionUtils.locationPermissions}),
                                new ApiSubscriber<com.tbruyelle.rxpermissions3.Permission>() {
                                    @Override
                                    public void onSuccess(@NonNull com.tbruyelle.rxpermissions3.Permission permissionResult) {
                                        // When the permission is granted, locating starts and the
                                        // fix is delivered to onLocationChanged. If locationClient
                                        // is null, nothing further happens.
                                        if (permissionResult.granted) {
                                            //开始定位
                                            if (locationClient != null) {
                                                setFullScreenStatusBar();
                                                locationClient.startLocation();
                                            }
                                        } else if (!permissionResult.shouldShowRequestPermissionRationale) {
                                            PopupUtils.showConfirmWithTitles(TeacherSelectCourseAndClassActivity.this,
                                                    getString(R.string.learn_Apply_for_permission),
                                                    getString(R.string.learn_Apply_for_location),
                                                    getString(R.string.base_cancel),
                                                    getString(R.string.learn_go_to_set),
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            //去设置
                                                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                                            try {
                                                                startActivity(localIntent);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }else {
                        // Each request made from Start is preceded by setFullScreenStatusBar; the
                        // result callbacks call resetStatusBar.
                        setFullScreenStatusBar();
                        //保存课程(班级)信息(获取课程信息)
                        presenter.loadOpenClassroomId();
                    }
                } else {
                    setFullScreenStatusBar();
                    //保存课程信息
                    Map<String, Object> map = new HashMap<>();
                    map.put("uuid", uuid);
                    map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                    map.put("courseId", courseList.get(courseIndex).courseId);
                    map.put("classId", classList.get(classIndex).classId);
                    map.put("classMode", classMode);
                    map.put("locationSigned", ivIsLocationSign.isSelected());
                    map.put("location", "");
                    presenter.beginClassroom(RequestBodyUtils.toJsonBody(map));
                }
            }
        });
        //添加班级
        ivAddClass.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A new class is created under courseList.get(courseIndex), so a course must be
                // chosen first.
                if (TextUtils.isEmpty(tvCourseName.getText().toString().trim())) {
                    showMessage(ResourceUtils.getString2(R.string.learn_Please_select_course));
                    return;
                }
                //弹出输入窗口(名称限制60字符)
                EditPopup editPopup = PopupUtils.showEditPopup(activityContext,
                        getString(R.string.learn_Interact_create_class),
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String inputText) {
                                setFullScreenStatusBar();
                                //保存课程(班级)信息
                                Map<String, Object> map = new HashMap<>();
                                map.put("className", inputText);
                                map.put("courseId", courseList.get(courseIndex).courseId);
                                presenter.createCourseClasses(RequestBodyUtils.toJsonBody(map));
                            }
                        });
                // The hint and filter are set in post so they run after the popup has been set up
                // and etInput can be found. LengthFilter(60) stops input past 60 characters.
                editPopup.post(() -> {
                    //限制输入长度为60
                    EditText etDiscussion = editPopup.findViewById(R.id.etInput);
                    etDiscussion.setHint(getString(R.string.learn_Interact_create_class_hint));
                    etDiscussion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                });
            }
        });
    }

    @Override
    public void onSelectCoursesLoaded(boolean success, String message, List<TeacherSelectCourseBean> data) {
        if (success) {
            // Null or empty data returns early and keeps the previous course list and options.
            if (data == null || data.isEmpty()) {
                return;
            }
            courseList = data;
            courseOptions.clear();
            // After a course is added, it is found by name, marked selected and its classes are
            // loaded. Example: courses [A, B, New] with selectedCourseName "New" give courseIndex
            // 2. If several courses share that name, each one triggers a class load and the last
            // one sets courseIndex.
            if (!TextUtils.isEmpty(selectedCourseName)) {
                for (int i = 0; i < courseList.size(); i++) {
                    if (selectedCourseName.equals(courseList.get(i).courseName)) {
                        courseOptions.add(new SelectListBean(StringUtils.nullToEmpty(courseList.get(i).courseName), true));
                        courseIndex = i;
                        //根据课程Id获取班级
                        presenter.loadSelectClassPage(courseList.get(i).courseId, "", 1, 100, "0");
                    } else {
                        courseOptions.add(new SelectListBean(StringUtils.nullToEmpty(courseList.get(i).courseName), false));
                    }
                }
            } else {
                // A single course is selected automatically and its classes are loaded. With
                // several courses, none is selected and the teacher must choose one.
                if (courseList.size() == 1) {
                    courseOptions.add(new SelectListBean(StringUtils.nullToEmpty(courseList.get(0).courseName), true));
                    courseIndex = 0;
                    tvCourseName.setText(StringUtils.nullToEmpty(courseList.get(0).courseName));
                    //根据课程Id获取班级
                    presenter.loadSelectClassPage(courseList.get(0).courseId, "", 1, 100, "0");
                } else {
                    for (TeacherSelectCourseBean courseBean :
                            courseList) {
                        courseOptions.add(new SelectListBean(StringUtils.nullToEmpty(courseBean.courseName), false));
                    }
                }
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onSelectClassLoaded(boolean success, String message, TeacherSelectClassBean data) {
        if (success) {
            // Null data returns early and leaves classList as it was.
            if (data == null) {
                return;
            }
            // If records is null, classList is emptied so no class from another course remains.
            if (data.records != null) {
                classList = data.records;
            } else {
                classList = new ArrayList<>();
            }
            classOptions.clear();
            // Exactly one class is selected automatically with classIndex 0. With zero or several
            // classes the class text is cleared; with zero, the class popup then shows the
            // no-class toast.
            if (classList.size() == 1) {
                tvClassName.setText(StringUtils.nullToEmpty(classList.get(0).className));
                updateStartButtonState();
                classIndex = 0;
                classOptions.add(new SelectListBean(StringUtils.nullToEmpty(classList.get(0).className), true));
            } else {
                tvClassName.setText("");
                updateStartButtonState();
                for (TeacherSelectClassBean.Records records :
                        classList) {
                    classOptions.add(new SelectListBean(StringUtils.nullToEmpty(records.className), false));
                }
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onOpenClassroomIdLoaded(boolean success, String message, String data) {
        if (success) {
            //保存课程信息
            if (!TextUtils.isEmpty(data)) {
                this.uuid = data;
                Map<String, Object> map = new HashMap<>();
                map.put("uuid", uuid);
                map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                map.put("courseId", courseList.get(courseIndex).courseId);
                map.put("classId", classList.get(classIndex).classId);
                map.put("classMode", classMode);
                map.put("locationSigned", ivIsLocationSign.isSelected());
                map.put("location", location);
                presenter.beginClassroom(RequestBodyUtils.toJsonBody(map));
            }
        } else {
            resetStatusBar();
            showMessage(message);
        }
    }

    @Override
    public void onCourseClassesCreated(boolean success, String status, String message, TeacherSelectClassBean.Records data) {
        // Pairs with setFullScreenStatusBar in the create-class confirm and runs whatever the
        // outcome.
        resetStatusBar();
        if (success) {
            if (data == null) {
                return;
            }
            //新增的新班级
            for (SelectListBean selectListBean : classOptions) {
                selectListBean.isSelect = false;
            }
            classIndex = 0;
            classOptions.add(0, new SelectListBean(StringUtils.nullToEmpty(data.className), true));
            tvClassName.setText(data.className);
            classList.add(classIndex, data);
            updateStartButtonState();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onBeginClassroomResult(boolean success, String message) {
        // Ends the request that started with setFullScreenStatusBar, whether it succeeded or
        // failed.
        resetStatusBar();
        if (success) {
            // The bundle reads courseIndex and classIndex, so both must still point at the shown
            // course and class.
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseList.get(courseIndex).courseId);
            bundle.putString("courseName", courseList.get(courseIndex).courseName);
            bundle.putString("classId", classList.get(classIndex).classId);
            bundle.putString("className", classList.get(classIndex).className);
            bundle.putString("uuid", uuid);
            bundle.putString("classMode", classMode);
            bundle.putBoolean("isLocationSign", ivIsLocationSign.isSelected());
            navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
            //连接socket
            WebSocketClient.getInstance().connect(uuid, UserSessionUtils.getUserInfo().getUserId());
            // Posts event code 8010 with an empty payload to EventBus subscribers.
            EventBusUtils.postEvent(8010, "");
            finishActivity(true);
        } else {
            showMessage(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-course result with RESULT_OK is handled. It stores the course name so that
        // the reloaded list preselects it in onSelectCoursesLoaded.
        if (requestCode == 20001) {//添加课程返回
            if (resultCode == Activity.RESULT_OK) {
                String courseName = data.getStringExtra("courseName");
                selectedCourseName = courseName;
                tvCourseName.setText(StringUtils.nullToEmpty(courseName));
                //更新课程列表
                presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AMap client if one was created, which happens only in mode "0" with
        // AppConfig.isInternet.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Error code 0 means a successful fix. The stored value puts longitude first, for example
        // 116.39 and 39.9 give "116.39,39.9", and the classroom-id request then starts the begin
        // chain.
        if (loc.getErrorCode() == 0) {
            this.location = loc.getLongitude() + "," + loc.getLatitude();
            //保存课程(班级)信息(获取课程信息)
            presenter.loadOpenClassroomId();
            LogUtils.logError("定位成功", "定位经纬度：(" + loc.getLatitude() + "," + loc.getLongitude() + ")");
        } else {
            // A failed fix ends the start attempt: the status bar is reset and AMap's detail text
            // is shown.
            resetStatusBar();
            //定位失败
            LogUtils.logDebug("AMap", "定位失败，错误码：" + loc.getErrorCode() + ", " + loc.getLocationDetail());
            showMessage(loc.getLocationDetail());
        }
    }
}
