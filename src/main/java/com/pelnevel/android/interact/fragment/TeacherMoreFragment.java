/*
 * Teacher-side "more" panel for an ongoing classroom: it loads the classroom summary through
 * OnGoingClassroomPresenter, fills in the cover, course, class and online count, and offers
 * actions to end the class, list online students, view scores, switch classroom and save a join QR
 * code. The uuid and classMode come from the arguments bundle in checkArguments. initData starts
 * the first load, and pull-to-refresh or a student-entered websocket event repeat it; each result
 * arrives in onClassroomInfoLoaded. Ending the class either quits directly or opens a separate
 * finish screen, and a successful quit posts event 8004, which onEventBus turns into finishing the
 * host activity.
 */
package com.pelnevel.android.interact.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.ImageSaveUtils;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.api.OngoingClassroomView;
import com.pelnevel.android.interact.presenter.OnGoingClassroomPresenter;
import com.pelnevel.android.interact.bean.OnGoingClassroomInfoBean;
import com.pelnevel.android.interact.widget.ClassroomQrcodePopup;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.DensityUtils;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class TeacherMoreFragment extends LyLearnBaseMvpFragment<OnGoingClassroomPresenter> implements OngoingClassroomView {

    @BindView(3446)
    ImageView ivCover;
    @BindView(3885)
    TextView tvClassName;
    @BindView(3893)
    TextView tvCourseName;
    @BindView(3721)
    RelativeLayout rlQrcode;
    @BindView(3720)
    RelativeLayout rlOnlineStudent;
    @BindView(3723)
    RelativeLayout rlScore;
    @BindView(3903)
    TextView tvFinishClass;
    @BindView(3927)
    TextView tvPeopleCount;
    @BindView(3699)
    SmartRefreshLayout refreshLayout;
    @BindView(3961)
    TextView tvSwitchClassroom;

    /**
     * Classroom id, set from the arguments in checkArguments and passed in every route bundle and
     * presenter call in this fragment.
     */
    private String uuid = "";
    /**
     * Starts as the argument value and is overwritten by each successful load, so the finish-class
     * button follows the server's mode; "0" means the class is quit directly after a confirm.
     */
    private String classMode = "";
    /**
     * Course and class names cached from the last successful load for the QR screenshot; they stay
     * empty until a load succeeds, so saving earlier renders blank names.
     */
    private String courseName = "";
    private String className = "";

    /**
     * Renders the QR code into an off-screen layout sized to the screen and saves it to the album.
     * The caller has already shown loading, which renderAndSaveQrcode hides.
     */
    private void saveQrcodeScreenshot(Bitmap qrBitmap) {
        int screenWidth = DensityUtils.getScreenWidth(hostActivity);
        int screenHeight = DensityUtils.getScreenHeight(hostActivity);
        // Inflated without a parent, so the view is never attached and must be measured and laid
        // out by hand before it can be drawn.
        View view = LayoutInflater.from(hostActivity).inflate(R.layout.view_classroom_qrcode_screenshot, null);
        renderAndSaveQrcode(view, screenWidth, screenHeight, qrBitmap);
    }

    private void renderAndSaveQrcode(View view, int screenWidth, int screenHeight, Bitmap qrBitmap) {
        TextView tvCourseName = view.findViewById(R.id.tvCourseName);
        TextView tvClassName = view.findViewById(R.id.tvClassName);
        tvCourseName.setText(courseName);
        tvClassName.setText(className);
        ImageView ivQrCode = view.findViewById(R.id.ivQrCode);
        ivQrCode.setImageBitmap(qrBitmap);

        view.layout(0, 0, screenWidth, screenHeight);
        // The width is forced to the screen width while the height may shrink to fit the content.
        // On a 1080x2340 screen the view is exactly 1080 wide and at most 2340 tall, and the
        // second layout call sets the bounds to the measured size so the saved image ends where
        // the content ends.
        int mw = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int mh = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);
        view.measure(mw, mh);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Called on the current thread, and its boolean result picks the toast or the message
        // below; loading is hidden in both cases.
        boolean result = ImageSaveUtils.saveViewToAlbum(view, hostActivity);
        hideLoading();
        if (result) {
            showToast(getString(R.string.learn_Classroom_qrcode_save_to_album_success));
        } else {
            showMessage(getString(R.string.learn_Classroom_qrcode_save_to_album_failed));
        }
    }

    /**
     * The arguments are read back under the same "uuid" and "classMode" keys in checkArguments.
     */
    public static TeacherMoreFragment newInstance(String uuid, String classMode) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("classMode", classMode);
        TeacherMoreFragment teacherMoreFragment = new TeacherMoreFragment();
        teacherMoreFragment.setArguments(bundle);
        return teacherMoreFragment;
    }

    /**
     * Handles every load result. The refresh spinner is finished with the matching success flag
     * only while a pull-to-refresh is active, because the first load from initData uses the
     * loading dialog instead. A successful result with null info leaves the views unchanged.
     */
    @Override
    public void onClassroomInfoLoaded(boolean isSuccessful, String message, OnGoingClassroomInfoBean info) {
        hideLoading();
        if (isSuccessful) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(true);
            }
            if (info == null) {
                return;
            }
            classMode = info.classMode;
            ImageLoaderProxy.getInstance().loadImage(getActivity(), StringUtils.nullToEmpty(info.courseSimpleVO.courseImg11), ivCover);
            tvCourseName.setText(StringUtils.defaultIfEmpty(info.courseName, "--"));
            // Missing names show "--"; the class line is prefixed with the localized class label,
            // giving the label, then ": ", then the name or "--".
            tvClassName.setText(getString(R.string.learn_class) + ": " + StringUtils.defaultIfEmpty(info.className, "--"));

            this.courseName = info.courseName;
            this.className = info.className;

            // The number is concatenated with the localized people suffix, so 12 shows as "12"
            // followed directly by that suffix.
            tvPeopleCount.setText(info.onLineStudentNumber + ResourceUtils.getString2(R.string.learn_people));
        } else {
            showMessage(message);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Reads from getArguments() rather than from the parameter. Returning true accepts any
        // bundle, and a missing key leaves the field null.
        uuid = getArguments().getString("uuid");
        classMode = getArguments().getString("classMode");
        return true;
    }

    /**
     * After a successful quit the toast stays visible for 2000 ms, then the websocket state is
     * reset and event 8004 is posted; onEventBus handles 8004 by finishing the host activity.
     */
    @Override
    public void onQuitClassroomResult(boolean isSuccessful, String message) {
        hideLoading();
        if (isSuccessful) {
            showToast(ResourceUtils.getString2(R.string.learn_Interact_finish_class_success));
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {
                @Override
                public void onSuccess(@NonNull Long aLong) {
                    WebSocketClient.getInstance().resetState();
                    EventBusUtils.postEvent(8004, "");
                }
            });

        } else {
            showMessage(message);
        }
    }

    @Override
    protected OnGoingClassroomPresenter createPresenter() {
        return new OnGoingClassroomPresenter(this);
    }

    @Override
    public void initListener() {
        tvFinishClass.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Mode "0" ends the class in place after a confirm. Any other mode, including
                // null, opens the finish-class screen with only the uuid.
                if ("0".equals(classMode)) {
                    PopupUtils.showConfirm(getActivity(), "", ResourceUtils.getString2(R.string.learn_Interact_finish_class_tip1), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showLoading();
                            // All four content flags are false and quitType is "0". The JSON body
                            // is built from this map, and the result comes back in
                            // onQuitClassroomResult.
                            Map<String, Object> param = new HashMap<>();
                            param.put("blackboard", false);
                            param.put("classFiles", false);
                            param.put("snapshot", false);
                            param.put("video", false);
                            param.put("quitType", "0");
                            presenter.quitClassroom(uuid, RequestBodyUtils.toJsonBody(param));
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    openActivity(getActivity(), RouteConstants.FINISH_CLASS, bundle);
                }
            }
        });
        rlOnlineStudent.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                openActivity(getActivity(), RouteConstants.ONLINE_STUDENT, bundle);
            }
        });
        rlScore.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                openActivity(getActivity(), RouteConstants.CLASSROOM_SCORE, bundle);
            }
        });

        // Each pull reloads the same classroom, and onClassroomInfoLoaded closes the spinner with
        // the result's success flag.
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                presenter.loadOnGoingClassroom(uuid);
            }
        });
        // Opens the QR popup for this uuid and waits for its save callback. The popup returned by
        // show() is cast back so the listener can be attached and the popup dismissed once
        // permission is granted.
        rlQrcode.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.m(true);
                builder.l(false);
                builder.q(true);

                BasePopupView basePopupView = new ClassroomQrcodePopup(getActivity(), uuid);
                builder.g(basePopupView);

                ClassroomQrcodePopup qrcodePopup = (ClassroomQrcodePopup) basePopupView.show();
                qrcodePopup.setOnSaveListener(new ClassroomQrcodePopup.SaveCallback() {
                    @Override
                    public void save(Bitmap qrBitmap) {
                        // Storage permission is requested on every save. When result.granted is true,
                        // loading is shown and the popup dismissed before rendering. Otherwise
                        // only the permission message appears.
                        PermissionUtils.requestPermissionsDetailed(getActivity(), PermissionUtils.mergePermissions(new String[][]{PermissionUtils.storagePermissions}), new ApiSubscriber<com.tbruyelle.rxpermissions3.Permission>() {
                            @Override
                            public void onSuccess(@NonNull com.tbruyelle.rxpermissions3.Permission result) {
                                if (result.granted) {
                                    showLoading();
                                    qrcodePopup.dismiss();
                                    saveQrcodeScreenshot(qrBitmap);
                                } else {
                                    showMessage(getString(R.string.learn_Classroom_qrcode_save_to_album_permission_failed));
                                }
                            }
                        });
                    }
                });
            }
        });
        tvSwitchClassroom.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Goes through a path-based route with no bundle, unlike the other actions, which
                // pass the uuid.
                navigateByPath(RouteConstants.SWITCH_CLASSROOM);
            }
        });
    }

    @Override
    public void initView() {
        // Loading is shown before initData's first request and hidden in onClassroomInfoLoaded.
        // Load-more is disabled, so only pull-to-refresh can start a reload from the list.
        showLoading();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // The base handler runs first, then the codes this panel handles itself.
        super.onEventBus(eventBusBean);

        switch (eventBusBean.getCode()) {
            case 8004:
                // 8004 is the code this fragment posts after a successful quit, so the host
                // activity closes once the 2000 ms delay ends.
                getActivity().finish();
                break;
            case 121217:
                // A websocket message reloads the summary only for a logged-in user, only with
                // non-null data, and only for the student-entered type, which refreshes the online
                // count. All other message types are ignored.
                if (WebSocketClient.isLoggedInUser()) {
                    if (eventBusBean.getData() != null) {
                        BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
                        if ("STUDENT_ENTER_CLASSROOM".equals(baseWebSocketMsgBean.type)) {
                            presenter.loadOnGoingClassroom(uuid);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_more;
    }

    @Override
    public void initData() {
        // First load of the summary; it relies on uuid having been set by checkArguments.
        presenter.loadOnGoingClassroom(uuid);
    }
}
