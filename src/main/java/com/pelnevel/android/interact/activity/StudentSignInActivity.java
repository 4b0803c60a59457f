/*
 * Shows a student's record for one sign-in session and lets the student sign in. The intent
 * supplies the sign id. initData asks the presenter for the detail, and onUserSignDetailLoaded
 * hands it to showSignInfo, which picks the result panel or the sign-in panel from signStatus and
 * the session status. In location mode, showSignInfo requests the location permission and the AMap
 * client reports fixes to onLocationChanged, which enables the button only within signRangeMeters
 * of the session point. A click submits the sign, and onSignResult, the countdown's end and
 * matching WebSocket events arriving through the event bus all reload the detail; signDetail and
 * signUuid are written only by showSignInfo.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.utils.DurationFormatter;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.StompMessageRemindView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.UserSignDetailView;
import com.pelnevel.android.interact.presenter.UserSignPresenter;
import com.pelnevel.android.interact.bean.UserSignFullDetailBean;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.tbruyelle.rxpermissions3.Permission;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 学生签到页
 **/
@Route(path = RouteConstants.CLASSROOM_SIGN)
public class StudentSignInActivity extends LyLearnBaseMvpActivity<UserSignPresenter> implements UserSignDetailView, AMapLocationListener {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;
    @BindView(R2.id.ivSignInState)
    ImageView ivSignInState;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.tvClickSignIn)
    TextView tvClickSignIn;
    @BindView(R2.id.tvClickSignInTips)
    TextView tvClickSignInTips;
    @BindView(R2.id.ll_click_sign_in)
    LinearLayout llClickSignIn;
    @BindView(R2.id.tvAddress)
    TextView tvAddress;
    @BindView(R2.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R2.id.tvSignInState)
    TextView tvSignInState;
    @BindView(R2.id.tvSignInTips)
    TextView tvSignInTips;
    @BindView(R2.id.ll_result)
    LinearLayout llResult;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.remindView)
    StompMessageRemindView remindView;

    /**
     * Created lazily by initLocationClient after the permission is granted, and released in
     * onDestroy.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Read from the intent by checkIntent, which rejects an empty value; every load, submit and
     * WebSocket event match uses it.
     */
    private String signId;
    /**
     * uuid of the loaded session; onEventBus reacts only while it equals
     * WebSocketClient.getUuid(), so no events are handled before the first load.
     */
    private String signUuid;

    /**
     * Null until the first successful load, so clicks and location fixes change nothing before
     * then.
     */
    private UserSignFullDetailBean signDetail;
    /**
     * startCountDown cancels the previous timer before replacing it, and onDestroy cancels the
     * current one.
     */
    private CountDownTimer countDownTimer;
    private float signRangeMeters = 300;// allowed distance from the sign-in point, in meters
    /**
     * Starts at 400 (300 + 100), outside the allowed range, so the point counts as too far until a
     * fix is measured.
     */
    private float distanceMeters = signRangeMeters + 100;

    /**
     * Sent as the "location" parameter on submit; it stays empty until the first successful fix.
     */
    private String currentLocation = "";// "longitude,latitude"

    /**
     * Builds the client only once, with the sign-in purpose and this activity as listener, so
     * later permission grants reuse it instead of creating more clients.
     */
    private void initLocationClient() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
        }
    }

    /**
     * Reloads the detail; the popup shown when the session ends before the student signed calls it
     * on confirm.
     */
    private void refreshSignInfo() {
        initData();
    }

    /**
     * Requests the location permission and starts locating once it is granted.
     */
    private void requestLocationPermission() {
        PermissionUtils.requestPermissionsDetailed(this, PermissionUtils.mergePermissions(new String[][]{PermissionUtils.locationPermissions}), new ApiSubscriber<Permission>() {
            @Override
            public void onSuccess(@NonNull Permission permissionResult) {
                // Each grant calls startLocation again on the same client; fixes arrive in
                // onLocationChanged.
                if (permissionResult.granted) {
                    initLocationClient();
                    if (locationClient != null) {
                        locationClient.startLocation();
                    }

                } else if (!permissionResult.shouldShowRequestPermissionRationale) {// denied permanently, offer the app settings page

                    // Only the confirm button opens this app's details settings page; a denial
                    // that can still be asked again shows nothing.
                    PopupUtils.showConfirmWithTitles(StudentSignInActivity.this, getString(R.string.learn_Apply_for_permission), getString(R.string.learn_Apply_for_location), getString(R.string.base_cancel), getString(R.string.learn_go_to_set), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            // If no settings activity can be started, the error is printed and the
                            // page stays as it was.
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

    /**
     * Counts down the remaining sign-in time and reloads the sign info when it runs out.
     */
    private void startCountDown(String time, String signTime, int durationTime) {
        // time is the server's current time and signTime the session start, both parsed with
        // DateUtil.formatYmdHms; example: now 10:05:00, start 10:00:00, durationTime 10 gives diff
        // 300000 ms, under 600000, so the timer runs 300000 ms. If the session has already lasted
        // durationTime minutes, or parsing fails, no countdown is shown.
        try {
            Date startTime = DateUtil.formatYmdHms.parse(time);
            Date endTime = DateUtil.formatYmdHms.parse(signTime);
            long diff = startTime.getTime() - endTime.getTime();
            if (diff < durationTime * 60 * 1000) {
                long maxMillis = durationTime * 60 * 1000 - (startTime.getTime() - endTime.getTime());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Ticks once per second; each tick shows the remaining milliseconds formatted by
                // DurationFormatter.
                countDownTimer = new CountDownTimer(maxMillis, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Skips view updates once the activity is finishing.
                        if (!isFinishing()) {
                            tvClickSignInTips.setVisibility(View.VISIBLE);
                            tvClickSignInTips.setText(DurationFormatter.formatDuration(l));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // At zero it hides the tip and reloads, so the new detail from the server
                        // decides whether the session has ended.
                        if (!isFinishing()) {
                            tvClickSignInTips.setVisibility(View.GONE);
                            initData();
                        }
                    }
                };
                countDownTimer.start();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_sign_in;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        signId = intent.getStringExtra("signId");
        return !TextUtils.isEmpty(signId);
    }

    @Override
    public void initListener() {
        // Throttled, so rapid taps don't send repeated submits.
        llClickSignIn.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (signDetail != null && signDetail.signVO != null) {
                    // Mode "0" only opens the SIGN_IN_ROUTE page and closes this one; any other
                    // mode submits the sign directly with the last known location.
                    if ("0".equals(signDetail.signVO.signMode)) {
                        navigateByPath(RouteConstants.SIGN_IN_ROUTE);
                        finishActivity(false);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("location", currentLocation);
                        // Undone by resetStatusBar in onSignResult, the same pairing that initData
                        // uses with onUserSignDetailLoaded.
                        setFullScreenStatusBar();
                        presenter.submitUserSign(signId, UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(params));

                    }
                }
            }
        });
    }

    @Override
    protected UserSignPresenter createPresenter() {
        return new UserSignPresenter(this);
    }

    @Override
    public void onSignResult(boolean isSuccess, String message) {
        // Reset first, so the status bar is restored whether the submit succeeded or failed.
        resetStatusBar();
        if (isSuccess) {
            // Posts event code 8005 with the sign id for other listeners, then reloads so the page
            // shows the new result.
            EventBusUtils.postEvent(8005, signId);
            initData();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Sign_in));
        toolBar.setOnBackClickListener(this);

        // Kept hidden until showSignInfo fills it, so the empty layout never shows before the
        // first load.
        llContent.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and destroying the client stops ticks and location callbacks from
        // reaching views that are gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only event code 121217 with data is handled, and only while this activity is the top
        // one, so a copy further down the stack ignores it.
        if (event.getCode() != 121217 || event.getData() == null || this != BaseLibraryApplication.application.getTopActivity()) {
            return;
        }
        // Acts only when the socket's uuid matches the loaded session and isLoggedInUser() is
        // false.
        if (signUuid != null && signUuid.equals(WebSocketClient.getUuid()) && !WebSocketClient.isLoggedInUser()) {
            BaseWebSocketMsgBean websocketMessage = (BaseWebSocketMsgBean) event.getData();
            // The four session-change types are handled only when the message's signId matches
            // this page's.
            if (("SIGN_FINISH".equals(websocketMessage.type) || "SIGN_CHANGE_TO_LEAVE".equals(websocketMessage.type) || "SIGN_CHANGE_TO_REISSUE".equals(websocketMessage.type) || "SIGN_CHANGE_TO_ABSENT".equals(websocketMessage.type)) && signId.equals(websocketMessage.data.signId)) {
                // A finish while the student is still unsigned, in a running session and not set
                // by the teacher, shows a popup whose confirm reloads; every other matching change
                // reloads at once.
                if ("SIGN_FINISH".equals(websocketMessage.type) && signDetail != null && "0".equals(signDetail.signVO.status) && "0".equals(signDetail.signStatus) && !signDetail.isSetByTeacher) {
                    // the sign-in ended before this student signed in
                    PopupUtils.showConfirmFull(activityContext, "", activityContext.getString(R.string.learn_Students_are_prompted_to_sign_in_tips1), "", activityContext.getString(R.string.learn_I_know_the), false, () -> {
                        refreshSignInfo();
                    }, null, true);
                } else {
                    initData();
                }
            } else if (remindView.remindMessageType().contains(websocketMessage.type)) {
                remindView.showMessage(this, websocketMessage);

            } else if ("CLASS_FINISH".equals(websocketMessage.type)) {
                WebSocketMsgHandler.showTeacherPromptDialog(this);
            }
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is success; the fix is kept as "longitude,latitude", the same order
            // used to parse the session point.
            if (aMapLocation.getErrorCode() == 0) {
                currentLocation = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                LogUtils.logError("\u5b9a\u4f4d\u6210\u529f", "\u5b9a\u4f4d\u6210\u529f\u7ecf\u7eac\u5ea6\uff1a" + currentLocation);
                tvAddress.setText(aMapLocation.getAddress());
                if (signDetail != null && signDetail.signVO != null) {
                    // The distance check applies only in mode "1" with a session point; other
                    // modes just record the address.
                    if ("1".equals(signDetail.signVO.signMode) && !TextUtils.isEmpty(signDetail.signVO.location)) {
                        new CoordinateConverter(this);

                        // sign-in point given as "longitude,latitude"
                        DPoint desLatLng = new DPoint();
                        if (!TextUtils.isEmpty(signDetail.signVO.location)) {
                            String[] split = signDetail.signVO.location.split(",");
                            // With fewer than two parts, desLatLng keeps no parsed coordinates.
                            if (split.length >= 2) {
                                desLatLng.setLongitude(Double.parseDouble(split[0]));
                                desLatLng.setLatitude(Double.parseDouble(split[1]));
                            }
                        }
                        DPoint curLatLng = new DPoint();
                        curLatLng.setLongitude(aMapLocation.getLongitude());
                        curLatLng.setLatitude(aMapLocation.getLatitude());
                        // Example: 250 m enables the green button; 300 m or 420 m disables it and
                        // shows the out-of-range text, since a distance equal to the range counts
                        // as outside.
                        distanceMeters = CoordinateConverter.calculateLineDistance(desLatLng, curLatLng);
                        if (distanceMeters >= signRangeMeters) {
                            llClickSignIn.setBackgroundResource(R.drawable.bg_sign_in_gray);
                            llClickSignIn.setEnabled(false);
                            tvClickSignIn.setText(getString(R.string.learn_Beyond_the_sign_in));
                        } else {
                            llClickSignIn.setBackgroundResource(R.drawable.bg_sign_in_green);
                            llClickSignIn.setEnabled(true);
                            tvClickSignIn.setText(getString(R.string.learn_To_sign_in));
                        }
                    }
                }
            } else {
                // On failure the error detail is shown, and the button keeps whatever state it
                // had.
                resetStatusBar();
                LogUtils.logDebug("AMap", "\u5b9a\u4f4d\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + aMapLocation.getErrorCode() + ", " + aMapLocation.getLocationDetail());
                showMessage(aMapLocation.getLocationDetail());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts a dropped socket on return to the page, so session events keep reaching
        // onEventBus.
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }

    @Override
    public void initData() {
        // Paired with resetStatusBar in onUserSignDetailLoaded, which also receives the result.
        setFullScreenStatusBar();
        presenter.loadUserSign(signId, UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    public void onUserSignDetailLoaded(boolean isSuccess, String message, UserSignFullDetailBean bean) {
        resetStatusBar();
        if (isSuccess) {
            showSignInfo(bean);
        } else {
            showMessage(message);
        }
    }

    /**
     * Null data or a missing signVO is ignored, keeping the previous detail and layout; otherwise
     * both panels are hidden first and at most one is shown again.
     */
    private void showSignInfo(UserSignFullDetailBean data) {
        if (data == null || data.signVO == null) {
            return;
        }
        signDetail = data;
        signUuid = data.signVO.uuid;
        llSignIn.setVisibility(View.GONE);
        llResult.setVisibility(View.GONE);

        tvTitle.setText(data.courseName);
        tvContent.setText(getString(R.string.learn_Teachers) + "\uff1a");
        ImageLoaderProxy.getInstance().loadRoundedImage(this, data.courseImg11, ivLogo, R.color.color_main_bg, DensityUtils.dpToPx(this, 8));
        // Only entries with userIdentity "2" are listed, each followed by one separator character,
        // and the trailing one is cut off: names A and B give "A", separator, "B".
        if (data.teachers != null) {
            StringBuilder teachers = new StringBuilder();
            for (UserSignFullDetailBean.TeachersBean item : data.teachers) {
                if ("2".equals(item.userIdentity)) {
                    teachers.append(item.userName + "\u3001");
                }
            }
            if (!TextUtils.isEmpty(teachers.toString())) {
                tvContent.append(teachers.toString().substring(0, teachers.toString().length() - 1));
            }
        }

        // Status "1", "2" and "3" all show the success icon and differ only in the tip; "0"
        // depends on the session; any other value leaves both panels hidden and shows just the
        // header.
        switch (data.signStatus) {
            case "1":
                llResult.setVisibility(View.VISIBLE);
                tvSignInState.setVisibility(View.VISIBLE);
                tvSignInState.setText(getString(R.string.learn_Sign_in_successfully));
                ivSignInState.setImageResource(R.drawable.icon_sign_in_succeed);

                tvSignInTips.setVisibility(View.VISIBLE);
                // The sign time is converted from the formatYmdHms pattern to the time-only
                // formatHms pattern.
                tvSignInTips.setText(getString(R.string.learn_Check_in_time) + "\uff1a" + DateUtil.convertSpecialFormatTime(DateUtil.formatYmdHms, DateUtil.formatHms, data.signTime));

                break;
            case "2":
                llResult.setVisibility(View.VISIBLE);
                tvSignInState.setVisibility(View.VISIBLE);
                tvSignInState.setText(getString(R.string.learn_Sign_in_successfully));
                ivSignInState.setImageResource(R.drawable.icon_sign_in_succeed);

                tvSignInTips.setVisibility(View.VISIBLE);
                tvSignInTips.setText(getString(R.string.learn_You_have_been_asked_to_leave_by_the_teacher));

                break;
            case "3":
                llResult.setVisibility(View.VISIBLE);
                tvSignInState.setVisibility(View.VISIBLE);
                tvSignInState.setText(getString(R.string.learn_Sign_in_successfully));
                ivSignInState.setImageResource(R.drawable.icon_sign_in_succeed);

                tvSignInTips.setVisibility(View.VISIBLE);
                tvSignInTips.setText(getString(R.string.learn_You_have_been_set_as_a_replacement_by_the_teacher));

                break;
            case "0":// not signed in yet
                // A teacher's decision takes precedence over the session status.
                if (data.isSetByTeacher) {
                    llResult.setVisibility(View.VISIBLE);
                    ivSignInState.setImageResource(R.drawable.icon_sign_in_failure);
                    tvSignInState.setVisibility(View.VISIBLE);
                    tvSignInState.setText(getString(R.string.learn_Sign_in_failed));
                    tvSignInTips.setVisibility(View.VISIBLE);
                    tvSignInTips.setText(getString(R.string.learn_You_have_been_set_as_unsigned_by_the_teacher));
                } else if ("1".equals(data.signVO.status)) {// sign-in activity is over
                    llResult.setVisibility(View.VISIBLE);
                    tvSignInState.setVisibility(View.VISIBLE);
                    ivSignInState.setImageResource(R.drawable.icon_sign_in_failure);
                    tvSignInState.setText(getString(R.string.learn_The_sign_in_activity_is_over));
                    tvSignInTips.setVisibility(View.GONE);
                } else if ("0".equals(data.signVO.status)) {// sign-in activity is running
                    // The sign panel starts with the countdown and address hidden and a green
                    // background; mode "1" may change this below.
                    llSignIn.setVisibility(View.VISIBLE);
                    tvClickSignInTips.setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                    llClickSignIn.setBackgroundResource(R.drawable.bg_sign_in_green);
                    if ("0".equals(data.signVO.signMode)) {
                        tvClickSignIn.setText(getString(R.string.learn_To_sign_in));
                    } else if ("1".equals(data.signVO.signMode)) {
                        tvClickSignIn.setText(getString(R.string.learn_To_sign_in));
                        // With a session point, the button starts gray and disabled, and
                        // onLocationChanged enables it once a fix falls within range.
                        if (!TextUtils.isEmpty(data.signVO.location)) {
                            // disabled until the current location is within range
                            requestLocationPermission();

                            tvAddress.setVisibility(View.VISIBLE);
                            tvClickSignIn.setText(getString(R.string.learn_Beyond_the_sign_in));
                            llClickSignIn.setBackgroundResource(R.drawable.bg_sign_in_gray);
                            llClickSignIn.setEnabled(false);
                            tvClickSignInTips.setVisibility(View.GONE);
                        }
                        // A countdown runs only in mode "1" with a positive duration; mode "0"
                        // never shows one.
                        if (data.signVO.durationTime > 0) {
                            startCountDown(data.signVO.nowTime, data.signVO.time, data.signVO.durationTime);
                        }
                    }
                }
                break;
        }
        // Shown last, after every field and panel for the current status has been set.
        llContent.setVisibility(View.VISIBLE);
    }
}
