/*
 * Shows one folder level of the user's cloud disk as a paged list and acts on the items the user
 * selects in it. loadPage builds the query and hands it to the presenter, and onListLoaded merges
 * each page into recordsBeans, the same list the adapter displays. Selection lives in each
 * record's isCheck flag, and updateBottomBar reads those flags to decide which actions and toolbar
 * state to show. Move, rename, delete, download, share and add each go through a popup, the
 * presenter or a routed screen, and each successful change reloads page 1. When isIntent is set,
 * the list works as a picker: the chosen files are posted as event 2007 instead of being managed.
 */
package com.pelnevel.android.cloud.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.transfer.BaseTransferDelConfirmPopup;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.BaseSelectFileAddPopup;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.api.CloudDiskOpView;
import com.pelnevel.android.cloud.activity.CloudSearchActivity;
import com.pelnevel.android.cloud.activity.MyCloudDiskActivity;
import com.pelnevel.android.cloud.adapter.CloudSearchResultAdapter;
import com.pelnevel.android.cloud.presenter.CloudOperatePresenter;
import com.pelnevel.android.cloud.bean.CloudDownloadIntentBean;
import com.pelnevel.android.cloud.widget.CloudNewFolderPopup;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements CloudDiskOpView to receive presenter results and SelectionListener so the adapter can
 * report checkbox changes.
 */
public class MyCloudDiskFragment extends LyLearnBaseMvpFragment<CloudOperatePresenter> implements CloudDiskOpView, CloudSearchResultAdapter.SelectionListener {
    @BindView(R2.id.tvShare)
    TextView tvShare;
    @BindView(R2.id.tvDownload)
    TextView tvDownload;
    @BindView(R2.id.ll_function)
    LinearLayout llFunction;
    @BindView(R2.id.tvMove)
    TextView tvMove;
    @BindView(R2.id.tvRename)
    TextView tvRename;
    @BindView(R2.id.tvDelete)
    TextView tvDelete;
    @BindView(R2.id.lyRecyclerView)
    LyRecyclerView lyRecyclerView;

    @BindView(R2.id.rl_resources_add)
    RelativeLayout rlResourcesAdd;
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;
    @BindView(R2.id.tvTips)
    TextView tvTips;


    /**
     * Set in onCreateView so that setUserVisibleHint only starts a load once the views exist.
     */
    private boolean createViewFinish;


    /**
     * The adapter is built over this same list instance, so changing the list and then calling
     * notifyDataSetChanged is enough to refresh what is shown.
     */
    private List<CloudDiskBean.RecordsBean> recordsBeans = new ArrayList<>();
    private CloudSearchResultAdapter cloudListAdapter = new CloudSearchResultAdapter(recordsBeans, this);

    /**
     * An empty typeFile, folderId or searchContent is left out of the request by loadPage;
     * searchContent stays null until a search event sets it.
     */
    private String typeFile = "";
    private String folderId = "";
    private String searchContent = null;

    /**
     * The page requested by load-more; each successful list response sets it to the page after
     * the one it carried.
     */
    private int pageNum = 1;
    /**
     * Sent as "size" on every page request.
     */
    private int pageSize = 15;
    /**
     * Sent as "sortBy"; setSort replaces it and reloads from page 1.
     */
    private String mSort = "time";

    // 是否通过意图进入
    public boolean isIntent = false;

    // 是否可以选择文件夹
    public boolean canSelectFolder = true;

    /**
     * Read from the "select_max_count" extra and passed to the adapter's setMaxSelection; -1 is
     * the value used when the extra is absent.
     */
    public int maxSelectSize = -1;

    /**
     * Set when the move screen is opened and cleared in onResume or when event 2002 arrives; event
     * 2002 causes a reload only while it is set.
     */
    private boolean isMove = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_cloud_disk;
    }


    @Override
    public CloudOperatePresenter createPresenter() {
        return new CloudOperatePresenter(this);
    }

    @Override
    public boolean checkArguments(Bundle bundle) {
        // Reads the host activity's intent rather than the bundle, so these extras must be on the
        // activity that hosts the fragment; the method always returns true.
        folderId = hostActivity.getIntent().getStringExtra("parentId");
        isIntent = hostActivity.getIntent().getBooleanExtra("isIntentAdd", false);
        canSelectFolder = hostActivity.getIntent().getBooleanExtra("can_select_folder", true);
        maxSelectSize = hostActivity.getIntent().getIntExtra("select_max_count", -1);

        // With no parentId, only MyCloudDiskActivity falls back to the user id as the folder;
        // other hosts send no parentId at all.
        if (TextUtils.isEmpty(folderId)) {
            if (hostActivity instanceof MyCloudDiskActivity) {
                folderId = UserSessionUtils.getUserInfo().getUserId();
            }
        }
        return true;
    }

    @Override
    public void initView() {
        cloudListAdapter.setFoldersSelectable(canSelectFolder);
        cloudListAdapter.setMaxSelection(maxSelectSize);

        lyRecyclerView.setAdapter(cloudListAdapter);
        // Refresh and load-more stay off until the first page arrives, when onListLoaded turns
        // both on.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        tvTips.setVisibility(View.GONE);
        rlResourcesAdd.setVisibility(View.GONE);
        llFunction.setVisibility(View.GONE);

        // The add button appears only in MyCloudDiskActivity outside picker mode; in picker mode
        // the toolbar starts in its nothing-selected state.
        if (hostActivity instanceof MyCloudDiskActivity) {
            if (!isIntent) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
                if (hostActivity instanceof MyCloudDiskActivity) {
                    ((MyCloudDiskActivity) hostActivity).updateToolBarState(false, isIntent);
                }
            }
        } else {
            ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        lyRecyclerView.getSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 clears the list when its response arrives, so a refresh replaces the
                // content rather than appending to it.
                loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already holds the page after the last one received, so load-more asks
                // for the next unseen page.
                loadPage(pageNum);
            }
        });

        cloudListAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        // A long press clicks the row's checkbox, so it toggles selection through the same path as
        // tapping the box; returning true consumes the event.
        cloudListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            View checkView = view.findViewById(R.id.ivCheck);
            checkView.performClick();
            return true;
        });
    }

    private boolean isFirstInitData = false;

    /**
     * Loads at most once until an event resets isFirstInitData, so a reload skipped while hidden
     * happens the next time the fragment is shown.
     */
    private void loadOnFirstShow() {
        if (!isFirstInitData) {
            loadPage(1);
            isFirstInitData = true;
        }
    }

    /**
     * The type goes straight into the field, not into an arguments bundle, and loadPage sends it
     * as "type" when it is not empty.
     */
    public static MyCloudDiskFragment newInstance(String type) {
        MyCloudDiskFragment fragment = new MyCloudDiskFragment();
        fragment.typeFile = type;
        return fragment;
    }


    @Override
    public void initData() {
        // Only MyCloudDiskActivity loads at once; other hosts load through setUserVisibleHint or
        // an event.
        if (hostActivity instanceof MyCloudDiskActivity) {
            showLoading();
            loadPage(1);
        }
    }

    /**
     * Restarts at page 1 with the new filter; the old rows stay until the page-1 response clears
     * them.
     */
    public void setFileType(String type) {
        showLoading();
        typeFile = type;
        loadPage(1);
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        showLoading();
        this.mSort = sort;
        loadPage(1);
    }

    /**
     * Sets isCheck on every loaded record directly, then refreshes the rows and the bottom bar.
     */
    public void selectAll(boolean isSelect) {
        for (int i = 0; i < recordsBeans.size(); i++) {
            recordsBeans.get(i).isCheck = isSelect;
        }
        cloudListAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    @Override
    public void onSelectionChanged() {
        updateBottomBar();
    }

    /**
     * Counts checked records and notes whether any checked record has type "0", the type
     * onItemClicked opens as a folder. For example, two checked type "1" items give saveCount 2,
     * so rename is hidden and download is shown; one checked type "0" item gives saveCount 1, so
     * rename is shown and download is hidden.
     */
    public void updateBottomBar() {
        boolean isCheck = false;
        int saveCount = 0;
        boolean isFile = false;
        for (CloudDiskBean.RecordsBean item : recordsBeans) {
            if (item.isCheck) {
                saveCount++;
                isCheck = true;
                if (item.type.equals("0")) {
                    isFile = true;
                }
            }
        }

        // In picker mode the add-to-resources bar shows only when something is checked and no
        // checked item has type "0".
        if (isIntent) {
            rlResourcesAdd.setVisibility(isCheck && !isFile ? View.VISIBLE : View.GONE);
            if (hostActivity instanceof MyCloudDiskActivity) {
                ((MyCloudDiskActivity) hostActivity).updateToolBarState(isCheck, isIntent);
            }
        } else {
            if (isCheck) {
                llFunction.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                if (saveCount == 1) {
                    tvRename.setVisibility(View.VISIBLE);
                } else {
                    tvRename.setVisibility(View.GONE);
                }
                if (isFile) {
                    tvShare.setVisibility(View.GONE);
                    tvDownload.setVisibility(View.GONE);
                } else {
                    tvShare.setVisibility(View.GONE);
                    tvDownload.setVisibility(View.VISIBLE);
                }
            } else {
                // With nothing checked, the action bar hides and the add button returns, but only
                // in MyCloudDiskActivity, the host where initView shows it.
                llFunction.setVisibility(View.GONE);
                if (hostActivity instanceof MyCloudDiskActivity) {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }
            if (hostActivity instanceof MyCloudDiskActivity) {
                ((MyCloudDiskActivity) hostActivity).updateToolBarState(isCheck, isIntent);
            }
        }
    }

    /**
     * Builds the query and leaves out empty fields. For example, page 2 with no type, folder
     * "abc", sort "time" and no search gives {current:2, size:15, parentId:"abc", sortBy:"time"};
     * the reply arrives in onListLoaded.
     */
    public void loadPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(typeFile)) {
            params.put("type", typeFile);
        }
        if (!TextUtils.isEmpty(folderId)) {
            params.put("parentId", folderId);
        }
        if (!TextUtils.isEmpty(mSort)) {
            params.put("sortBy", mSort);
        }
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("name", searchContent);
        }
        presenter.loadList(params);
    }

    /**
     * Picks the first name not used by a loaded type "0" item: the base string, then base(1),
     * base(2) and so on. If the base and base(1) are taken, it returns base(2). Only rows loaded
     * so far are checked, and the loop ends because the set of names is finite.
     */
    public String generateFolderName() {
        String newFolderName = getString(R.string.learn_New_folder);
        Set<String> folderNamesSet = new HashSet<>();

        // 添加现有文件夹到集合中
        for (CloudDiskBean.RecordsBean item : recordsBeans) {
            if (item.type.equals("0")) {
                folderNamesSet.add(item.name);
            }
        }

        int folderNumber = 0;
        while (true) {
            String folderName = folderNumber == 0 ? newFolderName : newFolderName + "(" + folderNumber + ")";
            if (!folderNamesSet.contains(folderName)) {
                return folderName;
            }
            folderNumber++;
        }
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // While any record is checked, a tap toggles that row's checkbox instead of opening it.
        boolean isCheckIng = false;
        for (CloudDiskBean.RecordsBean item : recordsBeans) {
            if (item.isCheck) {
                isCheckIng = true;
            }
        }

        if (isCheckIng) {
            View checkView = view.findViewById(R.id.ivCheck);
            checkView.performClick();
            return;
        }
        CloudDiskBean.RecordsBean item = (CloudDiskBean.RecordsBean) adapter.getData().get(position);
        // A folder opens in a new screen that gets the same extra keys checkArguments reads, so
        // the nested screen keeps picker mode, folder selectability and the selection limit.
        if (item.type.equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", item.name);
            bundle.putString("parentId", item.id);
            bundle.putBoolean("isIntentAdd", isIntent);
            bundle.putBoolean("can_select_folder", canSelectFolder);
            bundle.putInt("select_max_count", maxSelectSize);
            openActivity(hostActivity, RouteConstants.CLOUD_FOLDER, bundle);
        } else if (item.type.equals("1")) {
            // In picker mode a tap on a file toggles its selection instead of opening it.
            if (isIntent) {
                View checkView = view.findViewById(R.id.ivCheck);
                checkView.performClick();
                return;
            }

            // Outside picker mode the file is opened from its link and MIME type; this cast
            // requires the host to be a BaseActivity.
            FileOpenUtils.openFileInDir((BaseActivity) hostActivity,
                    item.fileInfo.fileLink,
                    item.fileInfo.mimeType,
                    item.name);
        }
    }

    /**
     * Sends the ids as a JSON body; the result comes back in onDeleteResult.
     */
    private void onDeleteConfirm(List<String> ids, boolean isConfirm) {
        showLoading();
        presenter.removeFiles(RequestBodyUtils.toJsonBody(ids));
    }

    /**
     * Sends the request only when the popup reports tag 1, and passes the popup's content string
     * to the presenter along with the body; the result comes back in onRenameFileResult.
     */
    private void onRenameResult(int tag, String content, String id) {
        Map<String, Object> params = new HashMap();
        params.put("name", id);

        if (tag == 1) {
            showLoading();
            presenter.renameFile(RequestBodyUtils.toJsonBody(params), content);
        }
    }

    /**
     * The request codes 1, 2 and 3 for the image, video and file pickers are the ones
     * onActivityResult accepts.
     */
    private void handleAddType(BaseSelectFileAddPopup.BaseSelectFileAddType addType) {
        if (addType == BaseSelectFileAddPopup.BaseSelectFileAddType.NEW_FOLDER) {
            XPopup.Builder builder = new XPopup.Builder(hostActivity);
            // The popup is seeded with generateFolderName so the suggested name does not clash
            // with a loaded folder.
            BasePopupView build = new CloudNewFolderPopup(hostActivity, generateFolderName(), (tag, content, id) -> onNewFolderResult(tag, content, id));
            builder.asCustom(build);
            build.show();
        } else if (addType == BaseSelectFileAddPopup.BaseSelectFileAddType.IMAGE) {
            GalleryUtils.openImagePicker(hostActivity, 1);
        } else if (addType == BaseSelectFileAddPopup.BaseSelectFileAddType.VIDEO) {
            GalleryUtils.openVideoPicker(hostActivity, 2);
        } else if (addType == BaseSelectFileAddPopup.BaseSelectFileAddType.ALL) {
            GalleryUtils.openFilePicker(hostActivity, 3);
        }
    }

    /**
     * Only tag 0 creates a folder, using the popup's third value and the current folderId as
     * parent; onCreateFolderResult then reloads.
     */
    private void onNewFolderResult(int tag, String content, String id) {
        if (tag == 0) {
            showLoading();
            presenter.createFolder(id, folderId);
        }
    }

    /**
     * Cleared first because the later calls append. For example, the search "report" with count 3
     * shows "report" in green followed by the related-documents label and "(3)". This is called
     * only for CloudSearchActivity, the only host whose events set searchContent.
     */
    private void updateTipsText(int count) {
        tvTips.setText("");
        SpannableStringBuilder builder = new SpannableStringBuilder(searchContent);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_00C759));
        builder.setSpan(foregroundColorSpan, 0, searchContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.append(builder);
        tvTips.append(getString(R.string.learn_Relevant_documents) + "(" + count + ")");
        tvTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEventBus(EventBusBean eventBean) {
        super.onEventBus(eventBean);
        // A search event is accepted only by a search host; it stores the term and loads page 1
        // now if visible, otherwise on the next show because isFirstInitData was reset.
        if (eventBean.getCode() == 2001 && hostActivity instanceof CloudSearchActivity) {
            searchContent = eventBean.getData().toString();
            isFirstInitData = false;
            if (getUserVisibleHint()) {
                loadPage(1);
            }
        } else if (isMove && eventBean.getCode() == 2002) {
            isFirstInitData = false;
            isMove = false;
            if (getUserVisibleHint()) {
                loadPage(1);
            }
        } else if (eventBean.getCode() == 2003 && eventBean.getData() != null && eventBean.getData().toString().equals(folderId)) {
            isFirstInitData = false;
            if (getUserVisibleHint()) {
                loadPage(1);
            }
        } else if (eventBean.getCode() == 2007 && isIntent) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results with data continue; an unresolved path is dropped without
        // a message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                    String path = FilePathUtils.getPathFromUri(hostActivity, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", path);
                        bundle.putString("parentId", folderId);
                        // currentIndex 1 opens the transfer screen for an upload into the current
                        // folder; the download path uses 0.
                        bundle.putInt("currentIndex", 1);
                        openActivity(hostActivity, RouteConstants.CLOUD_TRANSFER, bundle);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One handler serves every bottom-bar button and the add button, told apart by view id.
     */
    @OnClick({R2.id.ivAdd, R2.id.tvShare, R2.id.tvDownload, R2.id.tvMove, R2.id.tvRename, R2.id.tvDelete, R2.id.rl_resources_add})
    public void onClick(View v) {
        if (v.getId() == R.id.ivAdd) {
            XPopup.Builder builder = new XPopup.Builder(hostActivity);
            BasePopupView build = new BaseSelectFileAddPopup(hostActivity, 0, (type) -> {
                handleAddType(type);
            });
            builder.asCustom(build);
            build.show();
        } else if (v.getId() == R.id.tvShare) {
            IntentFileResAddBean intentFileResAddBean = new IntentFileResAddBean();
            List<IntentFileResAddBean.IntentBean> list = new ArrayList<>();
            // Sharing stops at the first checked type "0" item with a message; otherwise the
            // checked type "1" items are copied in list order.
            for (CloudDiskBean.RecordsBean item : recordsBeans) {
                if (item.isCheck && "0".equals(item.type)) {
                    showMessage(getString(R.string.learn_Folders_cannot_be_shared));
                    return;
                } else if (item.isCheck && item.type.equals("1")) {
                    IntentFileResAddBean.IntentBean bean = new IntentFileResAddBean.IntentBean();
                    bean.id = item.id;
                    bean.name = item.name;
                    bean.type = item.type;
                    bean.createTime = item.createTime;
                    bean.modifiedTime = item.modifiedTime;
                    bean.fileInfo = item.fileInfo;
                    list.add(bean);
                }
            }
            intentFileResAddBean.intentBeans = list;
            Bundle bundle = new Bundle();
            bundle.putInt("share_type", 0);
            bundle.putSerializable("bean", intentFileResAddBean);
            openActivity(hostActivity, RouteConstants.RESOURCE_SHARE, bundle);
        } else if (v.getId() == R.id.tvDownload) {
            // Download waits for storage permission; only checked type "1" items with fileInfo are
            // sent, using their CDN link, and nothing opens if none qualify.
            PermissionUtils.requestPermissions(getActivity(),
                    PermissionUtils.mergePermissions(PermissionUtils.storagePermissions), new ApiSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean t) {
                            if (t) {
                                List<CloudDownloadIntentBean.IntentFileBean> list = new ArrayList<>();
                                for (CloudDiskBean.RecordsBean item : recordsBeans) {
                                    if (item.isCheck && item.type.equals("1")) {
                                        if (item.fileInfo != null) {
                                            CloudDownloadIntentBean.IntentFileBean bean = new CloudDownloadIntentBean.IntentFileBean();
                                            bean.fileName = item.name;
                                            bean.filePath = item.fileInfo.cdnFileLink;
                                            list.add(bean);
                                        }
                                    }
                                }
                                if (list.size() > 0) {
                                    CloudDownloadIntentBean intentBean = new CloudDownloadIntentBean();
                                    intentBean.files = list;
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("currentIndex", 0);
                                    bundle.putSerializable("downloadBeans", intentBean);
                                    openActivity(hostActivity, RouteConstants.CLOUD_TRANSFER, bundle);
                                }
                            } else {
                                showMessage(getString(R.string.learn_Permission_refuse_tips));
                            }
                        }
                    });
        } else if (v.getId() == R.id.tvMove) {
            ArrayList<String> list = new ArrayList<>();
            for (CloudDiskBean.RecordsBean item : recordsBeans) {
                if (item.isCheck) {
                    list.add(item.id);
                }
            }
            // Arms isMove so that the 2002 event reloads this list.
            isMove = true;
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("diskIds", list);
            openActivity(hostActivity, RouteConstants.CLOUD_MOVE, bundle);
        } else if (v.getId() == R.id.tvRename) {
            // This local folderId hides the field; if several items are checked the last one wins,
            // although the rename button shows only for exactly one.
            String folderName = "";
            String folderId = "";
            for (CloudDiskBean.RecordsBean item : recordsBeans) {
                if (item.isCheck) {
                    folderId = item.id;
                    folderName = item.name;
                }
            }
            XPopup.Builder builder = new XPopup.Builder(hostActivity);
            builder.l(false);
            BasePopupView build = new CloudNewFolderPopup(hostActivity, folderName, folderId, (tag, content, id) -> onRenameResult(tag, content, id));
            builder.asCustom(build);
            build.show();
        } else if (v.getId() == R.id.tvDelete) {
            // The ids are gathered before the popup opens and captured by the callback, so later
            // selection changes do not alter what gets deleted.
            List<String> list = new ArrayList<>();
            for (CloudDiskBean.RecordsBean item : recordsBeans) {
                boolean hasChildFolder = false;
                if (item.isCheck) {
                    list.add(item.id);
                    hasChildFolder = item.hasChildren;
                }
            }
            XPopup.Builder builder = new XPopup.Builder(hostActivity);
            builder.l(false);
            BasePopupView build = new BaseTransferDelConfirmPopup(hostActivity, getString(R.string.learn_Select_the_target_folder), false, (tag) -> {
                onDeleteConfirm(list, tag);
            });
            builder.asCustom(build);
            build.show();
        } else if (v.getId() == R.id.rl_resources_add) {
            IntentFileResAddBean intentFileResAddBean = new IntentFileResAddBean();
            List<IntentFileResAddBean.IntentBean> list = new ArrayList<>();
            // Only checked type "1" items are sent; the event is posted only in picker mode.
            for (CloudDiskBean.RecordsBean item : recordsBeans) {
                if (item.isCheck && item.type.equals("1")) {
                    IntentFileResAddBean.IntentBean bean = new IntentFileResAddBean.IntentBean();
                    bean.id = item.id;
                    bean.name = item.name;
                    bean.type = item.type;
                    bean.createTime = item.createTime;
                    bean.modifiedTime = item.modifiedTime;
                    bean.fileInfo = item.fileInfo;
                    list.add(bean);
                }
            }
            intentFileResAddBean.intentBeans = list;
            if (isIntent) {
                EventBusUtils.postEvent(2007, intentFileResAddBean);
            }
        }
    }

    @Override
    public void onListLoaded(boolean result, String msg, CloudDiskBean cloudDiskBean) {
        // Loading and the refresh or load-more indicators always end, whether the request
        // succeeded or failed.
        hideLoading();
        lyRecyclerView.finishRefreshAndLoadMore(result);
        if (result) {
            if (cloudDiskBean != null) {
                // Page 1 replaces the list and turns refresh and load-more on; for a search host
                // it also updates the history and the result-count tip.
                if (cloudDiskBean.current == 1) { // 第一页
                    recordsBeans.clear();
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    if (getActivity() instanceof CloudSearchActivity) {
                        ((CloudSearchActivity) getActivity()).showSearchHistory();
                        updateTipsText(cloudDiskBean.total);
                    }
                }
                recordsBeans.addAll(cloudDiskBean.records);
                // For example, current 2 of 2 pages sets pageNum to 3 and marks the end with true;
                // current 1 of 1 calls it with false.
                pageNum = cloudDiskBean.current + 1;
                if (cloudDiskBean.current >= cloudDiskBean.pages) { // 最后一页
                    lyRecyclerView.finishLoadMoreWithNoMoreData(cloudDiskBean.current > 1);
                }

                // An empty first page picks an empty view by host; in picker mode the
                // MyCloudDiskActivity view hides its tip.
                if (cloudDiskBean.current == 1 && recordsBeans.isEmpty()) {
                    if (hostActivity instanceof MyCloudDiskActivity) {
                        View view = LayoutInflater.from(hostActivity).inflate(R.layout.view_cloud_transfer_empty_mydisk, null);
                        view.findViewById(R.id.tvTips).setVisibility(isIntent ? View.GONE : View.VISIBLE);
                        lyRecyclerView.setEmptyView(view);
                    } else if (hostActivity instanceof CloudSearchActivity) {
                        lyRecyclerView.setEmptyView(R.drawable.icon_empty,
                                getString(R.string.learn_The_search_results_are_empty));
                    } else {
                        lyRecyclerView.setEmptyView();
                    }
                }
                cloudListAdapter.notifyDataSetChanged();
            }
            // Runs even when the response body is null, so the bars always match the current
            // checks.
            updateBottomBar();
        } else if (recordsBeans.isEmpty()) {
            lyRecyclerView.setErrorView();
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onDeleteResult(boolean isSuccess, String msg) {
        // Delete, rename and create all react alike: on success they reload from page 1 under a
        // new loading state; on failure they show the message.
        hideLoading();
        if (isSuccess) {
            showLoading();
            loadPage(1);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onRenameFileResult(boolean isSuccess, String msg) {
        hideLoading();
        if (isSuccess) {
            showLoading();
            loadPage(1);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onCreateFolderResult(boolean isSuccess, String msg) {
        hideLoading();
        if (isSuccess) {
            showLoading();
            loadPage(1);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the view exists, since loadPage's results touch bound views.
        if (isVisibleToUser && createViewFinish) {
            loadOnFirstShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears isMove when the fragment resumes, so a 2002 event that arrives afterwards does
        // not reload.
        isMove = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Marks the view as created before the base class inflates the layout.
        createViewFinish = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
