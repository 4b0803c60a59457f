/*
 * Shows the list of file uploads and drives them. An upload requested by the host's intent
 * (filePath, parentId) runs through BaseUploadUtils, and each started upload becomes a
 * BaseUploadListBean in uploadList. refreshSections regroups uploadList into header and item rows
 * in sections, which the adapter displays. Upload callbacks find the matching bean by uploadTag
 * and update it; once the file is up, saveUploadedFile registers it on the server under parentId,
 * with resType choosing the request. The editMode, showChecked and isChecked flags drive bulk
 * selection and deletion through confirmation popups, and setupRecycler must create the adapter
 * before refreshSections runs.
 */
package com.pelnevel.android.base.transfer;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.R;
import com.pelnevel.android.base.R2;
import com.pelnevel.android.base.api.UploadApi;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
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
 * @desc: 上传列表界面
 */
public class BaseUploadListFragment extends
        LyLearnBaseMvpFragment<UploadListPresenter> implements UploadListView, UploadListListener {
    /**
     * Filled by BaseUploadListFragment_ViewBinding; setupRecycler reads it, so binding has to be
     * done before initView.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    //用于列表展示
    private BaseUploadListAdapter adapter;
    /**
     * Rows the adapter shows: header sections with a title and count, each followed by item
     * sections wrapping beans from uploadList; refreshSections clears and refills this same list
     * because the adapter was given it.
     */
    private List<BaseSection> sections = new ArrayList<>();

    // 上传列表数据
    private List<BaseUploadListBean> uploadList = new ArrayList<>();
    /**
     * Read from the arguments in checkArguments; "0" and "1" choose the register request in
     * saveUploadedFile.
     */
    private String resType = "";

    // 是否开始编辑状态
    public boolean editMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_upload_list;
    }

    @Override
    public UploadListPresenter createPresenter() {
        return new UploadListPresenter(this);
    }

    @Override
    public void initView() {
        // Creates the adapter, which refreshSections, the listeners and the upload callbacks all
        // use.
        setupRecycler();
    }

    @Override
    public void initData() {
        // Shows the current list first, then starts the upload the host activity's intent asks
        // for, if any.
        refreshSections();
        handleIntent(hostActivity.getIntent());
    }

    @Override
    public void initListener() {
        //点击事件
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));

        // 长按点击监听
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            // A long press always fires the row's check icon click, even outside edit mode;
            // returning true consumes the press so no normal click follows.
            View ivCheck = view.findViewById(R.id.ivCheck);
            ivCheck.performClick();
            return true;
        });
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Null arguments leave resType at "", so the check fails; a bundle without "resType" gives
        // null, which TextUtils.isEmpty also treats as missing.
        if (arguments != null) {
            this.resType = arguments.getString("resType");
        }
        return !TextUtils.isEmpty(resType);
    }

    public void handleIntent(Intent intent) {
        if (intent != null) {
            String filePath = intent.getStringExtra("filePath");
            String parentId = intent.getStringExtra("parentId");
            // Both extras are needed; if either is missing or empty nothing is uploaded.
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(parentId)) {
                startUpload(filePath, parentId);
            }
        }
    }

    @Override
    public void refresh() {
        refreshSections();
    }

    // 编辑状态更改
    public void setShowChecked(Boolean showChecked) {
        // Only non-header rows carry a bean, and the adapter is notified only if at least one bean
        // was updated, so an empty list causes no redraw.
        boolean modify = false;
        for (BaseSection s : sections) {
            if (!s.isHeader()) {
                modify = true;
                ((BaseUploadListBean) s.getObject()).showChecked = showChecked;
            }
        }
        if (modify) {
            adapter.notifyDataSetChanged();
        }
    }

    // 设置全选状态
    public void setAllChecked(Boolean checkAll) {
        boolean modify = false;
        for (BaseSection s : sections) {
            if (!s.isHeader()) {
                boolean checked = ((BaseUploadListBean) s.getObject()).isChecked;
                // Only beans whose flag actually changes count, so passing the current state
                // causes no redraw.
                if (checked != checkAll) {
                    modify = true;
                    ((BaseUploadListBean) s.getObject()).isChecked = checkAll;
                }
            }
        }
        if (modify) {
            adapter.notifyDataSetChanged();
        }
    }

    // 获取当前是不是全选状态
    public boolean isAllChecked() {
        // Starts true, so a list with no item rows reports all checked.
        boolean isAll = true;
        for (BaseSection s : sections) {
            if (!s.isHeader()) {
                boolean checked = ((BaseUploadListBean) s.getObject()).isChecked;
                if (!checked) {
                    isAll = false;
                }
            }
        }

        return isAll;
    }

    //项点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Outside edit mode a tap does nothing; in edit mode it reuses the check icon's click
        // handler so tapping the row and tapping the icon behave alike.
        if (this.editMode) {
            View ivCheck = view.findViewById(R.id.ivCheck);
            ivCheck.performClick();
        }
    }

    /**
     * The event carries null, so it only signals that the selection changed.
     */
    @Override
    public void onCheckChanged() {
        // 当有选中项目发生改变时，发送事件通知主类更新
        EventBusUtils.postEvent(2009, null);
    }

    public void onDeleteClick() {
        // 删除已选中的文件
        // 1、包含待上传的文件时，取消上传任务并删除记录
        // 2、否则只删除列表记录
        int count = 0;
        // Example: checked rows are one LOADING and one FINISH, so count is 2 and containWait is
        // true, and the popup confirms deleteChecked, which cancels both tags; with only the
        // FINISH row checked, removeChecked just drops the record; with nothing checked no popup
        // appears.
        boolean containWait = false;
        for (BaseSection s : sections) {
            if (!s.isHeader()) {
                BaseUploadListBean item = (BaseUploadListBean) s.getObject();
                if (item.isChecked) {
                    count += 1;
                    if (item.state == BaseUploadListBean.LOADING) {
                        containWait = true;
                    }
                }
            }
        }
        if (containWait) { // 包含待上传的数据
            BasePopupView popupView = new BaseTransferDelConfirmPopup(
                    getContext(), getString(R.string.learn_learn_delete_tips4), false,
                    this::deleteChecked);
            new XPopup.Builder(getContext()).asCustom(popupView);
            popupView.show();
        } else {
            if (count != 0) {
                String msg = getString(R.string.learn_learn_delete_tips2);

                BasePopupView popupView = new BaseTransferDelConfirmPopup(
                        getContext(), msg, false, this::removeChecked);
                new XPopup.Builder(getContext()).asCustom(popupView);

                popupView.show();
            }
        }
    }

    /**
     * cancelTask runs for every checked row, not only loading ones; removing from uploadList while
     * looping over sections works because they are separate lists, and refreshSections then
     * rebuilds sections.
     */
    private void deleteChecked(boolean isDeleteFile) {
        // 取消上传任务并删除记录
        for (BaseSection s : sections) {
            if (!s.isHeader()) {
                if (((BaseUploadListBean) s.getObject()).isChecked) {
                    BaseUploadUtils.cancelTask(((BaseUploadListBean) s.getObject()).uploadTag);
                    uploadList.remove(s.getObject());
                }
            }
        }

        refreshSections();
    }

    /**
     * Drops checked records without touching any upload task.
     */
    private void removeChecked(boolean isDeleteFile) {
        // 只删除待传列表记录
        for (BaseSection s : sections) {
            if (!s.isHeader()) {
                if (((BaseUploadListBean) s.getObject()).isChecked) {
                    uploadList.remove(s.getObject());
                }
            }
        }

        refreshSections();
    }

    private void setupRecycler() {
        //布局管理器。
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter gets this fragment as its listener and the sections list itself, so later
        // in-place changes to sections show after a notify call.
        adapter = new BaseUploadListAdapter(this, sections);
        // Adds the placeholder view once; the adapter shows it while sections holds no rows.
        if (!adapter.hasEmptyView()) {
            View view = LayoutInflater.from(hostActivity)
                    .inflate(R.layout.view_ly_recyclerview_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tvEmpty);
            tvEmpty.setText(getString(R.string.learn_Its_empty));
            adapter.setEmptyView(view);
        }
        recyclerView.setAdapter(adapter);
    }

    private void refreshSections() {
        // Clears and notifies first so the adapter never keeps stale rows, including when
        // uploadList is empty and the method returns early with only the empty view.
        sections.clear();
        adapter.notifyDataSetChanged();

        // 待传列表
        if (uploadList.size() == 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        List<BaseUploadListBean> waitList = new ArrayList<>(); // 待/传
        List<BaseUploadListBean> failList = new ArrayList<>(); // 传输失败
        List<BaseUploadListBean> successList = new ArrayList<>(); // 传输成功
        for (BaseUploadListBean bean : uploadList) {
            // Each bean takes the current editMode, so rows added or regrouped while editing show
            // their check icons too.
            bean.showChecked = this.editMode;
            // Any state other than ERROR or FINISH, LOADING included, falls into the waiting
            // group.
            if (bean.state == BaseUploadListBean.ERROR) {
                failList.add(bean);
            } else if (bean.state == BaseUploadListBean.FINISH) {
                successList.add(bean);
            } else {
                waitList.add(bean);
            }

        }
        // Groups come in the order waiting, failed, finished, each header showing its count; e.g.
        // 2 LOADING and 1 ERROR give a "(2)" header, two items, a "(1)" header and one item, five
        // rows, and an empty group gets no header.
        if (waitList.size() > 0) {
            BaseSection waitSection = new BaseSection(true, getString(R.string.learn_On_the_cross) + "(" + waitList.size() + ")");
            sections.add(waitSection);

            for (BaseUploadListBean bean : waitList) {
                BaseSection itemSection = new BaseSection(false, bean);
                sections.add(itemSection);
            }
        }
        if (failList.size() > 0) {
            BaseSection failSection = new BaseSection(true, getString(R.string.learn_Upload_failed) + "(" + failList.size() + ")");
            sections.add(failSection);

            for (BaseUploadListBean bean : failList) {
                BaseSection itemSection = new BaseSection(false, bean);
                sections.add(itemSection);
            }
        }
        // 传输完成
        if (successList.size() > 0) {
            BaseSection successWaitSection = new BaseSection(true, getString(R.string.learn_Uploaded_successfully) + "(" + successList.size() + ")");
            sections.add(successWaitSection);

            for (BaseUploadListBean bean : successList) {
                BaseSection itemSection = new BaseSection(false, bean);
                sections.add(itemSection);
            }
        }

        adapter.notifyDataSetChanged();
    }

    // 开始上传文件
    private void startUpload(String filePath, String parentId) {
        // The loading indicator stays until the upload's onStart or onError hides it.
        showLoading();

        BaseUploadUtils.upload(filePath, new BaseUploadUtils.ChunkUploadListener() {
            @Override
            public void onStart(String uploadTag, Map<String, Object> parameters) {
                hideLoading();

                // A row exists only once the upload reports its tag; filename comes from the
                // upload parameters and stays unset if they lack it.
                BaseUploadListBean bean = new BaseUploadListBean();
                bean.parentId = parentId;
                if (parameters.get("filename") != null) {
                    bean.filename = parameters.get("filename").toString();
                }
                bean.uploadTag = uploadTag;
                bean.localFilePath = filePath;
                bean.state = BaseUploadListBean.LOADING;
                uploadList.add(bean);

                refreshSections();
            }

            @Override
            public void onProgress(String uploadTag, Map<String, Object> parameters, long complete, long target) {
                // Searches the adapter rows by uploadTag and redraws only the first match; a tag
                // with no row is ignored.
                for (BaseSection s : adapter.getData()) {
                    if (!s.isHeader() && s.getObject() instanceof BaseUploadListBean) {
                        if (uploadTag.equals(((BaseUploadListBean) s.getObject()).uploadTag)) {
                            ((BaseUploadListBean) s.getObject()).complete = complete;
                            ((BaseUploadListBean) s.getObject()).target = target;

                            adapter.notifyItemChanged(adapter.getData().indexOf(s));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onSuccess2(String uploadTag, Map<String, Object> parameters, ServiceFileInfoBean fileInfoBean) {
                // The file is on the server here, but the row keeps its LOADING state until the
                // register request in saveUploadedFile answers.
                saveUploadedFile(uploadTag, fileInfoBean.fileId, fileInfoBean.originalName, parentId);
            }

            @Override
            public void onError(String uploadTag, Map<String, Object> parameters, ApiException e) {
                hideLoading();
                // An empty tag leaves no row to mark, so only the message is shown; otherwise the
                // matching bean becomes ERROR and refresh moves it into the failed group.
                if (!TextUtils.isEmpty(uploadTag)) {
                    // 更新上传状态
                    for (BaseSection s : adapter.getData()) {
                        if (!s.isHeader() && s.getObject() instanceof BaseUploadListBean) {
                            if (uploadTag.equals(((BaseUploadListBean) s.getObject()).uploadTag)) {
                                ((BaseUploadListBean) s.getObject()).state = BaseUploadListBean.ERROR;
                                break;
                            }
                        }
                    }
                    // 提示错误信息
                    showMessage(e.getMessage());
                    // 刷新数据，显示失败按钮
                    refresh();
                } else {
                    showMessage(e.getMessage());
                }
            }
        });
    }

    // 保存已上传文件到对应的目录下
    public void saveUploadedFile(String uploadTag, String fileId, String originalName, String parentId) {
        // Any other resType sends no request and leaves the row in its current state.
        if ("0".equals(resType)) {
            addFileToCourse(uploadTag, fileId, originalName, parentId);
        } else if ("1".equals(resType)) {
            addFileToResource(uploadTag, fileId, originalName, parentId);
        }
    }

    // 添加到课程网盘
    public void addFileToCourse(String uploadTag, String fileId, String originalName, String parentId) {
        // onFailure marks the row ERROR, refreshes, then calls deleteServiceFile on the uploaded
        // file; onResult sets state to 2, refreshes and posts event 2003 with parentId.
        GsonCallback callback = new GsonCallback(Object.class) {
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);

                // 更新上传状态
                for (BaseSection s : adapter.getData()) {
                    if (!s.isHeader() && s.getObject() instanceof BaseUploadListBean) {
                        if (uploadTag.equals(((BaseUploadListBean) s.getObject()).uploadTag)) {
                            ((BaseUploadListBean) s.getObject()).state = BaseUploadListBean.ERROR;
                            break;
                        }
                    }
                }
                // The bean is updated first and the refresh is posted with runOnUiThread, because
                // it rebuilds sections and notifies the adapter, which touches views.
                hostActivity.runOnUiThread(() -> refreshAfterFailure());

                // 随之删除已上传文件
                deleteServiceFile(fileId);
            }

            @Override
            public void onResult(Object o) {
                // 修改上传状态
                for (BaseSection s : adapter.getData()) {
                    if (!s.isHeader() && s.getObject() instanceof BaseUploadListBean) {
                        if (uploadTag.equals(((BaseUploadListBean) s.getObject()).uploadTag)) {
                            ((BaseUploadListBean) s.getObject()).state = 2;
                            break;
                        }
                    }
                }
                hostActivity.runOnUiThread(() -> refreshAfterSuccess());

                EventBusUtils.postEvent(2003, parentId);
            }

            // 刷新界面
            private void refreshAfterFailure() {
                refresh();
            }

            private void refreshAfterSuccess() {
                refresh();
            }
        };
        // Registers the uploaded file by the fileId from onSuccess2 and its original name under
        // parentId.
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UploadApi.class).createCloudDiskFile(fileId, parentId, originalName), callback);
    }

    // 上传到云盘
    public void addFileToResource(String uploadTag, String fileId, String originalName, String parentId) {
        // Request body: {"fileInfo":[{"id":fileId,"name":originalName}],"fileSource":0}, sent as
        // JSON through RequestBodyUtils.toJsonBody.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("id", fileId);
        map.put("name", originalName);
        list.add(map);

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fileInfo", list); //上传的文件详细信息
        requestMap.put("fileSource", 0);

        GsonCallback callback = new GsonCallback(Object.class) {
            @Override
            public void onFailure(ApiException e) {
                // Same steps as in addFileToCourse: mark the row, refresh on the UI thread, delete
                // the uploaded file; here the state is set to the literal 1.
                super.onFailure(e);

                // 更新上传状态
                for (BaseSection s : adapter.getData()) {
                    if (!s.isHeader() && s.getObject() instanceof BaseUploadListBean) {
                        if (uploadTag.equals(((BaseUploadListBean) s.getObject()).uploadTag)) {
                            ((BaseUploadListBean) s.getObject()).state = 1;
                            break;
                        }
                    }
                }
                hostActivity.runOnUiThread(() -> refreshAfterFailure());

                // 随之删除已上传文件
                deleteServiceFile(fileId);
            }

            @Override
            public void onResult(Object o) {
                // 更新上传状态
                for (BaseSection s : adapter.getData()) {
                    if (!s.isHeader() && s.getObject() instanceof BaseUploadListBean) {
                        if (uploadTag.equals(((BaseUploadListBean) s.getObject()).uploadTag)) {
                            ((BaseUploadListBean) s.getObject()).state = 2;
                            break;
                        }
                    }
                }
                hostActivity.runOnUiThread(() -> refreshAfterSuccess());

                // This path posts event 2006 where addFileToCourse posts 2003, both with parentId.
                EventBusUtils.postEvent(2006, parentId);
            }

            // 刷新界面
            private void refreshAfterFailure() {
                refresh();
            }

            private void refreshAfterSuccess() {
                refresh();
            }
        };
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UploadApi.class).uploadCourseResource(parentId, RequestBodyUtils.toJsonBody(requestMap)), callback);
    }

    // 删除对应文件
    public void deleteServiceFile(String fileId) {
        // Only onResult is overridden, and it is empty; failures go to GsonCallback's own
        // onFailure, and the list is not changed either way.
        GsonCallback callback = new GsonCallback(Object.class) {
            @Override
            public void onResult(Object o) {

            }
        };
        AuthRequestManager.requestWithRefresh(
                RetrofitClient.create2(UploadApi.class).deleteOssFile(fileId), callback);
    }
}
