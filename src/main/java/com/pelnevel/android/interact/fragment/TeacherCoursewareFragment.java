/*
 * Teacher panel for the courseware that is open under a given uuid. It asks
 * CoursewareDetailPresenter for the open courseware, then shows either a three-tab pager of
 * preview, thumbnail and notes pages, or an empty layout with a button that picks courseware.
 * Presenter results come back through the CoursewareDetailView callbacks, and successful writes
 * end by calling loadCurrentCourseware so the display is refetched. Buttons start screen sharing,
 * capture or pick media for upload, or route to the courseware list and course data screens.
 * Event-bus socket messages about slides either reload or apply a page turn to currentOpenBean,
 * which is also shared with the child pages.
 */
package com.pelnevel.android.interact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.MediaCaptureUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.ScreenShareHelper;
import com.pelnevel.android.base.widget.LyBaseTabLayout;
import com.pelnevel.android.base.widget.UploadFileProcessPopup;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.CoursewareDetailView;
import com.pelnevel.android.interact.presenter.CoursewareDetailPresenter;
import com.pelnevel.android.interact.bean.CoursewaresCurrentOpenBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.tbruyelle.rxpermissions3.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherCoursewareFragment extends LyLearnBaseMvpFragment<CoursewareDetailPresenter> implements CoursewareDetailView {
    /**
     * Only uuid is required, because checkArguments rejects an empty one; courseId and classId may
     * be null and are only forwarded to other screens.
     */
    private String uuid,courseId,classId;

    /**
     * Holds the capture target across the round trip, because onActivityResult for codes 18 and 19
     * uploads from this URI, not from the result Intent.
     */
    private Uri cameraImageUri;
    /**
     * Stays null until a load returns a non-empty courseWareId. The same object is handed to the
     * child pages and mutated in place by page-turn messages.
     */
    private CoursewaresCurrentOpenBean currentOpenBean;
    private TeacherCoursewarePreviewFragment previewFragment;
    private TeacherCoursewareThumbnailFragment thumbnailFragment;
    private TeacherCoursewareRemarkFragment remarkFragment;
    /**
     * fragments and pageTitles are filled once, in matching order; while fragments is empty, the
     * pager has not been built yet.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    @BindView(R2.id.tvScreen)
    TextView tvScreen;
    @BindView(R2.id.tvCamera)
    TextView tvCamera;
    @BindView(R2.id.tvCourseware)
    TextView tvCourseware;
    @BindView(R2.id.tvData)
    TextView tvData;
    @BindView(R2.id.tabs)
    LyBaseTabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.ll_ppt)
    LinearLayout llPpt;
    @BindView(R2.id.tvEmptySwitch)
    TextView tvEmptySwitch;

    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;

    public static TeacherCoursewareFragment newInstance(String uuid, String courseId, String classId) {
        TeacherCoursewareFragment fragment = new TeacherCoursewareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("courseId", courseId);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        uuid = bundle.getString("uuid");
        courseId = bundle.getString("courseId");
        classId = bundle.getString("classId");
        // Only an empty uuid rejects the arguments, since every presenter call is keyed by it.
        return !TextUtils.isEmpty(uuid);
    }

    @Override
    protected CoursewareDetailPresenter createPresenter() {
        return new CoursewareDetailPresenter(this);
    }

    @Override
    public void initView() {
        // Both layouts stay hidden until the first load decides which one to show.
        llPpt.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        tvScreen.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ScreenShareHelper.showScreenShareDialog(hostActivity);
            }
        });
        tvCamera.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Storage and camera permissions are requested together before any capture or
                // gallery option is offered.
                PermissionUtils.requestPermissionsDetailed(getActivity(),PermissionUtils.mergePermissions(PermissionUtils.storagePermissions, PermissionUtils.cameraPermissions),new ApiSubscriber<Permission>() {
                    @Override
                    public void onSuccess(@NonNull Permission permission) {
                        if (permission.granted) {
                            List<String> paths = new ArrayList<>();
                            paths.add(getString(R.string.learn_Taking_pictures));
                            paths.add(getString(R.string.learn_Record_video));
                            paths.add(getString(R.string.learn_Choose_from_your_phones_photo_album));

                            // The position follows the order of paths above: 0 takes a photo, 1
                            // records a video, and 2 opens the gallery with request code 1002,
                            // which onActivityResult handles.
                            PopupUtils.showListPopup(hostActivity, "", paths, (position, item) -> {
                                switch (position){
                                    case 0:
                                        cameraImageUri = MediaCaptureUtils.captureImage(hostActivity);
                                        break;
                                    case 1:
                                        cameraImageUri = MediaCaptureUtils.captureVideo(hostActivity);
                                        break;
                                    case 2:
                                        GalleryUtils.openImagePicker(hostActivity, 1002);
                                        break;
                                }
                            });
                        } else {
                            // When permission is denied and no rationale should be shown, the user
                            // has chosen not to be asked again, so the only way forward is the
                            // app's system settings page, offered here; a plain denial does
                            // nothing.
                            if(!permission.shouldShowRequestPermissionRationale){
                                PopupUtils.showConfirmWithTitles(getActivity(), getString(com.pelnevel.android.base.R.string.learn_Apply_for_permission)
                                        , getString(com.pelnevel.android.base.R.string.learn_Apply_for_add_image)
                                        , getString(com.pelnevel.android.base.R.string.base_cancel), getString(com.pelnevel.android.base.R.string.learn_go_to_set)
                                        , new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        getActivity().getPackageName(), null);
                                                intent.setData(uri);
                                                // If no activity can handle the settings Intent, the
                                                // failure is only logged instead of crashing the
                                                // fragment.
                                                try {
                                                    startActivity(intent);
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
            }
        });
        tvCourseware.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The list route and the data route below receive the same three ids that this
                // fragment received.
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putString("courseId", courseId);
                bundle.putString("classId", classId);
                openActivity(hostActivity, RouteConstants.COURSEWARE_LIST, bundle);
            }
        });
        tvData.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                bundle.putString("courseId", courseId);
                bundle.putString("classId", classId);
                openActivity(hostActivity, RouteConstants.COURSE_DATA, bundle);
            }
        });
        tvEmptySwitch.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                openCoursewarePicker();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_courseware;
    }

    @Override
    public void initData() {
        // The loading indicator is hidden in onCoursewareDetailLoaded on both success and failure.
        showLoading();
        loadCurrentCourseware();
    }

    /**
     * Unlike the list and data routes, this route passes only the uuid, and it uses request code
     * 1001.
     */
    public void openCoursewarePicker() {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        navigateForResult(hostActivity, RouteConstants.COURSEWARE_SELECT, bundle,1001);
    }

    private void loadCurrentCourseware(){
        presenter.loadCoursewareOpen(uuid);
    }

    /**
     * Both layouts are hidden first so that exactly one ends up visible: the pager when bean has a
     * non-empty courseWareId, otherwise the empty layout. A null bean leaves the previous
     * currentOpenBean untouched.
     */
    private void showCourseware(CoursewaresCurrentOpenBean bean){
        llPpt.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);

        if(null != bean && !TextUtils.isEmpty(bean.courseWareId)){
            currentOpenBean = bean;
            setupPages();
            llPpt.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void setupPages(){
        // The first call builds the three pages and the pager adapter; later calls only push the
        // new bean into the existing pages. For example, a first load builds the tabs, and a later
        // page-turn message goes to the else branch.
        if(0 == fragments.size()){
            previewFragment = TeacherCoursewarePreviewFragment.newInstance(this, currentOpenBean);
            thumbnailFragment = TeacherCoursewareThumbnailFragment.newInstance(this, currentOpenBean);
            remarkFragment = TeacherCoursewareRemarkFragment.newInstance(this, currentOpenBean);

            fragments.add(previewFragment);
            fragments.add(thumbnailFragment);
            fragments.add(remarkFragment);

            pageTitles.add(getString(R.string.learn_PPT_preview));
            pageTitles.add(getString(R.string.learn_PPT_thumbnail));
            pageTitles.add(getString(R.string.learn_PPT_notes));

            // The child fragment manager is used because the pages are nested inside this
            // fragment. getItem returns the instances kept in fragments, so updateOpenBean reaches
            // the same objects the pager was given.
            viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return pageTitles.get(position);
                }
            });

            // The offscreen limit equals the page count of 3, so every page keeps its neighbours
            // alive and none is torn down while switching tabs.
            viewPager.setOffscreenPageLimit(fragments.size());
            tabs.setupWithViewPager(viewPager);
        } else {
            previewFragment.updateOpenBean(currentOpenBean);
            thumbnailFragment.updateOpenBean(currentOpenBean);
            remarkFragment.updateOpenBean(currentOpenBean);
        }
    }

    /**
     * pageNum is a tab index (0 preview, 1 thumbnail, 2 notes), not a slide number.
     */
    public void setCurrentPage(int pageNum) {
        viewPager.setCurrentItem(pageNum);
    }

    /**
     * Sends the page with action "3" and requires currentOpenBean to be non-null, which holds only
     * after a courseware has loaded. The local view is not changed here.
     */
    public void sendCurrentPage(int pageNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("action","3");
        map.put("uuid",uuid);
        map.put("currentPage", pageNum);

        showLoading();
        presenter.updateCourseware(currentOpenBean.courseWareId, RequestBodyUtils.toJsonBody(map),"3");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Codes 18 and 19 both upload from cameraImageUri, and 1002
        // uploads the URI in the returned Intent.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 18:
                case 19:
                    if (null == cameraImageUri) {
                        return;
                    }
                    uploadFile(FilePathUtils.getPathFromUri(hostActivity, cameraImageUri));
                    break;
                case 1002:
                    if (null == data.getData()) {
                        return;
                    }
                    uploadFile(FilePathUtils.getPathFromUri(hostActivity, data.getData()));
                    break;
            }
        }
    }

    private void uploadFile(String srcFilePath) {
        // TextUtils.isEmpty also covers null, so an unresolved path returns before any popup
        // appears.
        if (TextUtils.isEmpty(srcFilePath)) {
            return;
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(getActivity());
        popupBuilder.q(true)
                .n(true).l(false);
        BasePopupView popupView = new UploadFileProcessPopup(getActivity());
        popupBuilder.asCustom(popupView);
        // show returns the popup itself, which is cast back so that setProcess can be called on
        // it.
        UploadFileProcessPopup processPopup = (UploadFileProcessPopup) popupView.show();
        // Upload with progress shown in the popup. On success, the file's name, original name and
        // id are sent with uploadPv under this uuid.
        BaseUploadUtils.upload(srcFilePath, new BaseUploadUtils.ChunkUploadListener() {
            @Override
            public void onStart(String uploadTag, Map<String, Object> params) {
            }

            @Override
            public void onProgress(String uploadTag, Map<String, Object> params, long currentSize, long totalSize) {
                // The raw byte counts go straight to the popup, for example 512 of 2048.
                if(null != processPopup) {
                    processPopup.setProcess(currentSize, totalSize);
                }
            }

            @Override
            public void onError(String uploadTag, Map<String, Object> params, ApiException e) {
                // On error, the message is shown and the popup closed; there is no retry.
                showMessage(e.getMessage());
                processPopup.dismiss();
            }

            @Override
            public void onSuccess2(String uploadTag, Map<String, Object> params, ServiceFileInfoBean serviceFileInfoBean) {
                if(null != processPopup) {
                    processPopup.dismiss();
                    // A null file info closes the popup without calling the presenter, so no
                    // loading indicator is left showing.
                    if(null != serviceFileInfoBean) {
                        Map<String, Object> fileInfo = new HashMap<>();
                        fileInfo.put("name", serviceFileInfoBean.fileName);
                        fileInfo.put("originalName",serviceFileInfoBean.originalName);
                        fileInfo.put("fileId",serviceFileInfoBean.fileId);

                        showLoading();
                        presenter.uploadPv(uuid, RequestBodyUtils.toJsonBody(fileInfo));
                    }
                }
            }
        });
    }

    @Override
    public void onCoursewareDetailLoaded(boolean result, String message, CoursewaresCurrentOpenBean data) {
        // The loading indicator is hidden before branching, so it clears on failure as well.
        hideLoading();
        if(result){
            showCourseware(data);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onCoursewareUrlLoaded(boolean result, String message, String type) {
        // A type "0" result also shows an opened message. Every success reloads and leaves the
        // indicator for onCoursewareDetailLoaded to hide; only a failure hides it here.
        if(result){
            if("0".equals(type)) {
                showMessage(getString(R.string.learn_Open_courseware_successfully));
            }
            loadCurrentCourseware();
        } else {
            hideLoading();
            showMessage(message);
        }
    }

    @Override
    public void onCoursewareResult(boolean result, String message) {
        // Ends the loading state started before the request; on success, the open courseware is
        // reloaded.
        hideLoading();

        if (result) {
            showMessage(getString(R.string.learn_Uploaded_successfully));
            loadCurrentCourseware();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only event code 121217 is handled, and its data is cast to BaseWebSocketMsgBean.
        switch (bean.getCode()) {
            case 121217:
                if (null != bean.getData()) {
                    BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) bean.getData();
                    String type = baseWebSocketMsgBean.type;
                    // These four messages carry no page, so the open courseware is fetched again.
                    if ("COURSE_WARE_PPT_FULL".equals(type)		// 关闭或开启全屏消息
                            || "COURSE_WARE_PPT_CANCEL_FULL".equals(type)
                            || "COURSE_WARE_PPT_SHOW".equals(type)		// 开启或关闭中间栏目
                            || "COURSE_WARE_PPT_CANCEL_SHOW".equals(type)) {
                        loadCurrentCourseware();
                    } else if ("COURSE_WARE_PPT_TURN".equals(type)) {
                        // A page turn for the courseware already open is applied locally by
                        // copying currentPage and showing the bean again. A turn for another
                        // courseware, or one arriving before any is open, triggers a full reload.
                        // For example, with "A" open, a turn for "A" to page 5 sets currentPage to
                        // 5 and updates the children, while a turn for "B" reloads.
                        if(null != currentOpenBean && !TextUtils.isEmpty(currentOpenBean.courseWareId) && currentOpenBean.courseWareId.equals(baseWebSocketMsgBean.data.coursewareId)) {
                            currentOpenBean.currentPage = baseWebSocketMsgBean.data.currentPage;
                            showCourseware(currentOpenBean);
                        } else {
                            loadCurrentCourseware();
                        }
                    }
                }
                break;
        }
    }
}
