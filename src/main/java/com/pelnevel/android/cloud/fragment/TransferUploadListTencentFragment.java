/*
 * Lists file uploads in three sections (uploading, failed, successful) and uploads local files
 * through OssUploader. A path and folder id from the launch intent go to uploadLocalFile, which
 * records each started bean in uploads. The server's file info is passed to commitUpload, which
 * registers the file in the folder and sets the bean's state to 2 on success or 1 on failure.
 * buildSections turns uploads into the sections list the adapter shows, copying the host
 * activity's editing flag onto each bean.
 */
package com.pelnevel.android.cloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.OssUploader;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.api.CloudDiskApi;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.adapter.CloudUploadListTencentAdapter;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferUploadListTencentFragment extends LyLearnBaseFragment implements CloudTransferListActivity.TransferEventListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Header and item entries built from uploads. buildSections refills this same list in place
     * and then notifies the adapter.
     */
    private List<BaseSection> sections = new ArrayList<>();
    private CloudUploadListTencentAdapter adapter = new CloudUploadListTencentAdapter(this, this, sections);
    /**
     * Every upload started from this fragment, in start order. Nothing here removes an entry.
     */
    private List<BaseOssCredentialBean> uploads = new ArrayList<>();

    /**
     * Groups beans with state 1 as failed, state 2 as successful, and any other value as
     * uploading. Sections are emitted in the order uploading, failed, successful. For example, one
     * failed and three successful beans give a header ending "(1)", one item, a header ending
     * "(3)", and three items.
     */
    private void buildSections() {
        sections.clear();
        adapter.notifyDataSetChanged();
        if (uploads.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }

        List<BaseOssCredentialBean> uploadingList = new ArrayList<>();
        List<BaseOssCredentialBean> failList = new ArrayList<>();
        List<BaseOssCredentialBean> successList = new ArrayList<>();
        for (BaseOssCredentialBean baseOssCredentialBean : uploads) {
            // Each rebuild copies the activity's isEditing flag onto every bean, so rows show
            // checkboxes only while editing.
            if (hostActivity instanceof CloudTransferListActivity) {
                baseOssCredentialBean.showChecked = ((CloudTransferListActivity) hostActivity).isEditing;
            }
            if (baseOssCredentialBean.state == 1) {
                failList.add(baseOssCredentialBean);
            } else if (baseOssCredentialBean.state == 2) {
                successList.add(baseOssCredentialBean);
            } else {
                uploadingList.add(baseOssCredentialBean);
            }
        }
        if (uploadingList.size() > 0) {
            BaseSection b = new BaseSection(true, getString(R.string.learn_On_the_cross) + "(" + uploadingList.size() + ")");
            sections.add(b);
            for (BaseOssCredentialBean baseOssCredentialBean : uploadingList) {
                b = new BaseSection(false, baseOssCredentialBean);
                sections.add(b);
            }
        }
        if (failList.size() > 0) {
            BaseSection b = new BaseSection(true, getString(R.string.learn_Upload_failed) + "(" + failList.size() + ")");
            sections.add(b);
            for (BaseOssCredentialBean baseOssCredentialBean : failList) {
                b = new BaseSection(false, baseOssCredentialBean);
                sections.add(b);
            }
        }
        if (successList.size() > 0) {
            BaseSection b = new BaseSection(true, getString(R.string.learn_Uploaded_successfully) + "(" + successList.size() + ")");
            sections.add(b);
            for (BaseOssCredentialBean baseOssCredentialBean : successList) {
                b = new BaseSection(false, baseOssCredentialBean);
                sections.add(b);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * While the activity is in edit mode, a tap toggles the row's checkbox. Outside edit mode, a
     * tap does nothing.
     */
    private void onItemCheck(BaseQuickAdapter adapter, View view, int position) {
        if (hostActivity instanceof CloudTransferListActivity) {
            if (((CloudTransferListActivity) hostActivity).isEditing) {
                View ivCheck = view.findViewById(R.id.ivCheck);
                ivCheck.performClick();
            }
        }

    }

    /**
     * Both the "filePath" and "parentId" extras must be non-empty, otherwise no upload starts.
     */
    public void handleUploadIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String filePath = intent.getStringExtra("filePath");
        String parentId = intent.getStringExtra("parentId");
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(parentId)) {
            return;
        }
        uploadLocalFile(filePath, parentId);
    }

    @Override
    public void onSelectionChanged() {
        buildSections();
    }

    /**
     * Registers a stored file in the given folder. On success the state becomes 2 and event code
     * 2003 is posted with the folder id. On failure the state becomes 1 and the stored file is
     * deleted by fileId. Both outcomes rebuild on the UI thread.
     */
    public void commitUpload(BaseOssCredentialBean bean, String fileId, String originalName, String folderId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).upload(fileId, folderId, originalName), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(final Object pd) {
                bean.state = 2;
                hostActivity.runOnUiThread(() -> refreshOnSuccess());
                EventBusUtils.postEvent(2003, folderId);
            }

            @Override
            public void onFailure(final ApiException e) {
                super.onFailure(e);
                bean.state = 1;
                hostActivity.runOnUiThread(() -> refreshOnFailure());
                deleteCloudFile(fileId);
            }

            private void refreshOnSuccess() {
                onSelectionChanged();
            }

            private void refreshOnFailure() {
                onSelectionChanged();
            }
        });
    }

    /**
     * Deletes a stored file by key. The result is ignored.
     */
    public void deleteCloudFile(String fileKey) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssFile(fileKey), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(final Object pd) {

            }
        });
    }

    /**
     * Returns the text after the last slash. An empty or null path, or one with no slash, gives
     * "", so "/a/b.jpg" gives "b.jpg" and "b.jpg" gives "".
     */
    public String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slashIndex = path.lastIndexOf("/");
        if (slashIndex != -1) {
            return path.substring(slashIndex + 1);
        }
        return "";
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemCheck(adapter, view, position);
        });
        // A long press toggles the checkbox whether or not editing is on, and returning true
        // consumes the press.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            View ivCheck = view.findViewById(R.id.ivCheck);
            ivCheck.performClick();
            return true;
        });
    }

    @Override
    public void onEditModeChanged() {
        if (getActivity() instanceof CloudTransferListActivity) {
            ((CloudTransferListActivity) getActivity()).refreshSelectAllText();
        }
    }

    /**
     * The loading indicator shown before upload4 is hidden only in onUploadStart or onRequestFail.
     */
    public void uploadLocalFile(String filePath, String parentId) {
        JsonArray filenames = new JsonArray();
        filenames.add(getFileName(filePath));
        HashMap<String, JsonArray> map = new HashMap<>();
        map.put("filenames", filenames);
        OssUploader m = new OssUploader(hostActivity);
        showLoading();
        m.upload4(filePath, true, new OssUploader.UploadListener() {
            @Override
            public void onProgress(BaseOssCredentialBean bean, long bytes, long total) {
            }

            @Override
            public void onUploadStart(BaseOssCredentialBean baseOssCredentialBean) {
                hideLoading();
                // The folder id is stored on the bean before it is listed, so each row keeps its
                // destination.
                baseOssCredentialBean.parentId = parentId;
                uploads.add(baseOssCredentialBean);
                buildSections();
            }

            @Override
            public void onUploadFail(BaseOssCredentialBean bean, String errCode, String message) {
                // The upload-fail and file-info-fail callbacks only rebuild on the UI thread and
                // leave the bean's state unchanged, so the row's section depends on the state the
                // bean already carries.
                hostActivity.runOnUiThread(() -> refreshOnUploadFail());
            }

            @Override
            public void onUploadSuccess(BaseOssCredentialBean bean, int statusCode, String url, String eTag) {
            }

            @Override
            public void onRequestFail(ApiException e) {
                hideLoading();
                showMessage(e.getMessage());
            }

            @Override
            public void onServiceFileInfo(BaseOssCredentialBean bean, ServiceFileInfoBean serviceFileInfoBean) {
                // Server file info triggers registration in the folder captured when this upload
                // began.
                commitUpload(bean, serviceFileInfoBean.fileId, serviceFileInfoBean.originalName, parentId);
            }

            @Override
            public void onFileInfoFail(BaseOssCredentialBean bean, ApiException e) {
                hostActivity.runOnUiThread(() -> refreshOnFileInfoFail());
            }

            private void refreshOnUploadFail() {
                onSelectionChanged();
            }

            private void refreshOnFileInfoFail() {
                onSelectionChanged();
            }
        });
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(adapter);
        // The check keeps a repeated initView from adding a second empty view.
        if (!adapter.hasEmptyView()) {
            View ev = LayoutInflater.from(hostActivity).inflate(R.layout.view_cloud_transfer_empty, null);
            adapter.setEmptyView(ev);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_upload_list;
    }

    @Override
    public void initData() {
        // Rebuilding first shows the empty state, then any upload named in the launch intent
        // starts.
        buildSections();
        handleUploadIntent(hostActivity.getIntent());
    }

    @Override
    public boolean checkArguments(final Bundle savedInstanceState) {
        return true;
    }
}
