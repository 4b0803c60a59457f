/*
 * Lists file uploads in three sections (uploading, failed, successful) and drives each upload from
 * a local path to a cloud-disk folder. A path and folder id arrive as intent extras and go to
 * startUpload, which hands the file to BaseUploadUtils and records the returned bean in uploads.
 * When the file is stored, commitUpload registers it in the folder and sets the bean's state.
 * Every state change ends in buildSections, which regroups uploads into the sections list the
 * adapter shows. The uploads list is the only record of transfers, and sections is always derived
 * from it.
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

import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.api.CloudDiskApi;
import com.pelnevel.android.cloud.api.CloudDiskBaseView;
import com.pelnevel.android.cloud.activity.CloudTransferListActivity;
import com.pelnevel.android.cloud.adapter.CloudUploadListAdapter;
import com.pelnevel.android.cloud.presenter.CloudBasePresenter;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferUploadListFragment extends
        LyLearnBaseMvpFragment<CloudBasePresenter> implements CloudDiskBaseView,
        CloudTransferListActivity.TransferEventListener {

    /**
     * Assigned by the generated view binding once the layout is inflated, so it is only usable
     * from initView onward.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Header and item entries built from uploads. buildSections clears and refills this same list
     * object, and no other code edits it.
     */
    private List<BaseSection> sections = new ArrayList<>();
    /**
     * The adapter is created at field initialisation, before any view exists, and receives the
     * sections list directly.
     */
    private CloudUploadListAdapter adapter = new CloudUploadListAdapter(this, this, sections);
    /**
     * Every upload started here, in start order. Nothing removes entries, so finished and failed
     * uploads stay listed.
     */
    private List<BaseOssCredentialBean> uploads = new ArrayList<>();

    /**
     * Asks the upload service to delete temporary stored files by name. The response is ignored,
     * so a failed delete changes nothing in the list.
     */
    private static void deleteFiles(List<String> filenames) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssTempFile(RequestBodyUtils.toJsonBody(filenames)), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(Object pd) {
            }
        });
    }

    /**
     * The loading indicator shown here is hidden in onStart or onError, whichever comes first.
     * parentId is captured for every callback in the listener.
     */
    private void startUpload(String s,String parentId) {
        showLoading();
        BaseUploadUtils.uploadFile(s, new BaseUploadUtils.CredentialUploadListener() {
            @Override
            public void onStart(BaseOssCredentialBean bean) {
                // A null bean still triggers a rebuild but adds no row.
                hideLoading();
                if (bean != null){
                    // Storing the folder id on the bean lets fetchAndUpload commit later to the
                    // right folder without the original intent.
                    bean.parentId = parentId;
                    uploads.add(bean);
                }
                buildSections();
            }

            @Override
            public void onProgress(BaseOssCredentialBean bean, long bytes, long total) {
            }

            @Override
            public void onSuccess3(BaseOssCredentialBean bean, ServiceFileInfoBean data) {
                // Second step after storage: the server's fileId and originalName are registered
                // in the folder captured by startUpload.
                commitUpload(bean, data.fileId, data.originalName, parentId);
            }

            @Override
            public void onError(BaseOssCredentialBean bean, ApiException e) {
                hideLoading();
                if (bean != null) {
                    bean.state = BaseOssCredentialBean.ERROR;
                }
                // The message and rebuild are posted to the UI thread because both touch views.
                // The rebuild in showError moves the bean into the failed section.
                hostActivity.runOnUiThread(() -> showError(e));
            }

            private void showError(ApiException e) {
                showMessage(e.getMessage());
                onSelectionChanged();
            }
        });
    }

    /**
     * Regroups uploads by state, keeping start order within each group, and emits uploading, then
     * failed, then successful. For example, two uploading beans and one failed bean produce five
     * entries: a header ending "(2)", two items, a header ending "(1)", and one item.
     */
    private void buildSections() {
        sections.clear();
        adapter.notifyDataSetChanged();
        // With no uploads the sections list stays empty, so the adapter's empty view is what
        // shows.
        if (uploads.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }

        List<BaseOssCredentialBean> uploadingList = new ArrayList<>();
        List<BaseOssCredentialBean> failList = new ArrayList<>();
        List<BaseOssCredentialBean> successList = new ArrayList<>();
        for (BaseOssCredentialBean baseOssCredentialBean : uploads) {
            if (baseOssCredentialBean.state == BaseOssCredentialBean.ERROR) {
                failList.add(baseOssCredentialBean);
            } else if (baseOssCredentialBean.state == BaseOssCredentialBean.FINISH) {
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
     * Reads the "filePath" and "parentId" extras. If either is missing or empty, nothing is
     * uploaded and no loader is shown.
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
        startUpload(filePath,parentId);
    }


    /**
     * Reports the stored location to the upload service. The returned file info is then committed
     * to the folder saved on the bean, so parentId must already be set.
     */
    public void fetchAndUpload(BaseOssCredentialBean baseOssCredentialBean, BaseOssCredentialBean.OssLocationsBean ossLocationsBean) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).reportOssUploadResult(RequestBodyUtils.toJsonBody(ossLocationsBean)), new GsonCallback<ServiceFileInfoBean>(ServiceFileInfoBean.class) {
            @Override
            public void onResult(final ServiceFileInfoBean data) {
                if (ossLocationsBean != null) {
                    commitUpload(baseOssCredentialBean, data.fileId, data.originalName, baseOssCredentialBean.parentId);
                }
            }

            @Override
            public void onFailure(final ApiException e) {
                super.onFailure(e);
                // On failure the bean is marked failed and the temporary object named in
                // ossLocationsBean is deleted. The list is not rebuilt here, so the row moves on
                // the next rebuild.
                baseOssCredentialBean.state = BaseOssCredentialBean.ERROR;
                List<String> strings = new ArrayList<>();
                strings.add(ossLocationsBean.filename);
                deleteFiles(strings);
            }
        });
    }

    @Override
    public void onSelectionChanged() {
        buildSections();
    }

    /**
     * Registers an already-stored file in a folder. Either outcome sets the bean's state and
     * rebuilds the list on the UI thread.
     */
    public void commitUpload(BaseOssCredentialBean bean, String fileId, String originalName, String folderId) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(CloudDiskApi.class).upload(fileId, folderId, originalName), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(final Object pd) {
                bean.state = BaseOssCredentialBean.FINISH;
                hostActivity.runOnUiThread(() -> refreshOnSuccess());
                // Event code 2003 with the folder id is posted only after a successful commit.
                EventBusUtils.postEvent(2003, folderId);
            }

            @Override
            public void onFailure(final ApiException e) {
                super.onFailure(e);
                bean.state = BaseOssCredentialBean.ERROR;
                hostActivity.runOnUiThread(() -> refreshOnFailure());
                // When registration fails, the stored file is deleted using the same fileId that
                // was passed to the commit.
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


    @Override
    public void initListener() {
        // A long press clicks the row's ivCheck view, so it has the same effect as tapping the
        // checkbox. Returning true consumes the press.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            View ivCheck = view.findViewById(R.id.ivCheck);
            ivCheck.performClick();
            return true;
        });
    }

    @Override
    public void onEditModeChanged() {
        // Only when hosted by CloudTransferListActivity does the activity refresh its select-all
        // text.
        if (getActivity() instanceof CloudTransferListActivity) {
            ((CloudTransferListActivity) getActivity()).refreshSelectAllText();
        }
    }

    public void deleteCloudFile(String fileKey) {
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssFile(fileKey), new GsonCallback<Object>(Object.class) {
            @Override
            public void onResult(final Object pd) {

            }
        });
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(adapter);
        // The check keeps a repeated initView from inflating a second empty view.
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
    public CloudBasePresenter createPresenter() {
        return new CloudBasePresenter(this);
    }

    @Override
    public void initData() {
        // The first rebuild shows the empty state before any upload starts. The upload is then
        // taken from the host activity's launch intent.
        buildSections();
        handleUploadIntent(hostActivity.getIntent());
    }

    @Override
    public boolean checkArguments(final Bundle savedInstanceState) {
        return true;
    }
}
