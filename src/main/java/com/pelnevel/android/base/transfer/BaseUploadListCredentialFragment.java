/*
 * Upload list screen that reads resType from its arguments and creates the Tencent adapter for
 * TENCENT, or the Minio adapter for any other type, once BaseUploadUtils reports the server type.
 * It starts an upload when the host intent carries filePath and parentId. Each upload's credential
 * goes into credentials, and buildSectionList regroups them into in-progress, failed and finished
 * sections, in that order. After the storage upload, uploadByResType registers the file through
 * createCloudDiskFile ("0") or uploadCourseResource ("1"). Success marks the credential FINISH;
 * failure marks it ERROR and calls deleteOssFile. Either way a refresh is then posted to the UI
 * thread.
 */
package com.pelnevel.android.base.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.R2;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传文件列表
 */

public class BaseUploadListCredentialFragment extends LyLearnBaseMvpFragment<UploadListPresenter> implements UploadListView, UploadListListener {

    /**
     * Assigned by BaseUploadListCredentialFragment_ViewBinding from the layout and cleared again
     * on unbind.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<BaseSection> sections = new ArrayList<>();
    private List<BaseOssCredentialBean> credentials = new ArrayList<>();
    /**
     * "0" sends registered uploads to createCloudDiskFile and "1" to uploadCourseResource; any
     * other non-empty value passes checkArguments but skips registration.
     */
    private String resType = "";
    /**
     * Copied into every credential on each buildSectionList, and decides whether tapping a row
     * toggles its check mark.
     */
    public boolean showChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_upload_list_credentinal;
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        if (arguments != null) {
            resType = arguments.getString("resType");
        }
        // A missing key sets resType to null, which fails this check just as "" does.
        return !TextUtils.isEmpty(resType);
    }

    @Override
    public void initView() {
        // The adapter is created only inside this callback, and a null type creates none.
        BaseUploadUtils.resolveServerType(this::setupAdapterByType);
    }

    private void setupAdapterByType(BaseUploadUtils.UploadFileServerType type) {
        if (type != null) {
            if (type == BaseUploadUtils.UploadFileServerType.TENCENT) {
                initTencentList();
            } else {
                initMinioList();
            }
        }
    }

    private void initTencentList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new BaseUploadListTencentAdapter(this, this, sections);
        // The hasEmptyView check keeps a second empty view from being inflated when the adapter
        // already has one.
        if (!adapter.hasEmptyView()) {
            View view = LayoutInflater.from(hostActivity).inflate(R.layout.view_ly_recyclerview_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tvEmpty);
            tvEmpty.setText(getString(R.string.learn_Its_empty));
            adapter.setEmptyView(view);
        }
        recyclerView.setAdapter(adapter);
    }

    private void initMinioList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new BaseUploadListMinioAdapter(this, this, sections);
        if (!adapter.hasEmptyView()) {
            View view = LayoutInflater.from(hostActivity).inflate(R.layout.view_ly_recyclerview_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tvEmpty);
            tvEmpty.setText(getString(R.string.learn_Its_empty));
            adapter.setEmptyView(view);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // A tap toggles the check mark only in selection mode. A long press always does, by
        // simulating a click on the row's ivCheck, so toggling goes through the adapter's own
        // handler.
        adapter.setOnItemClickListener(this::onCheckItemClick);
        // 长按时触发勾选
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            view.findViewById(R.id.ivCheck).performClick();
            return true;
        });
    }

    private void onCheckItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (showChecked) {
            ImageView ivCheck = view.findViewById(R.id.ivCheck);
            ivCheck.performClick();
        }
    }


    @Override
    public void onCheckChanged() {
        // Reports the check change by posting event 2009 with no payload.
        EventBusUtils.postEvent(2009, null);
    }

    @Override
    public void initData() {
        buildSectionList();
        // The launch intent is read after the list is built, so a file passed in starts uploading
        // at once.
        handleIntent(hostActivity.getIntent());
    }

    @Override
    public void refresh() {
        buildSectionList();
    }

    public void handleIntent(Intent intent) {
        // Both extras must be non-empty; otherwise nothing is uploaded.
        if (intent != null) {
            String filePath = intent.getStringExtra("filePath");
            String parentId = intent.getStringExtra("parentId");
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(parentId)) {
                uploadFile(filePath, parentId);
            }
        }
    }

    private void uploadFile(String filePath, String parentId) {
        // The loading indicator stays up until onStart or onError.
        showLoading();
        BaseUploadUtils.uploadFile(filePath, new BaseUploadUtils.CredentialUploadListener() {
            @Override
            public void onStart(BaseOssCredentialBean credential) {
                hideLoading();
                if (credential != null) {
                    // Stored on the credential so uploadFromLocation can later register the file
                    // under the same parent.
                    credential.parentId = parentId;
                }
                credentials.add(credential);
                buildSectionList();
            }

            @Override
            public void onProgress(BaseOssCredentialBean credential, long progress, long total) {

            }

            @Override
            public void onSuccess3(BaseOssCredentialBean credential, ServiceFileInfoBean fileInfoBean) {
                // Passes the server file id and original name on to the resType step, using the
                // parentId captured here rather than the credential's.
                uploadByResType(credential, fileInfoBean.fileId, fileInfoBean.originalName, parentId);
            }

            @Override
            public void onError(BaseOssCredentialBean credential, ApiException e) {
                hideLoading();
                // Loading is hidden directly, but the message and the refresh are posted to the UI
                // thread.
                hostActivity.runOnUiThread(() -> handleError(e));
            }

            private void handleError(ApiException e) {
                showMessage(e.getMessage());
                refresh();
            }
        });
    }

    /**
     * 将上传任务构建成显示的section列表
     */
    private void buildSectionList() {
        // Rebuilt from scratch on each call: sections are cleared and the adapter notified first,
        // so an empty credentials list shows only the empty view.
        sections.clear();
        adapter.notifyDataSetChanged();
        if (credentials.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Example: credentials [LOADING a, FINISH b, ERROR c, LOADING d] give an in-progress
        // header "(2)", a, d, then a failed header "(1)", c, then a finished header "(1)", b. Any
        // state other than ERROR or FINISH counts as in progress.
        List<BaseOssCredentialBean> loadingResources = new ArrayList<>();
        List<BaseOssCredentialBean> errorResources = new ArrayList<>();
        List<BaseOssCredentialBean> finishResources = new ArrayList<>();
        //1、将任务归好类
        for (BaseOssCredentialBean credential : credentials) {
            credential.showChecked = showChecked;
            if (credential.state == BaseUploadListBean.ERROR) {
                errorResources.add(credential);
            } else if (credential.state == BaseUploadListBean.FINISH) {
                finishResources.add(credential);
            } else {
                loadingResources.add(credential);
            }
        }
        //2、将任务显示
        if (loadingResources.size() > 0) {
            //加载中
            BaseSection loadingSection = new BaseSection(true, getString(R.string.learn_On_the_cross) + "(" + loadingResources.size() + ")");
            // Each header's text is its localized label followed by the group's count in
            // parentheses.
            sections.add(loadingSection);
            for (BaseOssCredentialBean resource : loadingResources) {
                BaseSection section = new BaseSection(false, resource);
                sections.add(section);
            }
        }
        if (errorResources.size() > 0) {
            //失败
            BaseSection errorSection = new BaseSection(true, getString(R.string.learn_Upload_failed) + "(" + errorResources.size() + ")");
            sections.add(errorSection);
            for (BaseOssCredentialBean resource : errorResources) {
                BaseSection section = new BaseSection(false, resource);
                sections.add(section);
            }
        }
        if (finishResources.size() > 0) {
            //已完成
            BaseSection finishSection = new BaseSection(true, getString(R.string.learn_Uploaded_successfully) + "(" + finishResources.size() + ")");
            sections.add(finishSection);
            for (BaseOssCredentialBean resource : finishResources) {
                BaseSection section = new BaseSection(false, resource);
                sections.add(section);
            }
        }
        // A single notify after all groups have been added.
        adapter.notifyDataSetChanged();
    }


    /**
     * Sends the failed file names to deleteOssTempFile and ignores the result.
     */
    private static void reportFailedFiles(List<String> filenames) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssTempFile(RequestBodyUtils.toJsonBody(filenames)), new GsonCallback(Object.class) {
            @Override
            public void onResult(Object o) {

            }
        });

    }

    @Override
    public UploadListPresenter createPresenter() {
        return new UploadListPresenter(this);
    }

    /**
     * Reports a storage upload result. On success, it registers the file through uploadByResType
     * with the parentId stored in onStart. On failure, the credential becomes ERROR and its
     * filename goes to reportFailedFiles; no refresh is posted here.
     */
    public void uploadFromLocation(BaseOssCredentialBean credential, BaseOssCredentialBean.OssLocationsBean value) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).reportOssUploadResult(RequestBodyUtils.toJsonBody(value)), new GsonCallback<ServiceFileInfoBean>(ServiceFileInfoBean.class) {
            @Override
            public void onResult(ServiceFileInfoBean serviceFileInfoBean) {
                if (value != null) {
                    uploadByResType(credential, serviceFileInfoBean.fileId, serviceFileInfoBean.originalName, credential.parentId);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                credential.state = BaseUploadListBean.ERROR;
                List<String> filenames = new ArrayList<>();
                filenames.add(value.filename);
                reportFailedFiles(filenames);
            }
        });
    }

    public void uploadToFileServer(BaseOssCredentialBean credential, String fileId, String fileName, String parentId) {
        // Body: {"fileInfo":[{"id":fileId,"name":fileName}],"fileSource":0}, with parentId passed
        // as a separate argument.
        List<Map<String, String>> fileInfo = new ArrayList<>();
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("id", fileId);
        fileMap.put("name", fileName);
        fileInfo.add(fileMap);
        Map<String, Object> value = new HashMap<>();
        value.put("fileInfo", fileInfo);
        value.put("fileSource", 0);
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).uploadCourseResource(parentId, RequestBodyUtils.toJsonBody(value)), new GsonCallback(Object.class) {
            @Override
            public void onResult(Object o) {
                // State is set before the refresh is posted, so buildSectionList moves the
                // credential to the finished section.
                credential.state = BaseUploadListBean.FINISH;
                hostActivity.runOnUiThread(() -> refreshOnSuccess());
                // Event 2006 carries the parentId.
                EventBusUtils.postEvent(2006, parentId);
            }

            private void refreshOnSuccess() {
                refresh();
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // Registration failed, so the stored file is deleted by id after the row is marked
                // ERROR.
                credential.state = BaseUploadListBean.ERROR;
                hostActivity.runOnUiThread(() -> refreshOnFailure());
                cancelUpload(fileId);
            }

            private void refreshOnFailure() {
                refresh();
            }
        });
    }

    /**
     * Registers the file under parentId through createCloudDiskFile. Success and failure are
     * handled as in uploadToFileServer, except that success posts event 2003.
     */
    public void uploadToDirectory(BaseOssCredentialBean credential, String fileId, String fileName, String parentId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).createCloudDiskFile(fileId, parentId, fileName), new GsonCallback(Object.class) {
            @Override
            public void onResult(Object o) {
                credential.state = BaseUploadListBean.FINISH;
                hostActivity.runOnUiThread(() -> refreshOnSuccess());
                EventBusUtils.postEvent(2003, parentId);
            }

            private void refreshOnSuccess() {
                refresh();
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                credential.state = BaseUploadListBean.ERROR;
                hostActivity.runOnUiThread(() -> refreshOnFailure());
                cancelUpload(fileId);
            }

            private void refreshOnFailure() {
                refresh();
            }
        });
    }

    /**
     * Deletes the stored file by id and ignores the result.
     */
    public void cancelUpload(String fileId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssFile(fileId), new GsonCallback(Object.class) {
            @Override
            public void onResult(Object o) {
            }
        });
    }

    public void uploadByResType(BaseOssCredentialBean credential, String fileId, String fileName, String parentId) {
        // equals is called on the literal, so a null resType matches neither branch and nothing is
        // registered.
        if ("0".equals(resType)) {
            uploadToDirectory(credential, fileId, fileName, parentId);
        } else if ("1".equals(resType)) {
            uploadToFileServer(credential, fileId, fileName, parentId);
        }
    }

}
