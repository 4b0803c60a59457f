/*
 * Upload list on the transfer screen. It starts an upload for a file path and a parent folder id
 * taken from the host Intent, records each upload in uploadedFiles, and shows the uploads grouped
 * by state as sectioned rows. OssUploader does the transfer; when it reports the stored file's id,
 * submitFileInfo registers that file on the server under the parent folder and marks it FINISH or
 * ERROR. Every status change ends in refreshList, which rebuilds the sections from uploadedFiles
 * and notifies the adapter. The fragment is also the adapter's Callback, so selection changes
 * update the host activity's select-all text.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.pelnevel.android.base.R2;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.bean.BaseOssCredentialBean;
import com.pelnevel.android.base.bean.BaseSection;
import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.base.fragment.LyLearnBaseFragment;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.OssUploader;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.ly_android_library.sdk.http.ApiException;
import com.pelnevel.android.ly_android_library.sdk.http.RetrofitClient;
import com.pelnevel.android.ly_android_library.sdk.http.callback.GsonCallback;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.activity.TeachingResTransferListActivity;
import com.pelnevel.android.teaching_res.adapter.TeachingResUploadLisAdapter;
import com.pelnevel.android.teaching_res.resource.ResourceApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：上传列表
 */
public class TeachingResUploadListFragment extends LyLearnBaseFragment implements TeachingResTransferListActivity.Callback {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter holds this same list, so refreshList changes it in place and never replaces it.
     */
    private List<BaseSection> sections = new ArrayList<>();
    private TeachingResUploadLisAdapter uploadAdapter = new TeachingResUploadLisAdapter(this, this, sections);

    /**
     * The list that refreshList rebuilds the rows from. Entries are added when an upload starts
     * and are never removed in this class.
     */
    private List<BaseOssCredentialBean> uploadedFiles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_res_upload_list;
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        return true;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(uploadAdapter);

        // The guard stops a second initView from inflating another empty view.
        if (!uploadAdapter.hasEmptyView()) {
            View emptyView = LayoutInflater.from(hostActivity).inflate(R.layout.view_ly_recyclerview_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(getString(R.string.learn_Its_empty));
            uploadAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void initData() {
        refreshList();

        // Runs after the first refresh, so the empty list is drawn before any upload from the
        // Intent starts.
        handleIntent(hostActivity.getIntent());
    }

    @Override
    public void initListener() {
        uploadAdapter.setOnItemClickListener((adapter, view, position) -> onItemCheck(adapter, view, position));

        // A long press forwards to the row's check box click, so it selects a row even outside
        // select mode, unlike a plain tap. Returning true consumes the event.
        uploadAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            //拿到勾选框点击
            View clCheckBox = view.findViewById(R.id.ivCheck);
            clCheckBox.performClick();
            return true;
        });
    }

    @Override
    public void onDone() {
        if (getActivity() instanceof TeachingResTransferListActivity) {
            ((TeachingResTransferListActivity) getActivity()).updateSelectAllText();
        }
    }

    public void handleIntent(Intent intent) {
        if (intent != null) {
            String filePath = intent.getStringExtra("filePath");
            String parentId = intent.getStringExtra("parentId");
            // Both extras must be non-empty; otherwise nothing is uploaded.
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(parentId)) {
                //开始上传
                uploadFile(filePath, parentId);
            }
        }
    }

    public void uploadFile(String filePath, String parentId) {
        JsonArray filenames = new JsonArray();
        filenames.add(getFileName(filePath));
        Map<String, JsonArray> params = new HashMap<>();
        params.put("filenames", filenames);
        OssUploader ossUploader = new OssUploader(hostActivity);
        // The loading state stays on until onUploadStart or onRequestFail hides it.
        showLoading();
        ossUploader.upload4(filePath, true, new OssUploader.UploadListener() {
            @Override
            public void onUploadStart(BaseOssCredentialBean credential) {
                hideLoading();
                credential.parentId = parentId;
                uploadedFiles.add(credential);
                refreshList();
            }

            @Override
            public void onUploadFail(BaseOssCredentialBean credential, String responseData, String object) {
                // Posted through runOnUiThread because refresh changes the adapter.
                hostActivity.runOnUiThread(() -> refreshAfterUploadFail());
            }

            private void refreshAfterUploadFail() {
                refresh();
            }

            @Override
            public void onUploadSuccess(BaseOssCredentialBean credential, int statusCode, String responseData, String object) {

            }

            @Override
            public void onFileInfoFail(BaseOssCredentialBean credential, ApiException e) {
                hostActivity.runOnUiThread(() -> refreshAfterUploadError());
            }

            private void refreshAfterUploadError() {
                refresh();
            }

            @Override
            public void onServiceFileInfo(BaseOssCredentialBean credential, ServiceFileInfoBean serviceFileInfo) {
                // The transfer has finished. The server's file id and original name are registered
                // under the same parentId that was passed to uploadFile.
                submitFileInfo(credential, serviceFileInfo.fileId, serviceFileInfo.originalName, parentId);
            }

            @Override
            public void onProgress(BaseOssCredentialBean credential, long progress, long max) {

            }


            @Override
            public void onRequestFail(ApiException exception) {
                hideLoading();
                showMessage(exception.getMessage());
            }
        });
    }

    /**
     * Takes the text after the last '/'. For example, "/sdcard/a/b.pdf" gives "b.pdf". A null or
     * empty path gives "", and so does a path with no '/' or a path that ends in '/'.
     */
    public String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        String fileName = "";
        int start = filePath.lastIndexOf("/");
        if (start != -1) {
            fileName = filePath.substring(start + 1);
        }
        return fileName;
    }

    /**
     * Registers one uploaded file under parentId. Success marks it FINISH and posts event 2006; failure
     * marks it ERROR and deletes the stored file by id.
     */
    public void submitFileInfo(BaseOssCredentialBean credential, String id, String originalName, String parentId) {
        // The body carries a one-element fileInfo list whose map holds the file's id and name.
        List<Map<String, String>> fileInfo = new ArrayList<>();
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("id", id);
        fileMap.put("name", originalName);
        fileInfo.add(fileMap);
        HashMap<String, Object> map = new HashMap<>();
        map.put("fileInfo", fileInfo);
        map.put("fileSource", 0);
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(ResourceApi.class).uploadResource(parentId, RequestBodyUtils.toJsonBody(map)), new GsonCallback(Object.class) {
            @Override
            public void onResult(Object data) {
                // The state is set before the refresh is posted, so the rebuilt list places this
                // row in the uploaded group.
                credential.state = BaseOssCredentialBean.FINISH;
                hostActivity.runOnUiThread(() -> refreshAfterSuccess());
                //通知文件上传成功
                EventBusUtils.postEvent(2006, parentId);
            }

            private void refreshAfterSuccess() {
                refresh();
            }

            @Override
            public void onFailure(ApiException e) {
                // The base handling runs first. The ERROR state is then set before the refresh is
                // posted, so the row moves to the failed group.
                super.onFailure(e);
                credential.state = BaseOssCredentialBean.ERROR;
                hostActivity.runOnUiThread(() -> refreshAfterFailure());
                //调用接口失败，删除服务器文件
                deleteServerFile(id);
            }

            private void refreshAfterFailure() {
                refresh();
            }
        });
    }

    /**
     * Rebuilds the list; the upload and submit callbacks post their refreshes to this method.
     */
    public void refresh() {
        refreshList();
    }

    public void deleteServerFile(String id) {
        // The result body is ignored, and onFailure is not overridden here.
        AuthRequestManager.requestWithRefresh(RetrofitClient.create2(UploadApi.class).deleteOssFile(id), new GsonCallback(Object.class) {
            @Override
            public void onResult(Object bean) {

            }
        });
    }

    private void onItemCheck(BaseQuickAdapter adapter, View view, int position) {
        // A plain tap toggles the row's check box only when the host is the transfer activity and
        // is in select mode; otherwise a tap does nothing.
        if (hostActivity instanceof TeachingResTransferListActivity && ((TeachingResTransferListActivity) hostActivity).selectMode) {
            //拿到勾选框点击
            View clCheckBox = view.findViewById(R.id.ivCheck);
            clCheckBox.performClick();
        }
    }

    private void refreshList() {
        // The sections are rebuilt from scratch on every call. With no uploads the list stays
        // empty and the adapter's empty view shows.
        sections.clear();
        uploadAdapter.notifyDataSetChanged();
        if (uploadedFiles.size() == 0) {
            uploadAdapter.notifyDataSetChanged();
            return;
        }
        //分为三种状态，上传中，以失败，已上传
        List<BaseOssCredentialBean> unSucc = new ArrayList<>();
        List<BaseOssCredentialBean> erroring = new ArrayList<>();
        List<BaseOssCredentialBean> succ = new ArrayList<>();
        for (BaseOssCredentialBean uploadBean : uploadedFiles) {
            // Each row's check box visibility follows the host's selectMode at the time of the
            // rebuild.
            if (hostActivity instanceof TeachingResTransferListActivity) {
                uploadBean.showChecked = ((TeachingResTransferListActivity) hostActivity).selectMode;
            }
            //1:上传失败 2:上传成功
            if (uploadBean.state == BaseOssCredentialBean.ERROR) {
                erroring.add(uploadBean);
            } else if (uploadBean.state == BaseOssCredentialBean.FINISH) {
                succ.add(uploadBean);
            } else {
                unSucc.add(uploadBean);
            }
        }
        // The groups appear in this order: in progress, failed, uploaded. Each header is
        // BaseSection(true, text) with its count, so two running uploads give the in-progress
        // title followed by "(2)". Each file then follows as BaseSection(false, bean).
        if (unSucc.size() > 0) {
            BaseSection curUnSuccSection = new BaseSection(true, getString(R.string.learn_On_the_cross) + "(" + unSucc.size() + ")");
            sections.add(curUnSuccSection);
            for (BaseOssCredentialBean uploadBean : unSucc) {
                BaseSection newSection = new BaseSection(false, uploadBean);
                sections.add(newSection);
            }
        }

        if (erroring.size() > 0) {
            BaseSection curFailSection = new BaseSection(true, getString(R.string.learn_Upload_failed) + "(" + erroring.size() + ")");
            sections.add(curFailSection);
            for (BaseOssCredentialBean uploadBean : erroring) {
                BaseSection newSection = new BaseSection(false, uploadBean);
                sections.add(newSection);
            }
        }

        if (succ.size() > 0) {
            BaseSection curUnSuccSection = new BaseSection(true, getString(R.string.learn_Uploaded_successfully) + "(" + succ.size() + ")");
            sections.add(curUnSuccSection);
            for (BaseOssCredentialBean uploadBean : succ) {
                BaseSection newSection = new BaseSection(false, uploadBean);
                sections.add(newSection);
            }
        }
        // A single notify after all groups are added redraws the whole list.
        uploadAdapter.notifyDataSetChanged();
    }


}
