/*
 * Lets a teacher set when a sign-in starts, how long it lasts and whether it records the device
 * location, then launches a new sign-in or changes an existing one through the presenter. Intent
 * extras supply the session uuid, an optional signId and an optional startTime, and initData loads
 * the user's saved preferences into the duration and location switch. On confirm with location
 * off, the requests go out at once. With location on, permission is asked, the location client
 * starts, and onLocationChanged sends the same requests with coordinates. Presenter callbacks call
 * resetStatusBar, show errors, and finish the screen on success.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.f.c_2;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DateUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.SignLaunchView;
import com.pelnevel.android.interact.presenter.SignPresenter;
import com.pelnevel.android.interact.bean.SignPreferencesBean;
import com.pelnevel.android.interact.bean.TeacherLaunchSignBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DateUtil;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到设置界面
 *
 */
@Route(path = RouteConstants.SIGN_NOT_STARTED)
public class TeacherSignSettingActivity extends LyLearnBaseMvpActivity<SignPresenter> implements SignLaunchView, AMapLocationListener {

    /**
     * Only used when signId is empty, as the target of launchSign.
     */
    private String uuid = "";
    /**
     * Empty means the sign-in starts immediately. Otherwise it holds epoch milliseconds as a
     * string, set by initView's conversion or by the time picker.
     */
    private String startTime = "";
    /**
     * Empty selects launching a new sign-in on confirm. Non-empty selects modifying it, and it is
     * the id passed to deleteSign.
     */
    private String signId = "";
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvSignTime)
    TextView tvSignTime;
    @BindView(R2.id.tvSignDuration)
    TextView tvSignDuration;
    @BindView(R2.id.btnLocationSign)
    SwitchButton btnLocationSign;
    @BindView(R2.id.tvSure)
    TextView tvSure;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    /**
     * Built once in showStartTimePicker; tapping the sign-time text shows it.
     */
    private c_2 timePickerView;
    private OptionsPickerView durationPicker;
    /**
     * Minutes, with 0 meaning unlimited. It is sent multiplied by 60, so 5 minutes goes out as
     * signDuration 300.
     */
    private int signDurationMinutes;
    /**
     * 定位
     */
    private AMapLocationClient locationClient = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_sign_setting;
    }

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter(this);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra gives null for a missing extra. The later TextUtils.isEmpty checks treat
        // null the same as an empty string.
        uuid = intent.getStringExtra("uuid");
        signId = intent.getStringExtra("signId");
        startTime = intent.getStringExtra("startTime");
        // Always true, so no intent is rejected here.
        return true;
    }

    @Override
    public void initView() {
        //设置状态栏背景
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView)
                .init();

        toolBar.setTitleText(getString(R.string.learn_Interact_sign_setting));
        toolBar.setOnBackClickListener(this);
        tvSure.setSelected(true);
        // An existing start time makes cancel visible and is shown as year-month-day hour-minute.
        // It is then re-parsed from the full format into milliseconds, so startTime has the same
        // form the picker writes.
        if (!TextUtils.isEmpty(startTime)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvSignTime.setText(DateUtils.formatDate(DateUtil.formatYmdHm, startTime));
            startTime = "" + DateUtil.parseToMillis(startTime, DateUtil.formatYmdHms);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        // Both pickers are built up front, so the click listeners only have to check for null and
        // show them.
        showStartTimePicker();
        showDurationPicker();
    }

    @Override
    public void initListener() {
        tvSignTime.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (timePickerView != null) {
                    timePickerView.w();
                }
            }
        });
        tvSignDuration.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (durationPicker != null) {
                    durationPicker.w();
                }
            }
        });

        tvSure.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // On the location path nothing is sent here; the launch or modify request waits
                // for a fix in onLocationChanged.
                if (btnLocationSign.isChecked()) {
                    PermissionUtils.requestPermissionsDetailed(TeacherSignSettingActivity.this, PermissionUtils.mergePermissions(new String[][]{PermissionUtils.locationPermissions}),
                            new ApiSubscriber<com.tbruyelle.rxpermissions3.Permission>() {
                                @Override
                                public void onSuccess(@NonNull com.tbruyelle.rxpermissions3.Permission permissionResult) {
                                    if (permissionResult.granted) {
                                        // The client exists only if initLocationClient ran, from
                                        // the switch listener or from loaded preferences. If it is
                                        // still null, a granted permission sends nothing.
                                        if (locationClient != null) {
                                            setFullScreenStatusBar();
                                            locationClient.startLocation();
                                        }
                                    } else if (!permissionResult.shouldShowRequestPermissionRationale) {
                                        PopupUtils.showConfirmWithTitles(TeacherSignSettingActivity.this, getString(R.string.learn_Apply_for_permission), getString(R.string.learn_Apply_for_location), getString(R.string.base_cancel), getString(R.string.learn_go_to_set), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                // Starting the settings screen can throw if no
                                                // activity handles the intent; the exception is only
                                                // printed.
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
                } else {
                    setFullScreenStatusBar();
                    // Preferences are saved with every launch or modify, so the next visit
                    // preloads the same switch state and duration in seconds.
                    Map<String, Object> map = new HashMap<>();
                    map.put("isOpenLocationSign", btnLocationSign.isChecked());
                    map.put("signDuration", signDurationMinutes * 60);
                    presenter.saveSignPreferences(UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(map));
                    // No signId creates a new sign-in under uuid; otherwise the existing sign-in
                    // is modified. Both send an empty location on this path.
                    if (TextUtils.isEmpty(signId)) {
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("source", 0);
                        map2.put("signDuration", signDurationMinutes * 60);
                        map2.put("startTime", startTime);
                        map2.put("location", "");
                        presenter.launchSign(uuid, RequestBodyUtils.toJsonBody(map2));
                    } else {
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("source", 0);
                        map2.put("signDuration", signDurationMinutes * 60);
                        map2.put("startTime", startTime);
                        map2.put("location", "");
                        presenter.modifySign(signId, RequestBodyUtils.toJsonBody(map2));
                    }
                }
            }
        });
        btnLocationSign.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only switching on creates the client. Switching off leaves any client in place,
                // and confirm then takes the no-location path.
                if (isChecked) {
                    initLocationClient();
                }
            }
        });
        tvCancel.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                setFullScreenStatusBar();
                // The cancel result arrives in onSignDeleted.
                presenter.deleteSign(signId);
            }
        });
    }

    @Override
    public void initData() {
        // The only request made at start; onSignPreferencesLoaded fills the duration and switch
        // from its result.
        presenter.loadSignPreferences(UserSessionUtils.getUserInfo().getUserId());
    }

    @Override
    public void onLaunchSignLoaded(boolean result, String msg, TeacherLaunchSignBean launchSignBean) {
        // Every presenter callback calls resetStatusBar first, pairing with the
        // setFullScreenStatusBar call made before the request.
        resetStatusBar();
        // On success, status "0" opens the detail screen with the returned signId, "2" posts event
        // 8002, and any other status only finishes. A null bean returns early and leaves the
        // screen open.
        if (result) {
            if (launchSignBean == null) return;
            if ("0".equals(launchSignBean.status)) {
                Bundle bundle = new Bundle();
                bundle.putString("signId", launchSignBean.signId);
                navigateByPathWithArgs(RouteConstants.TEACHER_SIGN_DETAIL, bundle);
            } else if ("2".equals(launchSignBean.status)) {
                EventBusUtils.postEvent(8002, "");
            }
            finish();
        } else {
            showMessage(msg);
        }
    }

    /**
     * The save result is ignored, so a failed preference save shows nothing.
     */
    @Override
    public void onSignPreferencesSaved(boolean result, String msg) {

    }

    @Override
    public void onSignDeleted(boolean result, String msg) {
        resetStatusBar();
        // The 2000 ms timer lets the success toast show before the event is posted and the screen
        // closes.
        if (result) {
            showToast(ResourceUtils.getString2(R.string.learn_Interact_cancel_sign_success));
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long integer) {
                    EventBusUtils.postEvent(8002, "");
                    finish();
                }
            });
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onSignPreferencesLoaded(boolean result, String msg, SignPreferencesBean signPreferencesBean) {
        resetStatusBar();
        if (result) {
            // A null bean on success leaves the switch, the duration text and signDurationMinutes
            // at their defaults.
            if (signPreferencesBean == null) return;
            btnLocationSign.setChecked(signPreferencesBean.isOpenLocationSign);
            if (btnLocationSign.isChecked()) {
                // initLocationClient creates a client only when none exists, so reaching it from
                // here and from the switch listener makes just one.
                initLocationClient();
            }
            // Stored duration is in seconds and shown in whole minutes. For example, 300 gives "5"
            // plus the minute label and signDurationMinutes 5. 90 gives 1, because integer
            // division drops the rest. Zero or less means unlimited.
            if (signPreferencesBean.signDuration > 0) {
                tvSignDuration.setText(signPreferencesBean.signDuration / 60 + ResourceUtils.getString2(R.string.learn_minute));
                signDurationMinutes = signPreferencesBean.signDuration / 60;
            } else {
                tvSignDuration.setText(R.string.learn_Interact_sign_unlimited_time);
                signDurationMinutes = 0;
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onSignModified(boolean result, String msg) {
        resetStatusBar();
        // Same delayed finish as onSignDeleted, with the save-success toast instead.
        if (result) {
            showToast(ResourceUtils.getString2(R.string.learn_Interact_save_sign_success));
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long integer) {
                    EventBusUtils.postEvent(8002, "");
                    finish();
                }
            });
        } else {
            showMessage(msg);
        }
    }

    /**
     * 设置签到持续时间
     *
     */
    private void showDurationPicker() {
        // Options are 1 to 60, each followed by the localized minute label, so option index 0
        // means 1 minute.
        final List<String> options1Items = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            options1Items.add(i + ResourceUtils.getString2(R.string.learn_minute));
        }

        //选项选择器，自定义布局
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onDurationSelected(options1Items, options1, option2, options3, v))
                .f(R.layout.sign_time_option, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own cancel, ok and no-limit buttons, so
                        // all closing and confirming happens in these listeners.
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        TextView tvOk = v.findViewById(R.id.tvOk);
                        TextView tvNoLimit = v.findViewById(R.id.tvNoLimit);
                        tvCancel.setOnClickListener(new OnThrottledClickListener() {
                            @Override
                            protected void onSafeClick(View v) {
                                durationPicker.f();
                            }

                        });
                        tvOk.setOnClickListener(new OnThrottledClickListener() {
                            @Override
                            protected void onSafeClick(View v) {
                                durationPicker.A();
                                durationPicker.f();
                            }
                        });
                        tvNoLimit.setOnClickListener(new OnThrottledClickListener() {
                            @Override
                            protected void onSafeClick(View v) {
                                // No-limit skips onDurationSelected and sets 0 directly, the same
                                // value loaded preferences use for unlimited.
                                tvSignDuration.setText(R.string.learn_Interact_sign_unlimited_time);
                                signDurationMinutes = 0;
                                durationPicker.f();
                            }
                        });
                    }
                })
                .d((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        builder.e(getResources().getColor(R.color.color_00C759));

        builder.h(4);

        durationPicker = builder.a();
        // The same list is passed to onDurationSelected, so a selected index maps back to its
        // text.
        durationPicker.B(options1Items);
    }

    private void onDurationSelected(List<String> options1Items, int options1, int option2, int options3, View v) {
        // Gets minutes by removing the minute label from the chosen option's text and parsing what
        // is left. For example, index 14 gives "15" plus the label, and parsing yields 15. This
        // depends on the exact text built in showDurationPicker.
        tvSignDuration.setText(options1Items.get(options1));
        signDurationMinutes = Integer.valueOf(options1Items.get(options1).replace(ResourceUtils.getString2(R.string.learn_minute), ""));
    }

    /**
     * 定位
     */
    private void initLocationClient() {
        //初始化client
        if (locationClient == null) {
            // Made at most once per screen, set for the sign-in purpose with this activity as its
            // listener, and released in onDestroy.
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位参数
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
        }
    }

    /**
     * Builds the start-time picker with a custom layout that has finish, begin-immediately and
     * cancel buttons.
     */
    private void showStartTimePicker() {
        //时间选择器
        com.bigkoo.pickerview.b.b builder = new com.bigkoo.pickerview.b.b(this, new g() {
            @Override
            public void a(Date date, View v) {
                // A chosen time before now is refused with a message, and the earlier startTime
                // and label stay as they were.
                if (DateUtil.getCurrentTimeMillis() > date.getTime()) {
                    showMessage(getString(R.string.learn_Interact_begin_time_not_late_now_time));
                    return;
                }
                tvSignTime.setText(DateUtil.formatDate(DateUtil.formatYmdHm, date));
                // Kept as an epoch-milliseconds string, the same form initView makes from the
                // intent value.
                startTime = date.getTime() + "";
            }
        });

        builder.h(R.layout.pickview_custome_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tvFinish);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvRightNow = v.findViewById(R.id.tvRightNow);
                tvFinish.setOnClickListener(v1 -> confirm(v1));
                tvRightNow.setOnClickListener(v12 -> rightNow(v12));
                tvCancel.setOnClickListener(v13 -> cancel(v13));
            }

            private void confirm(View v) {
                timePickerView.C();
                timePickerView.f();
            }

            private void rightNow(View v1) {
                timePickerView.f();
                tvSignTime.setText(R.string.learn_Interact_begin_immediately);
                // An empty startTime is how "begin immediately" is sent, in both launch and modify
                // requests.
                startTime = "";
            }

            private void cancel(View v2) {
                timePickerView.f();
            }
        });

        builder.c(18);
        builder.d(Calendar.getInstance());
        builder.k(Calendar.getInstance(), null);
        builder.m(new boolean[]{false, false, false, true, true, false});//只显示时、分
        builder.g("年", "月", "日", "时", "分", "秒");//各列的单位文字
        builder.i(2.0f);
        builder.l(0, 0, 0, 0, 0, 0);
        builder.b(false);
        builder.e((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        builder.f(getResources().getColor(R.color.color_00C759));
        timePickerView = builder.a();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, if switching location on ever created one.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * 定位监听
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of zero takes the success path. Any other code calls resetStatusBar, logs
        // the code, and shows the location detail text without sending any request.
        if (amapLocation.getErrorCode() == 0) {
            // The text is longitude then latitude, joined by a comma.
            String longitude = amapLocation.getLongitude() + "," + amapLocation.getLatitude();
            Map<String, Object> map = new HashMap<>();
            map.put("isOpenLocationSign", btnLocationSign.isChecked());
            map.put("signDuration", signDurationMinutes * 60);
            // Same preference save and launch-or-modify choice as confirm without location, except
            // that location carries the coordinates.
            presenter.saveSignPreferences(UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(map));
            if (TextUtils.isEmpty(signId)) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("source", 0);
                map2.put("signDuration", signDurationMinutes * 60);
                map2.put("startTime", startTime);
                map2.put("location", longitude);
                presenter.launchSign(uuid, RequestBodyUtils.toJsonBody(map2));
            } else {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("source", 0);
                map2.put("signDuration", signDurationMinutes * 60);
                map2.put("startTime", startTime);
                map2.put("location", longitude);
                presenter.modifySign(signId, RequestBodyUtils.toJsonBody(map2));
            }
            // The log prints latitude first, the reverse of the order sent in location.
            LogUtils.logError("定位成功", "定位成功经纬度：(" + amapLocation.getLatitude() + "," + amapLocation.getLongitude() + ")");
        } else {
            resetStatusBar();
            LogUtils.logDebug("AMap", "定位失败，错误码：" + amapLocation.getErrorCode() + ", " + amapLocation.getLocationDetail());
            showMessage(amapLocation.getLocationDetail());
        }
    }
}
