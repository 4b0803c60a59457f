/*
 * Shows a course's classroom interaction records to the teacher and lets them open or launch
 * sign-ins, people selection, quick answers, votes and discussions. Arguments set courseUuid and
 * classMode, initView attaches the adapter to the shared recordsList, and the first load, refresh
 * and load-more all go through loadRecords to the presenter, whose callbacks fill the list or open
 * a route. Launching a sign-in is a chain of steps: the popup stores signMinutes, then either
 * launchSign runs at once, or sign preferences are loaded first. If location sign is on,
 * permission is requested and an AMap fix is started, and onLocationChanged finally calls
 * launchSign. selectedId carries an existing select record's id, or "", from the click handlers
 * into onOnlineStudentsLoaded, and event-bus and WebSocket messages trigger a reload from page 1.
 */
package com.pelnevel.android.interact.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.AppConfig;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.SignPreferencesView;
import com.pelnevel.android.interact.adapter.TeacherInteractAdapter;
import com.pelnevel.android.interact.presenter.SignRecordPresenter;
import com.pelnevel.android.interact.bean.ClassroomRecordsBean;
import com.pelnevel.android.interact.bean.OnlineStudentsBean;
import com.pelnevel.android.interact.bean.SignPreferencesBean;
import com.pelnevel.android.interact.bean.TeacherLaunchSignBean;
import com.pelnevel.android.interact.widget.TeacherLaunchAnswerPopup;
import com.pelnevel.android.interact.widget.TeacherLaunchSelectPeoplePopup;
import com.pelnevel.android.interact.widget.TeacherLaunchSignPopup;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions3.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SignPreferencesView so the presenter's result callbacks land here, and
 * AMapLocationListener so initLocationClient can register this fragment to receive location fixes.
 */
public class TeacherInteractFragment extends LyLearnBaseMvpFragment<SignRecordPresenter> implements SignPreferencesView, AMapLocationListener {
    /**
     * These views are injected by TeacherInteractFragment_ViewBinding using the matching ids, so
     * they are only non-null between binding and unbind.
     */
    @BindView(R2.id.llSign)
    LinearLayout llSign;
    @BindView(R2.id.llAnswer)
    LinearLayout llAnswer;
    @BindView(R2.id.llVote)
    LinearLayout llVote;
    @BindView(R2.id.llDiscuss)
    LinearLayout llDiscuss;
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    @BindView(R2.id.llSelectPeople)
    LinearLayout llSelectPeople;

    /**
     * The adapter is built on recordsList itself, so changing that list and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private TeacherInteractAdapter adapter;
    /**
     * Records are kept in server order across pages; the button handlers scan this list for an
     * active record of each kind, and item click positions index straight into it.
     */
    private List<ClassroomRecordsBean.RecordsBean> recordsList = new ArrayList<>();
    private String courseUuid = "";
    /**
     * Next page to request on load-more; each successful response sets it to data.current + 1, so
     * after page 1 it is 2.
     */
    private int currentPage = 1;
    /**
     * A first page shorter than this size turns load-more off in onClassroomRecordsLoaded.
     */
    private int pageSize = 1000;
    /**
     * Holds the id of an existing select-people record being resumed, or "" for a new selection;
     * it is passed on as "selectId" to the selection screen.
     */
    private String selectedId = "";
    private String classMode = "";
    /**
     * Sign duration in minutes from the popup, kept in a field because it is used later in
     * onSignPreferencesLoaded or onLocationChanged and sent as seconds, e.g. 5 minutes becomes
     * 300.
     */
    private int signMinutes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_interact;
    }

    @Override
    protected SignRecordPresenter createPresenter() {
        return new SignRecordPresenter(this);
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // Values come from getArguments() under the same keys that newInstance writes.
        courseUuid = getArguments().getString("uuid");
        classMode = getArguments().getString("classMode");
        return true;
    }

    @Override
    public void initListener() {
        // Pull-to-refresh always asks for page 1, while load-more asks for currentPage.
        recyclerView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
        // The first record in list order with bussType "0" and status "0" or "2" decides which
        // screen opens; only when no such record exists is the launch popup shown.
        llSign.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                Bundle bundle;
                boolean signMustOnline = false;
                for (ClassroomRecordsBean.RecordsBean bean : recordsList) {
                    if ("0".equals(bean.bussType) && "0".equals(bean.status)) {//签到
                        bundle = new Bundle();
                        bundle.putString("signId", bean.data.bussId);
                        openActivity(getActivity(), RouteConstants.SIGN_DETAIL, bundle);
                        signMustOnline = true;
                        break;
                    } else if ("0".equals(bean.bussType) && "2".equals(bean.status)) {//签到
                        bundle = new Bundle();
                        bundle.putString("uuid", courseUuid);
                        bundle.putString("signId", bean.data.bussId);
                        bundle.putString("startTime", bean.time);
                        openActivity(getActivity(), RouteConstants.SIGN_NOT_STARTED, bundle);
                        signMustOnline = true;
                        break;
                    }
                }
                if (!signMustOnline) {//发起签到
                    XPopup.Builder builder = new XPopup.Builder(getActivity());
                    builder.q(true);
                    builder.n(true);
                    builder.l(false);
                    builder.t(-100);
                    TeacherLaunchSignPopup launchSignPopup = new TeacherLaunchSignPopup(getActivity(), courseUuid, classMode);
                    builder.asCustom(launchSignPopup);
                    TeacherLaunchSignPopup teacherLaunchSignPopup = (TeacherLaunchSignPopup) launchSignPopup.show();
                    // The popup hands back the chosen minutes, which are stored before dismissing
                    // so the later async steps can still read them.
                    teacherLaunchSignPopup.setOnOkListener(minutes -> {
                        signMinutes = minutes;
                        teacherLaunchSignPopup.dismiss();
                        // With classMode "1" or when AppConfig.isInternet is false, the sign is
                        // launched at once with an empty location; otherwise the teacher's sign
                        // preferences decide the path in onSignPreferencesLoaded.
                        if ("1".equals(classMode) || !AppConfig.isInternet) {
                            showLoading();
                            Map<String, Object> map = new HashMap<>();
                            map.put("source", 0);
                            // For example, 10 minutes is sent as 600.
                            map.put("signDuration", signMinutes * 60);//签到时长，单位-秒
                            map.put("startTime", "");
                            map.put("location", "");
                            presenter.launchSign(courseUuid, RequestBodyUtils.toJsonBody(map));
                        } else {
                            presenter.loadSignPreferences(UserSessionUtils.getUserInfo().getUserId());
                        }
                    });
                }
            }
        });
        // An existing select record with bussType "1" and status "0" is resumed by saving its id
        // and loading online students; only without one does the popup start a new selection.
        llSelectPeople.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                for (ClassroomRecordsBean.RecordsBean bean : recordsList) {
                    if ("1".equals(bean.bussType) && "0".equals(bean.status)) {//选人
                        showLoading();
                        selectedId = bean.data.bussId;
                        presenter.loadOnlineStudents(courseUuid);
                        return;
                    }
                }
                //发起选人
                XPopup.Builder builder = new XPopup.Builder(getActivity());
                builder.q(true);
                builder.n(true);
                builder.l(false);
                builder.t(-100);
                TeacherLaunchSelectPeoplePopup popup = new TeacherLaunchSelectPeoplePopup(getActivity());
                builder.asCustom(popup);
                TeacherLaunchSelectPeoplePopup teacherLaunchSelectPeoplePopup = (TeacherLaunchSelectPeoplePopup) popup.show();
                teacherLaunchSelectPeoplePopup.setOnOkListener(() -> {
                    showLoading();
                    teacherLaunchSelectPeoplePopup.dismiss();
                    // Cleared so an id left over from an earlier resumed selection is not sent
                    // with a new one.
                    selectedId = "";
                    presenter.loadOnlineStudents(courseUuid);
                });
            }
        });
        // An active answer record (bussType "2", status "0") opens its detail; otherwise the popup
        // asks how many may answer, and createAnswer sends source, num and uuid, with the result
        // handled in onAnswerCreated.
        llAnswer.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                for (ClassroomRecordsBean.RecordsBean bean : recordsList) {
                    if ("2".equals(bean.bussType) && "0".equals(bean.status)) {//抢答
                        Bundle bundle = new Bundle();
                        bundle.putString("answerId", bean.data.bussId);
                        openActivity(getActivity(), RouteConstants.ANSWER_DETAIL, bundle);
                        return;
                    }
                }
                //发起抢答，给出抢答人数的选项窗口
                XPopup.Builder builder = new XPopup.Builder(getActivity());
                builder.q(true);
                builder.n(true);
                builder.l(false);
                builder.t(-100);
                TeacherLaunchAnswerPopup teacherLaunchAnswerPopup = new TeacherLaunchAnswerPopup(getActivity());
                builder.asCustom(teacherLaunchAnswerPopup);
                TeacherLaunchAnswerPopup answerPopup = (TeacherLaunchAnswerPopup) teacherLaunchAnswerPopup.show();
                answerPopup.setOnOkListener(new TeacherLaunchAnswerPopup.AnswerCountListener() {
                    @Override
                    public void onCountConfirmed(int count) {
                        showLoading();
                        Map<String, Object> map = new HashMap<>();
                        map.put("source", 0);
                        map.put("num", count);
                        map.put("uuid", courseUuid);
                        presenter.createAnswer(map);
                        answerPopup.dismiss();
                    }
                });
            }
        });
        // Votes and discussions are launched on their own screens, which get only the course uuid.
        llVote.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", courseUuid);
                openActivity(getActivity(), RouteConstants.LAUNCH_VOTE, bundle);
            }
        });
        llDiscuss.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", courseUuid);
                openActivity(getActivity(), RouteConstants.LAUNCH_DISCUSS, bundle);
            }
        });
        // Clicks are routed by bussType, with position used as an index into recordsList because
        // the adapter shows that same list; types other than "0" to "4" do nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClassroomRecordsBean.RecordsBean bean = recordsList.get(position);
                if ("0".equals(bean.bussType)) {//签到
                    Bundle bundle = new Bundle();
                    // Same rule as the sign button: status "2" opens the not-started screen, and
                    // any other status opens the sign detail.
                    if ("2".equals(bean.status)) {
                        bundle.putString("uuid", courseUuid);
                        bundle.putString("signId", bean.data.bussId);
                        bundle.putString("startTime", bean.time);
                        openActivity(getActivity(), RouteConstants.SIGN_NOT_STARTED, bundle);
                    } else {
                        bundle.putString("signId", bean.data.bussId);
                        openActivity(getActivity(), RouteConstants.SIGN_DETAIL, bundle);
                    }
                } else if ("1".equals(bean.bussType)) {//选人
                    Bundle bundle = new Bundle();
                    // Status "0" resumes the selection through loadOnlineStudents, status "1"
                    // opens the result screen, and any other status does nothing.
                    if ("0".equals(bean.status)) {
                        showLoading();
                        selectedId = bean.data.bussId;
                        presenter.loadOnlineStudents(courseUuid);
                    } else if ("1".equals(bean.status)) {
                        bundle.putString("selectId", bean.data.bussId);
                        bundle.putString("uuid", courseUuid);
                        openActivity(getActivity(), RouteConstants.SELECT_PEOPLE_RESULT, bundle);
                    }
                } else if ("2".equals(bean.bussType)) {//抢答
                    Bundle bundle = new Bundle();
                    bundle.putString("answerId", bean.data.bussId);
                    bundle.putString("uuid", courseUuid);
                    openActivity(getActivity(), RouteConstants.ANSWER_DETAIL, bundle);
                } else if ("3".equals(bean.bussType)) {//投票
                    Bundle bundle = new Bundle();
                    bundle.putString("voteId", bean.data.bussId);
                    bundle.putString("uuid", courseUuid);
                    openActivity(getActivity(), RouteConstants.VOTE_DETAIL, bundle);
                } else if ("4".equals(bean.bussType)) {//讨论
                    Bundle bundle = new Bundle();
                    bundle.putString("discussId", bean.data.bussId);
                    bundle.putString("uuid", courseUuid);
                    openActivity(getActivity(), RouteConstants.DISCUSS_DETAIL, bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        // initListener sets a click listener on this adapter, so the adapter has to be created
        // here before that runs.
        adapter = new TeacherInteractAdapter(recordsList);
        recyclerView.setAdapter(adapter);
        // Both are on at first; onClassroomRecordsLoaded narrows load-more after the first page
        // arrives.
        recyclerView.setRefreshAndLoadMoreEnable(true, true);
    }

    /**
     * This client is created lazily by initLocationClient the first time a location sign is needed
     * and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;

    @Override
    public void onSignPreferencesLoaded(boolean isSuccess, String message, SignPreferencesBean bean) {
        if (isSuccess) {
            if (bean.isOpenLocationSign) {//开启地点签到，上报所在位置进行签到
                PermissionUtils.requestPermissionsDetailed(getActivity(),
                        PermissionUtils.mergePermissions(
                                PermissionUtils.locationPermissions),
                        new ApiSubscriber<Permission>() {
                            @Override
                            public void onSuccess(@NonNull Permission permission) {
                                // Once granted, the client is created if needed and started; the
                                // loading shown here stays until onLocationChanged or
                                // onLaunchSignResult hides it.
                                if (permission.granted) {// 全部同意后调用
                                    initLocationClient();
                                    if (locationClient != null) {
                                        showLoading();
                                        locationClient.startLocation();
                                    }
                                } else if (!permission.shouldShowRequestPermissionRationale) {// 用户拒绝且不再询问
                                    PopupUtils.showConfirmWithTitles(getActivity(), getString(R.string.learn_Apply_for_permission),
                                            getString(R.string.learn_Apply_for_location),
                                            getString(R.string.base_cancel), getString(R.string.learn_go_to_set), new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {//去设置
                                                    Intent intent = new Intent();
                                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                                    intent.setData(uri);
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
            } else {//没有开启地点签到
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put("source", 0);
                map.put("signDuration", signMinutes * 60);//签到时长，单位-秒
                map.put("startTime", "");
                map.put("location", "");
                presenter.launchSign(courseUuid, RequestBodyUtils.toJsonBody(map));
            }
        } else {
            hideLoading();
            showMessage(message);
        }
    }

    /**
     * The client is built only once, with the SignIn purpose and this fragment as its listener,
     * and later sign launches reuse it; starting it is left to the caller.
     */
    private void initLocationClient() {
        if (locationClient == null) {
            //初始化定位
            locationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位场景为签到
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);
        }
    }

    @Override
    public void onLaunchSignResult(boolean isSuccess, String errorMessage, TeacherLaunchSignBean bean) {
        hideLoading();
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putString("signId", bean.signId);
            openActivity(getActivity(), RouteConstants.SIGN_DETAIL, bundle);
        } else {
            showMessage(errorMessage);
        }
    }

    @Override
    public void onClassroomRecordsLoaded(boolean isSuccess, String errorMessage, ClassroomRecordsBean data) {
        hideLoading();
        recyclerView.finishRefreshAndLoadMore();
        if (isSuccess) {
            if (data != null && data.records != null) {
                if (data.current == 1) {
                    recordsList.clear();
                    if (data.records.size() < pageSize) {
                        recyclerView.setRefreshAndLoadMoreEnable(true, false);//上拉加载
                    } else {
                        recyclerView.setRefreshAndLoadMoreEnable(true, true);//上拉加载
                    }
                }
                currentPage = data.current + 1;
                recordsList.addAll(data.records);
                if (data.current >= data.pages) {
                    recyclerView.finishLoadMoreWithNoMoreData(data.current > 1);
                }
                adapter.notifyDataSetChanged();
            }
            // The empty view appears whenever the list is still empty after a success, including
            // when data or records is null.
            if (recordsList.isEmpty()) {
                recyclerView.setEmptyView(getString(R.string.learn_Interact_no_interact_record));
            }
        } else {
            // The error view is used only when there is nothing to show; if records are already
            // listed they stay and only the message appears.
            if (recordsList.isEmpty()) {
                recyclerView.setErrorView();
            } else {
                showMessage(errorMessage);
            }
        }
    }

    @Override
    public void onAnswerCreated(boolean isOk, String errorMessage, String answerId) {
        hideLoading();
        if (isOk) {
            if (!TextUtils.isEmpty(answerId)) {
                Bundle bundle = new Bundle();
                bundle.putString("answerId", answerId);//抢答id
                bundle.putString("uuid", courseUuid);
                openActivity(getActivity(), RouteConstants.ANSWER_DETAIL, bundle);
                loadRecords(true);
            } else {
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_create_fail));
            }
        } else {
            showMessage(errorMessage);
        }
    }

    @Override
    public void onOnlineStudentsLoaded(boolean isOK, String errorMessage, List<OnlineStudentsBean> selectedPeopleBeanList) {
        hideLoading();
        if (isOK) {
            if (selectedPeopleBeanList != null && !selectedPeopleBeanList.isEmpty()) {
                // This is an ArrayList so that it can be put into the bundle as a Serializable.
                ArrayList<OnlineStudentsBean> canChooserList = new ArrayList<>();
                for (OnlineStudentsBean bean : selectedPeopleBeanList) {
                    if ("1".equals(bean.signStatus)) {//signStatus 是否在线
                        canChooserList.add(bean);
                    }
                }
                if (!canChooserList.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", courseUuid);
                    bundle.putString("selectId", selectedId);
                    bundle.putSerializable("onlineStudentsList", canChooserList);
                    openActivity(getActivity(), RouteConstants.SELECT_PEOPLE, bundle);
                } else {
                    showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_online_students));
                }
            } else {
                showMessage(ResourceUtils.getString2(R.string.learn_Interact_no_online_students));
            }
        } else {
            showMessage(errorMessage);
        }
    }

    @Override
    public void initData() {
        showLoading();
        loadRecords(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onEventBus(EventBusBean busBean) {
        super.onEventBus(busBean);
        switch (busBean.getCode()) {
            case 8002:
                loadRecords(true);
                break;
            case 121217://websocket推送过来的消息
                if (WebSocketClient.isLoggedInUser() && busBean.getData() != null) {
                    // The payload is cast to BaseWebSocketMsgBean only after the login check and
                    // the null check.
                    BaseWebSocketMsgBean webSocketMsgBean = (BaseWebSocketMsgBean) busBean.getData();
                    //互动相关的推送都刷新互动记录
                    if ("SIGN_START".equals(webSocketMsgBean.type) || "SIGN".equals(webSocketMsgBean.type)
                            || "SIGN_FINISH".equals(webSocketMsgBean.type) || "ANSWER_START".equals(webSocketMsgBean.type)
                            || "ANSWER".equals(webSocketMsgBean.type) || "ANSWER_FINISH".equals(webSocketMsgBean.type)
                            || "VOTE_START".equals(webSocketMsgBean.type) || "VOTE".equals(webSocketMsgBean.type)
                            || "VOTE_FINISH".equals(webSocketMsgBean.type) || "DISCUSS_START".equals(webSocketMsgBean.type)
                            || "DISCUSS".equals(webSocketMsgBean.type) || "DISCUSS_FINISH".equals(webSocketMsgBean.type)
                            || "STUDENT_ENTER_CLASSROOM".equals(webSocketMsgBean.type)
                            || "SELECT_START".equals(webSocketMsgBean.type) || "SELECT".equals(webSocketMsgBean.type)
                            || "SELECT_FINISH".equals(webSocketMsgBean.type)) {
                        loadRecords(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {//定位成功
            Map<String, Object> map = new HashMap<>();
            map.put("source", 0);
            map.put("signDuration", signMinutes * 60);//签到时长，单位-秒
            map.put("startTime", "");
            map.put("location", aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
            presenter.launchSign(courseUuid, RequestBodyUtils.toJsonBody(map));
            LogUtils.logError("定位成功", "定位经纬度：(" + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude() + ")");
        } else {
            hideLoading();
            /*
             * 定位失败业务逻辑处理
             */
            LogUtils.logDebug("AMap", "定位失败，错误码：" + aMapLocation.getErrorCode() + ", " + aMapLocation.getLocationDetail());
            showMessage(aMapLocation.getLocationDetail());
        }
    }

    /**
     * Each request sends userId, course uuid, recordType "0", the page and pageSize, and the
     * answer arrives in onClassroomRecordsLoaded. A refresh does not reset currentPage here; the
     * page 1 response sets it to 2.
     */
    private void loadRecords(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSessionUtils.getUserInfo().getUserId());//用户id
        map.put("uuid", courseUuid);
        map.put("recordType", "0");
        if (isRefresh) {
            map.put("current", 1);
        } else {
            map.put("current", currentPage);
        }
        map.put("size", pageSize);
        presenter.loadClassroomRecords(map);
    }

    /**
     * Stores the two values under the keys that checkArguments reads back.
     */
    public static TeacherInteractFragment newInstance(String courseUuid, String classMode) {
        TeacherInteractFragment fragment = new TeacherInteractFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", courseUuid);
        bundle.putString("classMode", classMode);
        fragment.setArguments(bundle);
        return fragment;
    }
}
