/*
 * Shows the user's current classrooms and enters the one tapped, signing in first when a student
 * has a pending sign in a classMode "0" classroom. A tap goes through onClassroomItemClick. That
 * method either calls presenter.enterClassroom directly or submits a sign location, after asking
 * for location permission and checking a fresh fix against the classroom's sign point when one is
 * set. The presenter answers through the ClassroomUserView callbacks, and a successful sign
 * submission chains into enterClassroom. onEnterClassroomResult then reads currentClassroom to
 * route to the teacher or student classroom screen and reconnect the WebSocket.
 * setFullScreenStatusBar is called before requests or locating, and resetStatusBar is called when
 * their results come back.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.ClassroomUserView;
import com.pelnevel.android.interact.adapter.StudentSwitchClassroomAdapter;
import com.pelnevel.android.interact.presenter.ClassroomPresenter;
import com.pelnevel.android.interact.bean.UserClassroomCurrentListBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择课堂界面
 */
@Route(path = RouteConstants.SWITCH_CLASSROOM)
public class SelectClassroomActivity extends LyLearnBaseMvpActivity<ClassroomPresenter> implements ClassroomUserView {

    /**
     * These three fields are filled by SelectClassroomActivity_ViewBinding from the layout;
     * statusBarView is handed to immersionBar in initView.
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    //班级列表的适配器
    private StudentSwitchClassroomAdapter classroomAdapter;
    //当前选中的班级
    private UserClassroomCurrentListBean currentClassroom;

    //定位客户端
    private AMapLocationClient locationClient = null;
    //签到范围
    private float signDistance = 300;
    //本次签到的课堂及签到地址
    private UserClassroomCurrentListBean signClassroom;
    /**
     * Sign point as "longitude,latitude" text, split on the comma by the location listener, so
     * "120.1,30.2" gives longitude 120.1 and latitude 30.2. signDistance above is compared
     * directly with the distance from this point to the device fix.
     */
    private String signLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_classroom;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // No extras are needed because the classroom list comes from the presenter, so any intent
        // is accepted.
        return true;
    }

    @Override
    protected ClassroomPresenter createPresenter() {
        return new ClassroomPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Have_a_class));
        toolBar.setOnBackClickListener(this);
        // Refresh and paging are off; the list is loaded once from initData.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        classroomAdapter = new StudentSwitchClassroomAdapter();
        lyRecyclerView.setAdapter(classroomAdapter);
    }

    @Override
    public void initListener() {
        // Item taps are the only way into the enter and sign flow.
        classroomAdapter.setOnItemClickListener((adapter, view, position) -> onClassroomItemClick(adapter, view, position));
    }

    @Override
    public void initData() {
        setFullScreenStatusBar();
        // The result arrives in onClassroomListLoaded, which resets the status bar set just
        // before.
        presenter.loadClassroomList();
    }

    @Override
    public void onClassroomListLoaded(boolean isSuccess, String message, List<UserClassroomCurrentListBean> currentClassroomList) {
        resetStatusBar();
        if (isSuccess) {
            classroomAdapter.setList(currentClassroomList);
            // Only teachers get the footer; tapping it opens the add-classroom screen and closes
            // this one.
            if (UserSessionUtils.isTeacher()) {
                classroomAdapter.addFooterView(createAddClassroomView());
                classroomAdapter.getFooterLayout().setOnClickListener(new OnThrottledClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        navigateByPath(RouteConstants.ADD_CLASSROOM);
                        finish();
                    }
                });
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onEnterClassroomResult(boolean isSuccess, String code, String message) {
        resetStatusBar();
        if (isSuccess) {
            // currentClassroom is set in onClassroomItemClick before any enter request, whether
            // sent directly or after a sign submission.
            if (null != currentClassroom) {
                // Bundle keys shared by both destinations; classId and courseId are added only on
                // the teacher route.
                Bundle bundle = new Bundle();
                bundle.putString("uuid", currentClassroom.id);
                bundle.putString("courseName", currentClassroom.courseName);
                bundle.putString("className", currentClassroom.className);
                bundle.putString("classMode", currentClassroom.classMode);
                // The user counts as the classroom's teacher when their id equals the classroom's
                // userId, the same test that sets identity "1" in the click and location handlers.
                if (UserSessionUtils.getUserInfo().getUserId().equals(currentClassroom.userId)) {
                    //老师身份
                    bundle.putString("classId", currentClassroom.classId);
                    bundle.putString("courseId", currentClassroom.courseId);
                    navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
                    // The teacher path posts event 8009 after navigating, while the student path
                    // posts 8001 before navigating.
                    EventBusUtils.postEvent(8009, null);
                } else {
                    EventBusUtils.postEvent(8001, null);
                    navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                }
                //重新连接websocket
                WebSocketClient.getInstance().connect(currentClassroom.id, currentClassroom.userId);
                // This screen is closed only after the WebSocket connect for the entered classroom
                // has been started.
                finishActivity(false);
            }
        } else {
            // Failure code "3101" is handled like success, with the same bundle, route, event and
            // WebSocket connect, but this screen stays open. Any other failure only shows the
            // message.
            if ("3101".equals(code)) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", currentClassroom.id);
                bundle.putString("courseName", currentClassroom.courseName);
                bundle.putString("className", currentClassroom.className);
                bundle.putString("classMode", currentClassroom.classMode);
                if (UserSessionUtils.getUserInfo().getUserId().equals(currentClassroom.userId)) {
                    //老师身份
                    bundle.putString("classId", currentClassroom.classId);
                    bundle.putString("courseId", currentClassroom.courseId);
                    navigateByPathWithArgs(RouteConstants.TEACHER_CLASSROOM, bundle);
                    EventBusUtils.postEvent(8009, null);
                } else {
                    EventBusUtils.postEvent(8001, null);
                    navigateByPathWithArgs(RouteConstants.STUDENT_CLASSROOM, bundle);
                }
                //重新连接websocket
                WebSocketClient.getInstance().connect(currentClassroom.id, currentClassroom.userId);
            } else {
                showMessage(message);
            }
        }
    }

    /**
     * On success this goes straight into enterClassroom with mode "1", the same request a plain
     * item tap sends. That is why the status bar is not reset on this path.
     */
    @Override
    public void onSignLocationSubmitted(boolean isSuccess, String message, String identity, String uuid) {
        if (isSuccess) {
            //更新课堂
            Map<String, Object> params = new HashMap<>();
            // identity and uuid come back from the submitSignLocation call, so they belong to the
            // classroom that was just signed.
            params.put("identity", identity);
            params.put("userId", UserSessionUtils.getUserInfo().getUserId());
            params.put("uuid", uuid);
            params.put("mode", "1");
            presenter.enterClassroom(params);
        } else {
            // A failed sign ends the flow here, so the status bar set before locating or
            // submitting is reset.
            resetStatusBar();
            showMessage(message);
        }
    }

    /**
     * 创建"添加班级"customView
     */
    private View createAddClassroomView() {
        // The layout is inflated against the recycler view with attachToRoot false, so it takes
        // the list's layout params while the adapter adds it as the footer.
        return getLayoutInflater().inflate(R.layout.add_classroom_view, lyRecyclerView, false);
    }

    /**
     * 初始化定位签到客户端
     */
    private void startLocationSign(UserClassroomCurrentListBean tempClassroom, String location) {
        // The client and its listener are built only on the first call; later calls only update the
        // classroom and sign point the listener reads. The caller starts locating.
        signClassroom = tempClassroom;
        signLocation = location;
        if (null == locationClient) {
            locationClient = new AMapLocationClient(this);
            //初始化声明AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //给定位客户端对象设置定位参数
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            // Only the SignIn purpose is set on a fresh option object; no other locating option is
            // changed here.
            locationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != aMapLocation) {
                        // Error code 0 means the fix succeeded; any other code is logged and the
                        // SDK's location detail is shown.
                        if (aMapLocation.getErrorCode() == 0) {
                            CoordinateConverter converter = new CoordinateConverter(SelectClassroomActivity.this);
                            DPoint signPoint = new DPoint();
                            // If signLocation is empty or has no comma, signPoint keeps its
                            // default coordinates and the distance is measured from there.
                            if (!TextUtils.isEmpty(signLocation)) {
                                String[] locData = signLocation.split(",");
                                if (locData.length >= 2) {
                                    signPoint.setLongitude(Double.parseDouble(locData[0]));
                                    signPoint.setLatitude(Double.parseDouble(locData[1]));
                                }
                            }
                            DPoint studentPoint = new DPoint();
                            studentPoint.setLongitude(aMapLocation.getLongitude());
                            studentPoint.setLatitude(aMapLocation.getLatitude());
                            // The distance is compared with signDistance (300) in whatever units
                            // calculateLineDistance returns. For example, 450 stops the sign with
                            // a tip, while 120 continues to the submission.
                            double distance = converter.calculateLineDistance(signPoint, studentPoint);
                            //距离大于签到范围
                            if (distance > signDistance) {
                                resetStatusBar();
                                showMessage(getString(R.string.learn_Beyond_the_sign_in_tips));
                                return;
                            }
                            String identity = "0";
                            if (UserSessionUtils.getUserInfo().getUserId().equals(signClassroom.userId)) {
                                //老师
                                identity = "1";
                            }
                            //课堂签到
                            String location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                            Map<String, Object> params = new HashMap<>();
                            params.put("location", location);
                            // The submitted location is the device fix, not the sign point, in the
                            // same "longitude,latitude" order. The classroom id is passed through
                            // so that onSignLocationSubmitted can enter it.
                            presenter.submitSignLocation(signClassroom.signId, UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(params), identity, signClassroom.id);
                        } else {
                            resetStatusBar();
                            //显示错误信息
                            LogUtils.logDebug("AMap", "定位失败，错误码：" + aMapLocation.getErrorCode() + ", " + aMapLocation.getLocationDetail());
                            showMessage(aMapLocation.getLocationDetail());
                        }
                    }
                }
            });
        }
    }

    /**
     * 进入课堂点击操作
     */
    private void onClassroomItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kept in a field because onEnterClassroomResult reads it after the request returns.
        currentClassroom = (UserClassroomCurrentListBean) adapter.getItem(position);
        if (null != currentClassroom) {
            String identity = "0";
            // identity "1" marks the tapped classroom as the user's own; only identity "0" can
            // take the sign branch below.
            if (UserSessionUtils.getUserInfo().getUserId().equals(currentClassroom.userId)) {
                //教师
                identity = "1";
            }
            // Only classMode "0" can turn a tap into signing. Every other mode goes straight to
            // enterClassroom.
            if ("0".equals(currentClassroom.classMode)) {
                //学生存在未完成的签到时，先提交签到再切换课堂
                if ("0".equals(identity) && currentClassroom.isExistSign && !TextUtils.isEmpty(currentClassroom.signId) && "0".equals(currentClassroom.signStatus) && "0".equals(currentClassroom.classroomUserStatus)) {
                    //签到地址为空，则直接提交
                    if (TextUtils.isEmpty(currentClassroom.location)) {
                        // With no sign point there is nothing to compare against, so the sign is
                        // sent with an empty location and no permission request or locating is
                        // needed.
                        Map<String, Object> params = new HashMap<>();
                        params.put("location", "");
                        setFullScreenStatusBar();
                        presenter.submitSignLocation(currentClassroom.signId, UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(params), identity, currentClassroom.id);
                    } else {
                        //请求定位权限
                        requestLocationPermission(currentClassroom, currentClassroom.location);
                    }
                    // Both sign paths stop here; entering the classroom is left to
                    // onSignLocationSubmitted.
                    return;
                }
            }
            // Plain entry uses mode "1" with the user's id and identity, and its result goes to
            // onEnterClassroomResult.
            setFullScreenStatusBar();
            Map<String, Object> params = new HashMap<>();
            params.put("identity", identity);
            params.put("userId", UserSessionUtils.getUserInfo().getUserId());
            params.put("uuid", currentClassroom.id);
            params.put("mode", "1");
            presenter.enterClassroom(params);
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission(UserClassroomCurrentListBean tempClassroom, String location) {
        // The subscriber receives a Permission result for the merged location permission group.
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(new String[][]{PermissionUtils.locationPermissions}), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission permission) {
                // startLocationSign must run first, so the client exists and the listener reads
                // this classroom and sign point before startLocation fires it.
                if (permission.granted) {
                    //已授权
                    startLocationSign(tempClassroom, location);

                    if (null != locationClient) {
                        setFullScreenStatusBar();
                        //启动定位
                        locationClient.startLocation();
                    }
                } else if (!permission.shouldShowRequestPermissionRationale) {//拒绝申请权限，弹框提示用户去设置
                    // Only a denial with no rationale to show opens this dialog, whose confirm
                    // opens the app's system settings page. A denial that may still be asked again
                    // does nothing.
                    PopupUtils.showConfirmWithTitles(SelectClassroomActivity.this,
                            getString(R.string.learn_Apply_for_permission),
                            getString(R.string.learn_Apply_for_location),
                            getString(R.string.base_cancel),
                            getString(R.string.learn_go_to_set),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // If the settings page cannot be opened, the error is printed
                                    // and the user stays on this screen.
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if some sign needed locating.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新连接websocket
        if (!WebSocketClient.getInstance().isConnected()) {
            // The shared WebSocket is restarted on each resume if it has dropped, whereas
            // onEnterClassroomResult connects it to a specific classroom.
            WebSocketClient.getInstance().restart();
        }
    }
}
