/*
 * Shows one directory of teaching resources as a paged, selectable list and runs the actions on
 * the selected items. Folders have type "0" and files type "1". loadPage sends a query to the
 * presenter, and the ResourceView callbacks bring the results back; they replace or extend the
 * records list that the adapter also displays. Each record's isCheck flag is the only selection
 * state, and updateBottomBar rebuilds the bottom bar from it after each change. Event-bus codes
 * tie screens together: search keywords, reloads after moves and uploads, cloud-disk picks and
 * closing picker screens.
 */
package com.pelnevel.android.teaching_res.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import com.google.gson.JsonArray;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpFragment;
import com.pelnevel.android.base.bean.IntentFileResAddBean;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.FilePathUtils;
import com.pelnevel.android.base.utils.GalleryUtils;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.FileOpenUtils;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.widget.BaseSelectFileAddPopup;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.ly_android_library.activity.BaseActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.PermissionUtils;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.resource.ResourceView;
import com.pelnevel.android.teaching_res.activity.TeachingResSearchActivity;
import com.pelnevel.android.teaching_res.activity.TeachingResourcesActivity;
import com.pelnevel.android.teaching_res.adapter.TeachingResourcesAdapter;
import com.pelnevel.android.teaching_res.presenter.TeachingResListPresenter;
import com.pelnevel.android.teaching_res.bean.TeachingResDownloadIntentBean;
import com.pelnevel.android.teaching_res.widget.TeachingResNewFolderPopup;
import com.pelnevel.android.teaching_res.widget.TeachingResTransferDelConfirmPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 教学资源列表
 */
public class TeachingResourcesFragment extends LyLearnBaseMvpFragment<TeachingResListPresenter> implements ResourceView, TeachingResourcesAdapter.SelectionListener {
    @BindView(3478)
    LyRecyclerView lyRecyclerView;
    @BindView(3457)
    LinearLayout llFunction;
    @BindView(3775)
    TextView tvShare;
    @BindView(3760)
    TextView tvDownload;
    @BindView(3765)
    TextView tvMove;
    @BindView(3771)
    TextView tvRename;
    @BindView(3759)
    TextView tvDelete;
    @BindView(3770)
    TextView tvRelease;
    @BindView(3399)
    ImageView ivAdd;
    @BindView(3781)
    TextView tvTips;
    @BindView(3618)
    RelativeLayout rlResourcesAdd;//添加到资源列表

    /**
     * Set after the first lazy load from setUserVisibleHint so that later visibility changes don't
     * reload; the event handlers clear it so the next lazy pass loads again.
     */
    private boolean loadRequested = false;
    /**
     * Set in onCreateView; setUserVisibleHint ignores visibility before this is true, since
     * loading and its callbacks touch the bound views.
     */
    private boolean viewCreated = false;
    /**
     * The adapter is built on this same list instance, so clearing or appending here and then
     * notifying the adapter is how the display changes.
     */
    private List<TeachingResourcesBean.RecordsBean> records = new ArrayList<>();
    private TeachingResourcesAdapter adapter = new TeachingResourcesAdapter(records, this);
    public String courseId = "";//课程Id
    public String parentId = "";//目录id
    public String classId = "";//班级 id
    /**
     * Set only by event 2004 in the search host; loadPage sends it as resourceName only when it is
     * non-empty.
     */
    private String keyword = null;//搜索关键字
    private boolean excludePublishInfo = false;
    /**
     * Next page for load-more. It is reset to 1 when page 1 arrives and raised after each
     * successful page, so it is 2 once page 1 is shown.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Optional filter sent as "type"; when empty, no type filter is sent.
     */
    private String resourceType = "";
    public String sortBy="time";//排序
    public boolean teaching = true;//是否教学资源
    /**
     * Picker mode: tapping a file toggles its selection, and the bottom bar offers only "add to
     * resource list" instead of the edit actions.
     */
    public boolean intentAdd = false;
    public boolean canSelectFolder = true;//是否可以选择文件夹
    public int selectMaxCount = -1;//文件选择最大数量
    /**
     * Set just before the move or cloud-disk screen opens, so that only this fragment acts on
     * events 2005 and 2007; both flags are cleared in onResume.
     */
    private boolean awaitingMoveResult = false;
    private boolean awaitingCloudResult = false;

    @Override
    public void onCheckChanged() {
        updateBottomBar();
    }

    @Override
    public void onResourceRenamed(boolean success, String msg) {
        // On success the spinner is shown again at once so it covers the reload of page 1; on
        // failure only the message is shown.
        hideLoading();
        if (success) {
            showLoading();
            loadPage(1);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onResourceUploaded(boolean success, String msg) {
        hideLoading();
        if (success) {
            EventBusUtils.postEvent(2006, parentId);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onResourcesLoaded(boolean success, String msg, TeachingResourcesBean bean) {
        hideLoading();
        // Ends the refresh or load-more animation whether or not the request succeeded.
        lyRecyclerView.finishRefreshAndLoadMore(success);
        if (success) {
            if (bean != null) {
                // The old rows are cleared only here, so during a refresh they stay on screen
                // until the new first page has arrived.
                if (bean.current == 1) {
                    records.clear();
                    pageIndex = 1;
                    // Refresh and load-more start disabled in initView; they are turned on only
                    // when a first page succeeds.
                    lyRecyclerView.setRefreshAndLoadMoreEnable(true, true);
                    if (hostActivity instanceof TeachingResSearchActivity) {
                        ((TeachingResSearchActivity) getActivity()).showSearchResults();
                        //显示搜索提示
                        showSearchTips(bean.total);
                    }
                }
                records.addAll(bean.records);
                // Page 1 resets pageIndex to 1, so after this increment it names the next page to
                // fetch.
                pageIndex++;
                if (bean.current >= bean.pages) {
                    // The argument is bean.current > 1, so it is false when everything fit on the
                    // first page.
                    lyRecyclerView.finishLoadMoreWithNoMoreData(bean.current > 1);
                }
                // The empty view depends on the host. The folder screen inflates its own layout,
                // hiding the add hints for non-teaching lists or picker mode. Search gets an
                // empty-results message, and other hosts get the default view.
                if (bean.current == 1 && records.isEmpty()) {
                    if (hostActivity instanceof TeachingResourcesActivity) {
                        //空
                        View empty = LayoutInflater.from(hostActivity).inflate(R.layout.view_teaching_res_empty, null);
                        if (!teaching){
                            empty.findViewById(R.id.tvAddTips).setVisibility(View.GONE);
                            empty.findViewById(R.id.tvTips).setVisibility(View.GONE);
                            ((TextView) empty.findViewById(R.id.tvEmpty)).setText(getString(R.string.learn_The_teacher_hasnt_released_the_learning_resources_yet));
                        }
                        if (intentAdd) {
                            empty.findViewById(R.id.tvAddTips).setVisibility(View.GONE);
                            empty.findViewById(R.id.tvTips).setVisibility(View.GONE);
                        }
                        lyRecyclerView.setEmptyView(empty);
                    } else if (hostActivity instanceof TeachingResSearchActivity) {
                        lyRecyclerView.setEmptyView(R.drawable.icon_empty, getString(R.string.learn_The_search_results_are_empty));
                    } else {
                        lyRecyclerView.setEmptyView();
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // Recomputed because page 1 replaces the records, which drops any selection the bar
            // was showing.
            updateBottomBar();
        } else {
            // The error view is used only when nothing is shown; otherwise the loaded rows stay
            // and only the message appears.
            if (records.isEmpty()) {
                lyRecyclerView.setErrorView();
            } else {
                showMessage(msg);
            }
        }
    }

    @Override
    public void onResourcesPublished(boolean success, String msg) {
        hideLoading();
        if (success) {
            showLoading();
            loadPage(1);
        } else
            showMessage(msg);
    }

    @Override
    public void onResourceDeleted(boolean success, String msg) {
        hideLoading();
        if (success) {
            showLoading();
            loadPage(1);
        } else
            showMessage(msg);
    }

    @Override
    public void onFolderCreated(boolean success, String msg) {
        hideLoading();
        if (success) {
            showLoading();
            loadPage(1);
        } else
            showMessage(msg);
    }

    @Override
    public void initView() {
        lyRecyclerView.setAdapter(adapter);
        // Folder selection and the selection limit are passed to the adapter from the values read
        // out of the host intent.
        adapter.setAllowFolderSelect(canSelectFolder);
        adapter.setMaxSelectCount(selectMaxCount);
        // Paging gestures stay off until onResourcesLoaded gets a first page.
        lyRecyclerView.setRefreshAndLoadMoreEnable(false, false);
        tvTips.setVisibility(View.GONE);
        rlResourcesAdd.setVisibility(View.GONE);
        llFunction.setVisibility(View.GONE);
        // Modified time is shown only for teaching resources.
        adapter.setShowModifiedTime(teaching);
        if (teaching) {
            // The add button appears only in the folder screen and never in picker mode.
            if (hostActivity instanceof TeachingResourcesActivity && !intentAdd)
                ivAdd.setVisibility(View.VISIBLE);
            else
                ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Only the folder-screen host loads at once; other hosts load on becoming visible or when
        // a search keyword arrives.
        if (hostActivity instanceof TeachingResourcesActivity) {
            showLoading();
            loadPage(1);
        }
    }

    @Override
    public boolean checkArguments(Bundle arguments) {
        // Reads the host activity's intent, not the fragment arguments. courseID falls back to
        // parentId, so a screen opened with only parentId uses it as the course id too.
        parentId = hostActivity.getIntent().getStringExtra("parentId");
        courseId = hostActivity.getIntent().getStringExtra("courseID");
        if (TextUtils.isEmpty(courseId))
            courseId = parentId;
        classId = hostActivity.getIntent().getStringExtra("classId");
        teaching = hostActivity.getIntent().getBooleanExtra("isTeaching", true);
        intentAdd = hostActivity.getIntent().getBooleanExtra("isIntentAdd", false);
        canSelectFolder = hostActivity.getIntent().getBooleanExtra("can_select_folder", true);
        selectMaxCount = hostActivity.getIntent().getIntExtra("select_max_count", -1);
        // A teaching list without a parentId is rejected; a non-teaching list may have none.
        if (TextUtils.isEmpty(parentId) && teaching)
            return false;
        return true;
    }

    @Override
    public TeachingResListPresenter createPresenter() {
        return new TeachingResListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning here ends any pending move or cloud-disk wait, so events 2005 and 2007 are
        // acted on only while the other screen is in front.
        awaitingMoveResult = false;
        awaitingCloudResult = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1, 2 and 3 match the image, video and file pickers opened from the add
        // popup. The picked Uri is turned into a path and handed to the upload screen with this
        // directory as the parent; an empty path does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //1:图片；2:视频；3:全部文件
            if (requestCode == 1
                    || requestCode == 2
                    || requestCode == 3) {
                Uri localUri = data.getData();
                String filePath = FilePathUtils.getPathFromUri(hostActivity, localUri);
                if (!TextUtils.isEmpty(filePath)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", filePath);
                    bundle.putString("parentId", parentId);
                    bundle.putInt("currentIndex", 1);
                    openActivity(hostActivity, RouteConstants.UPLOAD_RESOURCE, bundle);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Pull-to-refresh always starts at page 1, and load-more asks for pageIndex, which the
        // last successful load set.
        lyRecyclerView.getSmartRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(pageIndex);
            }
        });
        // There is no separate edit-mode flag: if any record is checked, a tap toggles that row's
        // check box instead of opening it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            boolean isEditMode = false;
            for (TeachingResourcesBean.RecordsBean bean : records) {
                if (bean.isCheck) {
                    isEditMode = true;
                    break;
                }
            }
            if (isEditMode) {
                //编辑模式
                View sub = view.findViewById(R.id.ivCheck);
                sub.performClick();
            } else {
                Bundle bundle = new Bundle();
                TeachingResourcesBean.RecordsBean bean = (TeachingResourcesBean.RecordsBean) adapter.getData().get(position);
                // A folder opens a nested screen with this folder's id as parentId and the same
                // picker, teaching and limit extras, so those settings carry down the tree.
                if (bean.type.equals("0")) {
                    bundle.putString("title", bean.name);
                    bundle.putString("parentId", bean.id);
                    bundle.putString("courseID", courseId);
                    bundle.putString("classId", classId);
                    bundle.putBoolean("isIntentAdd", intentAdd);
                    bundle.putBoolean("isTeaching", teaching);
                    bundle.putBoolean("can_select_folder", canSelectFolder);
                    bundle.putInt("select_max_count", selectMaxCount);
                    openActivity(hostActivity, RouteConstants.TEACHING_RESOURCES, bundle);
                } else if (bean.type.equals("1")) {
                    // In picker mode a file tap selects it; otherwise the file is opened from its
                    // link and MIME type.
                    if (intentAdd) {
                        View sub = view.findViewById(R.id.ivCheck);
                        sub.performClick();
                    } else {
                        FileOpenUtils.openFile((BaseActivity) hostActivity, bean.fileInfo.fileLink, bean.fileInfo.mimeType);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Long press clicks the row's check box, which is how the first selection, and so edit
            // mode, begins.
            view.findViewById(R.id.ivCheck).performClick();
            return true;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recorded before the view exists so setUserVisibleHint knows views will be bound.
        viewCreated = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips hidden pages and calls that come before the view is created.
        if (!isVisibleToUser || !viewCreated)
            return;
        loadDataIfNeeded();
    }

    private void loadDataIfNeeded() {
        // Loads page 1 at most once until an event clears loadRequested.
        if (!loadRequested) {
            loadPage(1);
            loadRequested = true;
        }
    }

    public void setAllChecked(boolean isChecked) {
        // Flags change on the shared records, so one adapter refresh redraws every row.
        for (TeachingResourcesBean.RecordsBean bean : records) {
            bean.isCheck = isChecked;
        }
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    /**
     * 更新底部操作栏
     */
    public void updateBottomBar() {
        // Scans every record once, counting the selected items and noting whether any is a folder
        // or an unpublished file. Example: one unpublished file checked shows the bar with rename
        // and an enabled release. Adding a folder to the selection hides both.
        boolean isEdit = false;
        int selectedCount = 0;//选中个数
        //是否包含文件夹
        boolean isContainsFolder = false;
        boolean unreleased = false;//未发布
        for (TeachingResourcesBean.RecordsBean bean : records) {
            if (bean.isCheck) {
                isEdit = true;
                selectedCount++;
                if (bean.type.equals("0")) {
                    //是文件夹
                    isContainsFolder = true;
                } else if (bean.type.equals("1")) {
                    //是否包含未发布文件
                    if (bean.isPublished.equals("0")) {
                        unreleased = true;
                    }
                }
            }
        }
        if (intentAdd) {
            // Picker mode: the add-to-list bar shows only when at least one item is selected and
            // none of them is a folder.
            if (!isEdit || isContainsFolder) {
                //没有选中或包含（文件夹）
                rlResourcesAdd.setVisibility(View.GONE);
            } else {
                rlResourcesAdd.setVisibility(View.VISIBLE);
            }
            if (hostActivity instanceof TeachingResourcesActivity) {
                ((TeachingResourcesActivity) hostActivity).updateToolBarForSelection(isEdit);
            }
        } else {
            if (isEdit) {
                llFunction.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                // Rename needs exactly one selected item, because the rename handler takes its id
                // and name from the checked record.
                if (selectedCount == 1) {
                    tvRename.setVisibility(View.VISIBLE);
                } else {
                    tvRename.setVisibility(View.GONE);
                }
                if (isContainsFolder) {
                    //没必要发布
                    tvRelease.setVisibility(View.GONE);
                } else {
                    tvRelease.setVisibility(View.VISIBLE);
                    // Release stays visible but disabled when every selected file is already
                    // published.
                    tvRelease.setEnabled(unreleased);
                }
                // Share and download are always hidden while items are selected.
                tvShare.setVisibility(View.GONE);
                tvDownload.setVisibility(View.GONE);
            } else {
                llFunction.setVisibility(View.GONE);
                // The add button comes back only in the folder host and only for teaching lists.
                if (hostActivity instanceof TeachingResourcesActivity && teaching) {
                    ivAdd.setVisibility(View.VISIBLE);
                }
            }
            if (hostActivity instanceof TeachingResourcesActivity) {
                ((TeachingResourcesActivity) hostActivity).updateToolBarForSelection(isEdit);
            }
        }
    }

    public static TeachingResourcesFragment newInstance(String resourceType) {
        TeachingResourcesFragment fragment = new TeachingResourcesFragment();
        // The type filter is set on the instance here rather than through fragment arguments.
        fragment.resourceType = resourceType;
        return fragment;
    }

    public void setResourceType(String resourceType) {
        // A new filter restarts from page 1 behind a spinner.
        showLoading();
        this.resourceType = resourceType;
        loadPage(1);
    }

    private void showSearchTips(int count) {
        // Builds the tip as the keyword in green followed by the label and the total. Example:
        // keyword "math" with total 12 shows a green "math", then the label and "(12)".
        tvTips.setText("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(keyword);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_00C759));
        spannableStringBuilder.setSpan(colorSpan, 0, keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.append(spannableStringBuilder);
        tvTips.append(getString(R.string.learn_Relevant_documents) + "(" + count + ")");
        tvTips.setVisibility(View.VISIBLE);
    }

    /**
     * 排序
     */
    public void setSortBy(String sortBy){
        // Changes the sort key sent as sortBy and reloads from page 1.
        showLoading();
        this.sortBy = sortBy;
        loadPage(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_resources;
    }

    public void loadPage(int page) {
        // Builds the query: "current" is the 1-based page and "size" is always 15, and each
        // optional value is sent only when non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(resourceType)) {
            params.put("type", resourceType);
        }
        if (!TextUtils.isEmpty(parentId)) {
            if (hostActivity instanceof TeachingResSearchActivity) {
                params.put("parentId", parentId);
            } else
                params.put("parentId", parentId);
        }
        if (!TextUtils.isEmpty(classId))
            params.put("classId", classId);
        if (!TextUtils.isEmpty(sortBy))
            params.put("sortBy",sortBy);
        if (!TextUtils.isEmpty(keyword))
            params.put("resourceName", keyword);
        // Teaching lists call loadResources with isExcludePublishInfo; other lists call
        // loadResourcesByFilter without it.
        if (teaching) {
            params.put("isExcludePublishInfo", excludePublishInfo);
            presenter.loadResources(params);
        } else {
            presenter.loadResourcesByFilter(params);
        }
    }


    /**
     * 新建文件夹名称
     */
    public String newFolderName() {
        // Finds the first free default name among the folders loaded so far. Example: with "New
        // folder" and "New folder(1)" present, i reaches 2 and "New folder(2)" is returned.
        String name = getString(R.string.learn_New_folder);
        //获取所有目录的名字
        Set<String> names = new HashSet<>();
        for (TeachingResourcesBean.RecordsBean bean : records) {
            if (bean.type.equals("0")) {
                //0:目录；1:文件
                names.add(bean.name);
            }
        }
        int i = 0;
        // Ends because the set of names is finite and i keeps growing.
        while (true) {
            String folderName = "";
            if (i != 0) {
                folderName = name + "(" + i + ")";
            } else {
                folderName = name;
            }
            if (!names.contains(folderName)) {
                return folderName;
            }
            i++;
        }
    }

    /**
     * 新建文件夹
     */
    private void createFolder(int type, String id, String name) {
        // Only type 0 creates anything; the new folder is placed in the current parentId, and the
        // result arrives in onFolderCreated.
        if (type == 0) {//新建文件夹
            showLoading();
            presenter.createFolder(name, parentId);
        }
    }

    /**
     * 重命名 - (type = 1:重命名文件夹)
     */
    private void renameFolder(int type, String updateId, String courseNewName) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", courseNewName);
        // Only type 1 sends the request: a JSON body {"name": courseNewName} for updateId,
        // answered through onResourceRenamed.
        if (type == 1) {
            showLoading();
            presenter.renameResource(RequestBodyUtils.toJsonBody(params), updateId);
        }
    }

    /**
     * 删除
     */
    private void deleteResources(JsonArray resourceIds, boolean deleteChildren) {
        // Sends the ids as resourceIds in a JSON body; the outcome arrives in onResourceDeleted,
        // which reloads page 1.
        Map<String, Object> params = new HashMap<>();
        params.put("resourceIds", resourceIds);
        showLoading();
        presenter.deleteResources(RequestBodyUtils.toJsonBody(params));
    }

    /**
     * 发布
     */
    private void releaseResources() {
        JsonArray resourceIds = new JsonArray();
        for (TeachingResourcesBean.RecordsBean bean : records) {
            // Only checked, unpublished files are sent; folders and published files are skipped
            // even if checked.
            if (bean.isCheck && bean.type.equals("1") && bean.isPublished.equals("0")) {
                resourceIds.add(bean.id);
            }
        }
        JsonArray classIds = new JsonArray();
        // classIds stays an empty JSON array when no class id was given.
        if (!TextUtils.isEmpty(classId)) {
            classIds.add(classId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("resourceIds", resourceIds);
        params.put("classIds", classIds);
        showLoading();
        presenter.publishResources(RequestBodyUtils.toJsonBody(params));
    }

    /**
     * Returns true for an empty list, since no record is unchecked.
     */
    public boolean isAllChecked() {
        boolean isAllChecked = true;
        for (TeachingResourcesBean.RecordsBean bean : records) {
            if (!bean.isCheck) {
                isAllChecked = false;
            }
        }
        return isAllChecked;
    }

    @OnClick({3399, 3775, 3760, 3765, 3771, 3759, 3770, 3618})
    public void onClick(View view) {
        // One handler serves all the bound buttons and tells them apart by view id.
        if (view.getId() == R.id.ivAdd) {
            //添加
            BasePopupView addPopup = new XPopup.Builder(hostActivity)
                    .asCustom(new BaseSelectFileAddPopup(hostActivity, 1, type -> {
                        // The name popup opens prefilled with a unique default name, and its
                        // confirm callback goes to createFolder.
                        if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.NEW_FOLDER) {
                            //新建文件夹
                            BasePopupView folderPopup = new XPopup.Builder(hostActivity)
                                    .asCustom(new TeachingResNewFolderPopup(hostActivity, newFolderName(), this::createFolder));
                            folderPopup.show();
                        } else if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.IMAGE) {
                            //图片
                            GalleryUtils.openImagePicker(hostActivity, 1);
                        } else if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.VIDEO) {
                            //视频
                            GalleryUtils.openVideoPicker(hostActivity, 2);
                        } else if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.ALL) {
                            //全部文件
                            GalleryUtils.openFilePicker(hostActivity, 3);
                        } else if (type == BaseSelectFileAddPopup.BaseSelectFileAddType.CLOUD_DISK) {
                            //云空间
                            Bundle bundle = new Bundle();
                            // Flag set before the cloud disk opens in picker mode with folder
                            // selection off; the event 2007 handler then uploads the returned
                            // picks here.
                            awaitingCloudResult = true;
                            bundle.putBoolean("isIntentAdd", true);
                            bundle.putBoolean("can_select_folder", false);
                            openActivity(hostActivity, RouteConstants.CLOUD_DISK, bundle);
                        }
                    }));
            // The add popup picks one of five sources; the image, video and file pickers use
            // request codes 1 to 3, which onActivityResult matches.
            addPopup.show();
        } else if (view.getId() == R.id.tvShare) {
            //分享
            navigateByPath(RouteConstants.SHARE_RESOURCE);
        } else if (view.getId() == R.id.tvDownload) {
            //下载
            PermissionUtils.requestPermissions(getActivity(), PermissionUtils.mergePermissions(new String[][]{PermissionUtils.storagePermissions}), new ApiSubscriber<Boolean>() {
                @Override
                public void onSuccess(Boolean isGrant) {
                    // After storage permission is granted, collects checked files that have
                    // fileInfo and uses their CDN link; folders are skipped, and nothing opens if
                    // no file qualifies.
                    if (isGrant) {
                        List<TeachingResDownloadIntentBean.IntentFileBean> downloadBeans = new ArrayList<>();
                        for (TeachingResourcesBean.RecordsBean bean : records) {
                            if (bean.isCheck && bean.type.equals("1") && bean.fileInfo != null) {
                                TeachingResDownloadIntentBean.IntentFileBean fileBean = new TeachingResDownloadIntentBean.IntentFileBean();
                                fileBean.fileName = bean.name;
                                fileBean.filePath = bean.fileInfo.cdnFileLink;
                                downloadBeans.add(fileBean);
                            }
                        }
                        if (downloadBeans.size() > 0) {
                            TeachingResDownloadIntentBean intentBean = new TeachingResDownloadIntentBean();
                            intentBean.files = downloadBeans;
                            Bundle bundle = new Bundle();
                            bundle.putInt("currentIndex", 0);
                            bundle.putSerializable("downloadBeans", intentBean);
                            openActivity(hostActivity, RouteConstants.DOWNLOAD_RESOURCE, bundle);
                        }
                    } else {
                        showMessage(getString(R.string.learn_Permission_refuse_tips));
                    }
                }
            });
        } else if (view.getId() == R.id.tvMove) {
            //移动
            ArrayList<String> resourceIds = new ArrayList<>();
            // Every checked id is sent, folders included, with courseId as the parent given to the
            // move screen.
            for (TeachingResourcesBean.RecordsBean bean : records) {
                if (bean.isCheck) {
                    resourceIds.add(bean.id);
                }
            }
            // Set before the move screen opens so the later 2005 event triggers a reload here.
            awaitingMoveResult = true;
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("resourceIds", resourceIds);
            bundle.putString("parentId", courseId);
            bundle.putString("classId", classId);
            openActivity(hostActivity, RouteConstants.MOVE_RESOURCE, bundle);
        } else if (view.getId() == R.id.tvRename) {
            //重命名文件夹
            String selectedId = "";
            String name = "";
            // Takes the id and name of the last checked record, which is the only one because
            // rename is shown just for a single selection.
            for (TeachingResourcesBean.RecordsBean bean : records) {
                if (bean.isCheck) {
                    selectedId = bean.id;
                    name = bean.name;
                }
            }
            BasePopupView folderPopup = new XPopup.Builder(hostActivity)
                    .l(false)
                    .asCustom(new TeachingResNewFolderPopup(hostActivity, name, selectedId, this::renameFolder));
            folderPopup.show();
        } else if (view.getId() == R.id.tvDelete) {
            //删除
            JsonArray ids = new JsonArray();
            // Collects the ids of all checked records, files and folders alike.
            for (TeachingResourcesBean.RecordsBean bean : records) {
                if (bean.isCheck) {
                    ids.add(bean.id);
                    boolean hasChildren = bean.hasChildren;
                }
            }
            String title = getString(R.string.learn_Select_the_target_folder);
            //删除对话框
            BasePopupView deleteDialog = new XPopup.Builder(hostActivity)
                    .l(false)
                    .asCustom(new TeachingResTransferDelConfirmPopup(hostActivity, title, false, isFolder -> {
                        // The popup's boolean is passed on as the second argument of
                        // deleteResources.
                        deleteResources(ids, isFolder);
                    }));
            deleteDialog.show();
        } else if (view.getId() == R.id.tvRelease) {
            //发布
            PopupUtils.showConfirm(hostActivity, "", getString(R.string.learn_Release_tips), () -> {
                // Publishing runs only after the confirmation dialog is accepted.
                releaseResources();
            });
        } else if (view.getId() == R.id.rl_resources_add) {
            //添加到资源列表
            IntentFileResAddBean intentFileResAddBean = new IntentFileResAddBean();
            List<IntentFileResAddBean.IntentBean> intentBeans = new ArrayList<>();
            // Only checked files are copied into the result; checked folders are left out.
            for (TeachingResourcesBean.RecordsBean bean : records) {
                if (bean.isCheck && bean.type.equals("1")) {
                    IntentFileResAddBean.IntentBean intentBean = new IntentFileResAddBean.IntentBean();
                    intentBean.id = bean.id;
                    intentBean.name = bean.name;
                    intentBean.type = bean.type;
                    intentBean.createTime = bean.createTime;
                    intentBean.modifiedTime = bean.modifiedTime;
                    intentBean.fileInfo = bean.fileInfo;
                    intentBeans.add(intentBean);
                }
            }
            intentFileResAddBean.intentBeans = intentBeans;
            // The picks are posted as event 2008, and each picker-mode fragment receiving it
            // finishes its host activity.
            if (intentAdd)
                EventBusUtils.postEvent(2008, intentFileResAddBean);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // A search keyword applies only in the search host: it replaces keyword and reloads page 1
        // if visible, or leaves loadRequested false so the next visible pass loads.
        if (eventBusBean.getCode() == 2004 && hostActivity instanceof TeachingResSearchActivity) {
            keyword = eventBusBean.getData().toString();
            loadRequested = false;
            if (getUserVisibleHint()) {
                loadPage(1);
            }
        } else if (awaitingMoveResult && eventBusBean.getCode() == 2005) {
            // Acts on 2005 only after this fragment started a move, and clears the wait so a
            // second event does nothing.
            loadRequested = false;
            awaitingMoveResult = false;
            if (getUserVisibleHint()) {
                loadPage(1);
            }
        } else if (eventBusBean.getCode() == 2006 && eventBusBean.getData() != null) {
            // Reloads only the instance showing the directory whose id came with the event.
            if (eventBusBean.getData().toString().equals(parentId)) {
                loadRequested = false;
                if (getUserVisibleHint()) {
                    loadPage(1);
                }
            }
        } else if (eventBusBean.getCode() == 2007 && awaitingCloudResult) {
            //云空间添加资源成功回调
            if (eventBusBean.getData() != null) {
                // Each picked item becomes an {"id", "name"} map. The list is sent as fileInfo
                // with fileSource 2 into this directory, and onResourceUploaded then posts 2006 to
                // refresh it.
                IntentFileResAddBean intentFileResAddBean = (IntentFileResAddBean) eventBusBean.getData();
                List<Object> resIds = new ArrayList<>();
                if (intentFileResAddBean != null && intentFileResAddBean.intentBeans != null) {
                    for (IntentFileResAddBean.IntentBean intentBean : intentFileResAddBean.intentBeans) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", intentBean.id);
                        params.put("name", intentBean.name);
                        resIds.add(params);
                    }
                }
                Map<String, Object> params = new HashMap<>();
                params.put("fileInfo", resIds);
                params.put("fileSource", 2);
                showLoading();
                presenter.uploadResource(parentId, RequestBodyUtils.toJsonBody(params));
            }
        } else if (eventBusBean.getCode() == 2008 && intentAdd) {//资源列表添加成功
            // Ends the picker screen once the chosen resources have been sent to the resource
            // list.
            getActivity().finish();
        }
    }
}
