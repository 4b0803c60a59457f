/*
 * Lets the user pick a destination folder for a set of selected cloud-disk items and move them
 * there, showing one folder level per page. The item IDs come from the intent and are carried
 * unchanged to deeper levels. The folder shown is either passed in as "bean" or, at the top level,
 * fetched through the presenter. Tapping a child opens another instance of the same route for that
 * child, while "new" and "move" act on the folder currently shown. Each presenter request is
 * preceded by setFullScreenStatusBar and each callback begins with resetStatusBar; a successful
 * move posts event 2002, which finishes every instance that receives it.
 */
package com.pelnevel.android.cloud.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.CloudDiskBean;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.api.CloudDiskTreeView;
import com.pelnevel.android.cloud.adapter.CloudDiskMoveAdapter;
import com.pelnevel.android.cloud.presenter.CloudDiskPresenter;
import com.pelnevel.android.cloud.bean.CloudDiskTreeBean;
import com.pelnevel.android.cloud.widget.CloudNewFolderPopup;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 云盘移动
 */
@Route(path = RouteConstants.CLOUD_DISK_MOVE)
public class CloudDiskMoveActivity extends LyLearnBaseMvpActivity<CloudDiskPresenter> implements CloudDiskTreeView {

    /**
     * Folder whose children are listed and which receives moves and new folders. It is null until
     * initData or onTreeLoaded sets it, and both buttons do nothing while it is null.
     */
    private CloudDiskTreeBean currentTree; //当前树

    /**
     * Backing list handed to folderAdapter at construction. It is changed in place and then
     * followed by notifyDataSetChanged, so reassigning it would leave the adapter showing the old
     * list.
     */
    private List<CloudDiskTreeBean> folderList = new ArrayList<>();

    private CloudDiskMoveAdapter folderAdapter = new CloudDiskMoveAdapter(folderList);

    /**
     * Set by checkIntent from the "diskIds" extra and passed unchanged to each deeper page, so the
     * same selection travels down the folder chain.
     */
    private ArrayList<String> selectedIds; //已选择的文件IDs

    @BindView(R2.id.statusBarView)
    View statusBarView; // 状态栏占位布局

    @BindView(R2.id.toolBar)
    MyToolBar toolBar; // 顶部操作栏

    @BindView(R2.id.tvTips)
    TextView tvTips; // 提示

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView; // 列表

    @BindView(R2.id.ll_function)
    LinearLayout llFunction; // 功能列表


    @BindView(R2.id.tvNew)
    TextView tvNew; // 新建文件夹

    @BindView(R2.id.tvMove)
    TextView tvMove; // 移动

    @OnClick({R2.id.tvNew, R2.id.tvMove})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvNew) {
            if (currentTree != null) {
                XPopup.Builder builder = new XPopup.Builder(this);
                // The proposed name is computed from folderList at the moment of the tap, so it
                // avoids names already listed at this level; the popup's answer is handled by
                // onNewFolderConfirmed.
                BasePopupView cloudNewFolderPopup = new CloudNewFolderPopup(this, generateNewFolderName(), this::onNewFolderConfirmed);
                builder.l(Boolean.FALSE);
                builder.g(cloudNewFolderPopup);
                cloudNewFolderPopup.show();
            }
        } else if (id == R.id.tvMove) {
            if (currentTree != null) {
                // The tip bar switches to the in-progress text and grey styling; onMoveResult
                // later replaces it with success or failure styling.
                tvTips.setText(getString(R.string.learn_moving));
                tvTips.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvTips.setBackgroundColor(getResources().getColor(R.color.color_88888B));
                // 移动
                setFullScreenStatusBar();
                // The whole selection is moved into currentTree. The result arrives in
                // onMoveResult, which pairs with the setFullScreenStatusBar call above.
                presenter.moveFiles(currentTree.id, RequestBodyUtils.toJsonBody(selectedIds));
            }
        }
    }

    /**
     * Only resultCode 0 creates the folder, under currentTree. The popup opens only when
     * currentTree is set, so it is non-null here. The new folder comes back in onCreateFolderResult.
     */
    private void onNewFolderConfirmed(int resultCode, String msg, String folderName) {
        if (resultCode == 0) {
            setFullScreenStatusBar();
            presenter.createFolder(folderName, currentTree.id);
        }
    }

    /**
     * The toolbar's right-hand action is a cancel that finishes this page through onCancelClicked;
     * the RecyclerView shows folderAdapter as a vertical list.
     */
    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        //关闭操作
        toolBar.setRightText(getString(R.string.learn_cancel));
        toolBar.setRightTextClickListener(this::onCancelClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(folderAdapter);
    }

    private void onCancelClicked(View view) {
        finishActivity(false);
    }

    @Override
    public void initData() {
        // A "bean" extra means this page was opened by onItemClicked for a child folder. Without
        // it, the whole tree is requested and shown once onTreeLoaded runs.
        currentTree = (CloudDiskTreeBean) getIntent().getSerializableExtra("bean");
        if (currentTree != null) {
            //选择文件夹之后
            folderList.addAll(currentTree.children);
            toolBar.setTitleText(currentTree.name);
            tvTips.setText(getString(R.string.learn_Do_you_want_to_delete) + "(已选：" + currentTree.name + ")");
            folderAdapter.notifyDataSetChanged();
        } else {
            setFullScreenStatusBar();
            presenter.getTree();
        }
        // The empty layout is set on both paths, so a folder with no children, or a failed load,
        // shows it instead of a blank list.
        folderAdapter.setEmptyView(R.layout.view_cloud_transfer_empty);
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Reads from getIntent() rather than the parameter and returns true only when at least one
        // item ID was supplied; a null or empty "diskIds" list yields false.
        selectedIds = getIntent().getStringArrayListExtra("diskIds");
        return selectedIds != null && selectedIds.size() != 0;
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        //移动成功后关闭
        if (eventBusBean != null && eventBusBean.getCode() == 2002) {
            finishActivity(false);
        }
    }

    @Override
    public void initListener() {
        folderAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        Bundle extras = new Bundle();
        // The tapped child and the unchanged selection go to a fresh instance of this same route,
        // whose initData lists that child's own children.
        extras.putSerializable("bean", ((CloudDiskTreeBean) adapter.getItem(position)));
        extras.putStringArrayList("diskIds", selectedIds);
        navigateByPathWithArgs(RouteConstants.CLOUD_DISK_MOVE, extras);
    }

    @Override
    public void onTreeLoaded(boolean success, String msg, CloudDiskTreeBean cloudDiskTreeBean) {
        resetStatusBar();
        if (success) {
            // The fetched root replaces currentTree and its children are appended to folderList.
            // On failure only a message is shown and currentTree stays null, which keeps both
            // buttons inactive.
            this.currentTree = cloudDiskTreeBean;
            if (currentTree != null) {
                folderList.addAll(currentTree.children);
                toolBar.setTitleText(currentTree.name);
                tvTips.setText(getString(R.string.learn_Do_you_want_to_delete) + "(已选：" + currentTree.name + ")");
                folderAdapter.notifyDataSetChanged();
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onCreateFolderResult(boolean success, String msg, CloudDiskBean.RecordsBean diskBean) {
        resetStatusBar();
        if (success) {
            if (diskBean != null) {
                // The returned record is turned into a tree node so it can be listed and tapped
                // like the others. Its children are set to an empty list so the page opened for it
                // has a list to add in initData.
                CloudDiskTreeBean folder = new CloudDiskTreeBean();
                folder.name = diskBean.name;
                folder.id = diskBean.id;
                folder.parentId = diskBean.parentId;
                folder.createTime = diskBean.createTime;
                folder.modifiedTime = diskBean.modifiedTime;
                folder.children = new ArrayList<>();
                folder.hasChildren = diskBean.hasChildren;
                // The folder is appended at the end, so it also counts as a taken name the next
                // time generateNewFolderName runs.
                folderList.add(folder);
                folderAdapter.notifyDataSetChanged();
            }
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void onMoveResult(boolean success, String msg) {
        resetStatusBar();
        if (success) {
            tvTips.setText(getString(R.string.learn_File_moved_successfully));
            tvTips.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvTips.setBackgroundColor(getResources().getColor(R.color.color_00C759));
            Bundle extras = new Bundle();
            // The destination folder page opens with currentTree's name as title and its id as
            // parent, and then event 2002 closes the move pages.
            extras.putString("title", currentTree.name);
            extras.putString("parentId", currentTree.id);
            navigateByPathWithArgs(RouteConstants.CLOUD_DISK_FOLDER,extras);
            //通知更新，上面关闭
            EventBusUtils.postEvent(2002, new Object());
        } else {
            // On failure the page stays open with the failure styling and the server message, so
            // the user can retry or pick another folder.
            tvTips.setText(getString(R.string.learn_File_movement_failed));
            tvTips.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvTips.setBackgroundColor(getResources().getColor(R.color.color_E85E33));
            showMessage(msg);
        }
    }

    /**
     * Returns the base name if no listed folder uses it, otherwise the first free "name(n)" for n
     * = 1, 2, …. For example, with base "N" and existing "N" and "N(1)", copies 0 and 1 are taken
     * and "N(2)" is returned. Only names in folderList at this level are checked, and the loop
     * ends because the set is finite.
     */
    public String generateNewFolderName() {
        String newFolderName = getString(R.string.learn_New_folder);
        HashSet<String> newFolderNameSet = new HashSet<>();
        List<CloudDiskTreeBean> folderList = this.folderList;
        for (CloudDiskTreeBean folder : folderList) newFolderNameSet.add(folder.name);
        String temp;
        int copy = 0;
        while (true) {
            temp = copy != 0 ? newFolderName + "(" + copy + ")" : newFolderName;
            if (!newFolderNameSet.contains(temp)) break;
            copy++;
        }
        return temp;
    }

    @Override
    public CloudDiskPresenter createPresenter() {
        return new CloudDiskPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_disk_move;
    }
}
