/*
 * Shows a teacher's list of class materials and lets the teacher add new ones or recall existing
 * ones, passing all server work to TeacherMaterialPresenter and reacting to its callbacks. The
 * uuid read from the arguments keys every load, upload and recall request. initView must run
 * before initListener, because the listeners are attached to the adapter that initView creates. A
 * locally picked file is chunk-uploaded and then registered; files chosen elsewhere arrive as
 * event bus messages and are registered directly. Every successful registration reloads the list.
 * A recall stores the tapped position so that row can be removed when onResourceRecalled reports
 * success.
 */
package com.pelnevel.android.interact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.BubbleSingleMenuPopup;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.base.widget.UploadFileProcessPopup;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.api.TeacherMaterialView;
import com.pelnevel.android.interact.adapter.TeacherMaterialAdapter;
import com.pelnevel.android.interact.presenter.TeacherMaterialPresenter;
import com.pelnevel.android.interact.bean.MaterialUploadBean;
import com.pelnevel.android.interact.bean.TeacherMaterialBean;
import com.pelnevel.android.interact.widget.AddMaterialPopup;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料fragment(老师)
 */
public class TeacherMaterialFragment extends LyLearnBaseMvpFragment<TeacherMaterialPresenter> implements TeacherMaterialView {

    /**
     * 存储传入uuid
     */
    private String uuid = "";
    /**
     * 存储传入的courseId
     */
    private String courseId = "";
    /**
     * 存储传入的classId
     */
    private String classId = "";
    /**
     * 撤回资源在数组中的位置
     */
    private int recallPosition;
    /**
     * RecyclerView
     */
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;
    /**
     * 添加
     */
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;
    /**
     * adapter
     */
    private TeacherMaterialAdapter adapter;

    /**
     * 初始化
     */
    public static TeacherMaterialFragment newInstance(String uuid, String courseId, String classId) {
        TeacherMaterialFragment fragment = new TeacherMaterialFragment();
        Bundle args = new Bundle();
        // The keys written here are the same ones checkArguments reads back. Keeping the values in
        // the arguments Bundle lets Android restore them when it recreates the fragment.
        args.putString("uuid", uuid);
        args.putString("courseId", courseId);
        args.putString("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the presenter once recallResource finishes. recallPosition was stored when the
     * recall was confirmed, so it must still point at the recalled row when this runs.
     */
    @Override
    public void onResourceRecalled(boolean success, String message) {
        // Hides the loading indicator that the confirm handler showed before sending the recall.
        hideLoading();
        if (success) {
            adapter.removeAt(recallPosition);
        } else {
            showMessage(message);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_material;
    }

    @Override
    public boolean checkArguments(Bundle savedInstanceState) {
        // Expects the fragment to have been built by newInstance, because getArguments() is
        // dereferenced without a check. A missing key leaves the field null rather than empty. The
        // method always returns true, so setup is never stopped here.
        uuid = getArguments().getString("uuid");
        courseId = getArguments().getString("courseId");
        classId = getArguments().getString("classId");
        return true;
    }

    @Override
    public void onMaterialsLoaded(boolean status, String message, List<TeacherMaterialBean> materialBeans) {
        hideLoading();
        // The refresh state is closed whether the load succeeded or failed.
        recyclerView.finishRefreshAndLoadMore(status);
        if (status) {
            // Replaces the whole list rather than appending to it, since load-more is disabled and
            // each load is a full reload.
            adapter.setList(materialBeans);
            // The empty view with two tip strings is shown only after a successful load that
            // returned nothing.
            if (materialBeans == null || materialBeans.isEmpty()) {
                recyclerView.setEmptyView(ResourceUtils.getString2(R.string.learn_Interact_no_push_material_tip1), ResourceUtils.getString2(R.string.learn_Interact_no_push_material_tip2));
            }
        } else {
            showMessage(message);
            // On failure, any rows already shown stay visible with just a message. The error view
            // is used only when nothing was loaded before.
            if (adapter.getData().isEmpty()) {
                recyclerView.setErrorView();
            }
        }
    }

    @Override
    public void initData() {
        // Uses the same arguments as pull-to-refresh, so the first load and later refreshes are
        // handled the same way in onMaterialsLoaded.
        presenter.loadMaterials(uuid, true, "");
    }

    @Override
    public void initListener() {
        //刷新监听
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMaterials(uuid, true, "");
            }
        });
        //点击文件打开
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        //菜单点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only a click on the row's menu icon opens the recall menu; other child views are
                // ignored here.
                if (R.id.ivMenu == view.getId()) {
                    XPopup.Builder builder = new XPopup.Builder(getActivity());
                    builder.q(true);
                    builder.s(-25);
                    builder.t(-20);
                    builder.j(view);
                    builder.n(false);
                    builder.v(PopupPosition.Bottom);
                    BasePopupView basePopupView = new BubbleSingleMenuPopup(getActivity(), ResourceUtils.getString2(R.string.learn_Interact_recall));
                    builder.g(basePopupView);
                    // show() returns the popup it displays, and the cast gives access to its
                    // confirm listener.
                    BubbleSingleMenuPopup popupView = (BubbleSingleMenuPopup) basePopupView.show();
                    popupView.setOnConfirmListener(() -> {
                        // The bubble menu is closed before the confirm dialog opens, so only one
                        // popup is on screen.
                        popupView.dismiss();
                        PopupUtils.showConfirm(getActivity(), "", getString(R.string.learn_Interact_recall_tip), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showLoading();
                                // Saved so that onResourceRecalled knows which row to remove;
                                // onResourceRecalled also hides the loading shown just above.
                                recallPosition = position;
                                List<String> resourceIdList = new ArrayList<>();
                                // The request body is {"resourceIdList": [id]}: a list holding
                                // only the tapped item's id.
                                resourceIdList.add(((TeacherMaterialBean) adapter.getItem(position)).id);
                                Map<String, Object> paramsMap = new HashMap<>();
                                paramsMap.put("resourceIdList", resourceIdList);
                                presenter.recallResource(uuid, RequestBodyUtils.toJsonBody(paramsMap));
                            }
                        });
                    });
                }
            }
        });
        //添加
        ivAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Asks for the storage permissions first. The add menu is shown only when they are
                // granted, and a denial shows nothing.
                PermissionUtils.requestPermissionsDetailed(getActivity(), PermissionUtils.mergePermissions(new String[][]{PermissionUtils.storagePermissions}), new ApiSubscriber<com.tbruyelle.rxpermissions3.Permission>() {
                    @Override
                    public void onSuccess(com.tbruyelle.rxpermissions3.Permission result) {
                        boolean isGranted = result.granted;
                        if (isGranted) {
                            XPopup.Builder singleChoosePopupBuilder = new XPopup.Builder(getActivity());
                            singleChoosePopupBuilder.r(false);
                            singleChoosePopupBuilder.m(false);
                            singleChoosePopupBuilder.l(false);
                            singleChoosePopupBuilder.k(true);
                            singleChoosePopupBuilder.q(true);
                            BasePopupView basePopupView = new AddMaterialPopup(getActivity());
                            singleChoosePopupBuilder.g(basePopupView);
                            AddMaterialPopup popupView = (AddMaterialPopup) basePopupView.show();
                            popupView.setOnMenuClickListener(new AddMaterialPopup.MenuClickListener() {
                                @Override
                                public void openLocal() {
                                    // The picker's result comes back through onActivityResult,
                                    // which checks for this same request code, so the two values
                                    // must stay equal.
                                    GalleryUtils.openFilePicker(TeacherMaterialFragment.this, 59736);
                                }

                                @Override
                                public void openCloud() {
                                    Bundle data = new Bundle();
                                    data.putBoolean("isIntentAdd", true);
                                    data.putBoolean("can_select_folder", false);
                                    // In the cloud picker, folders cannot be selected and at most
                                    // 100 files can be picked.
                                    data.putInt("select_max_count", 100);
                                    openActivity(getActivity(), RouteConstants.FILE_SELECT, data);
                                }

                                @Override
                                public void openTeaching() {
                                    Bundle data = new Bundle();
                                    data.putBoolean("isIntentAdd", true);
                                    // Scopes the course file picker to this fragment's course,
                                    // passed as parentId, and to its class, with the same folder
                                    // and count limits as the cloud picker.
                                    data.putString("parentId", courseId);
                                    data.putString("classId", classId);
                                    data.putBoolean("can_select_folder", false);
                                    data.putInt("select_max_count", 100);
                                    openActivity(getActivity(), RouteConstants.COURSE_FILE_SELECT, data);
                                }
                            });
                        } else {
                            boolean shouldShowRationale = result.shouldShowRequestPermissionRationale;
                        }
                    }
                });
            }
        });
        // Adds bottom space of d_100dp under the last row, giving extra scroll room past the final
        // item.
        recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Resources resource = BaseLibraryApplication.getApplication().getResources();
                // Only the last layout position gets the offset, and only while the adapter holds
                // data. For example, with 5 items only position 4 gets it; with none, no row gets
                // it.
                if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1 && !adapter.getData().isEmpty()) {
                    outRect.bottom = (int) (resource.getDimension(R.dimen.d_100dp));
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
    }

    /**
     * Called after uploadMaterial. On success the loading indicator stays up until the reload's
     * onMaterialsLoaded hides it; on failure it is hidden here.
     */
    @Override
    public void onResourceUploaded(boolean success, String message) {
        if (success) {
            // Restores pull-to-refresh on and load-more off before reloading the list.
            recyclerView.setRefreshAndLoadMoreEnable(true, false);
            presenter.loadMaterials(uuid, true, "");
        } else {
            hideLoading();
            showMessage(message);
        }
    }

    @Override
    public void initView() {
        // The loading indicator stays until the first onMaterialsLoaded hides it.
        showLoading();
        // Pull-to-refresh is on and load-more is off, so every load replaces the whole list.
        recyclerView.setRefreshAndLoadMoreEnable(true, false);
        adapter = new TeacherMaterialAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected TeacherMaterialPresenter createPresenter() {
        return new TeacherMaterialPresenter(this);
    }

    /**
     * 点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only items with fileInfo open. A null link or MIME type is passed on as an empty string.
        TeacherMaterialBean teacherMaterialBean = (TeacherMaterialBean) adapter.getItem(position);
        if (teacherMaterialBean.fileInfo != null) {
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            FileOpenUtils.openFile((BaseActivity) getActivity(), StringUtils.nullToEmpty(teacherMaterialBean.fileInfo.fileLink), StringUtils.nullToEmpty(teacherMaterialBean.fileInfo.mimeType));
        }
    }

    /**
     * Shows a progress popup, chunk-uploads the file at filePath, and on success registers the
     * uploaded file with the presenter. The result of that registration arrives in
     * onResourceUploaded.
     */
    private void uploadFile(String filePath) {
        BasePopupView basePopupView;
        XPopup.Builder processPopupBuilder = new XPopup.Builder(getActivity());
        processPopupBuilder.q(true);
        processPopupBuilder.n(true);
        processPopupBuilder.l(false);
        basePopupView = new UploadFileProcessPopup(getActivity());
        processPopupBuilder.g(basePopupView);
        UploadFileProcessPopup processPopup = (UploadFileProcessPopup) basePopupView.show();
        BaseUploadUtils.upload(filePath, new BaseUploadUtils.ChunkUploadListener() {
            @Override
            public void onStart(String requestId, Map<String, Object> params) {

            }

            @Override
            public void onProgress(String requestId, Map<String, Object> params, long current, long total) {
                // processPopup holds the popup that show() returned; the null check guards each
                // use of it from the upload callbacks.
                if (processPopup != null) {
                    // For example, current 512 of total 2048 sets the popup to a quarter done.
                    processPopup.setProcess(current, total);
                }
            }

            @Override
            public void onSuccess2(String requestId, Map<String, Object> params, ServiceFileInfoBean serviceFileBean) {
                if (processPopup != null) {
                    processPopup.dismiss();
                    // If the server returns no file info, the popup closes and nothing is
                    // registered or reported.
                    if (serviceFileBean != null) {
                        List<MaterialUploadBean> resourceIds = new ArrayList<>();
                        MaterialUploadBean materialUploadBean = new MaterialUploadBean();
                        materialUploadBean.fileSource = "0";
                        // The server's fileId and originalName identify the uploaded file. A local
                        // upload always uses fileSource "0".
                        materialUploadBean.id = serviceFileBean.fileId;
                        materialUploadBean.name = serviceFileBean.originalName;
                        resourceIds.add(materialUploadBean);
                        Map<String, Object> paramsMap = new HashMap<>();
                        paramsMap.put("fileInfo", resourceIds);
                        paramsMap.put("fileSource", "0");
                        paramsMap.put("isPushClassroom", true);
                        // Sends the same body shape that pushIntentMaterials builds: a fileInfo
                        // list, a matching top-level fileSource, and isPushClassroom set to true.
                        presenter.uploadMaterial(uuid, RequestBodyUtils.toJsonBody(paramsMap));
                    }
                }
            }

            @Override
            public void onError(String requestId, Map<String, Object> params, ApiException apiException) {
                if (processPopup != null) {
                    processPopup.dismiss();
                }
                showMessage(apiException.getMessage());
            }
        });
    }

    /**
     * Registers every selected file in one request. For example, two beans with fileSource "2"
     * produce a fileInfo list of two entries, each with fileSource "2", and a top-level fileSource
     * of "2".
     */
    private void pushIntentMaterials(List<IntentFileResAddBean.IntentBean> intentBeans, String fileSource) {
        // The loading shown here is hidden by onResourceUploaded on failure, or by the reload on
        // success.
        showLoading();
        List<MaterialUploadBean> resourceIds = new ArrayList<>();
        for (IntentFileResAddBean.IntentBean intentBean : intentBeans) {
            MaterialUploadBean materialUploadBean = new MaterialUploadBean();
            materialUploadBean.name = intentBean.name;
            materialUploadBean.id = intentBean.id;
            materialUploadBean.fileSource = fileSource;
            resourceIds.add(materialUploadBean);
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("fileInfo", resourceIds);
        paramsMap.put("fileSource", fileSource);
        paramsMap.put("isPushClassroom", true);
        presenter.uploadMaterial(uuid, RequestBodyUtils.toJsonBody(paramsMap));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result from the local file picker started in openLocal. A
        // result with no URI returns before any upload starts.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 59736)) {
            if (data.getData() == null) {
                return;
            }
            // The content URI is turned into a file path, because the upload works from a path.
            String filePath = FilePathUtils.getPathFromUri(getActivity(), data.getData());
            uploadFile(filePath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        // The base class handles the event first, and then this fragment checks for its own codes.
        super.onEventBus(eventBusBean);
        // Codes 2007 and 2008 are handled the same way, except that they register the files with
        // fileSource "2" and "3".
        switch (eventBusBean.getCode()) {
            case 2007: {
                // For these codes the event data must be an IntentFileResAddBean, or this cast
                // throws.
                IntentFileResAddBean updateFileResultBean = (IntentFileResAddBean) eventBusBean.getData();
                if (updateFileResultBean != null) {
                    // Null or empty selections are ignored, so no empty request is sent and no
                    // loading indicator appears.
                    if (updateFileResultBean.intentBeans != null && !updateFileResultBean.intentBeans.isEmpty()) {
                        pushIntentMaterials(updateFileResultBean.intentBeans, "2");
                    }
                }
                break;
            }
            case 2008: {
                IntentFileResAddBean updateFileResultBean = (IntentFileResAddBean) eventBusBean.getData();
                if (updateFileResultBean != null) {
                    if (updateFileResultBean.intentBeans != null && !updateFileResultBean.intentBeans.isEmpty()) {
                        pushIntentMaterials(updateFileResultBean.intentBeans, "3");
                    }
                }
                break;
            }
            default:
        }
    }
}
