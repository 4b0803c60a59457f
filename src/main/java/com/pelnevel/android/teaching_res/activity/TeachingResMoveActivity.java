/*
 * Lets the user pick a destination folder for resources chosen on another screen and then move
 * them there, or create a new folder first. The ids come in through the intent. The screen either
 * gets a folder bean and lists its children, or asks the presenter for the tree under parentId and
 * fills the list in onFolderTreeLoaded. Tapping a folder opens this same route again for that
 * folder, so each level is its own activity. A successful move opens the destination's folder
 * screen and posts event 2005, and each move screen that receives 2005 finishes itself.
 */
package com.pelnevel.android.teaching_res.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.TeachingResourcesBean;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;
import com.pelnevel.android.teaching_res.resource.ResourceMoveView;
import com.pelnevel.android.teaching_res.adapter.TeachingResMoveAdapter;
import com.pelnevel.android.teaching_res.presenter.TeachingResTreePresenter;
import com.pelnevel.android.teaching_res.bean.TeachingResTreeBean;
import com.pelnevel.android.teaching_res.widget.TeachingResNewFolderPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = RouteConstants.MOVE_RESOURCE)
public class TeachingResMoveActivity extends LyLearnBaseMvpActivity<TeachingResTreePresenter> implements ResourceMoveView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTips)
    TextView tvTips;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tvNew)
    TextView tvNew;
    @BindView(R2.id.tvMove)
    TextView tvMove;
    @BindView(R2.id.ll_function)
    LinearLayout llFunction;

    /**
     * Passed to the adapter when it is built. The code changes this list in place and then calls
     * notifyDataSetChanged, so it should not be reassigned.
     */
    private List<TeachingResTreeBean> folderItems = new ArrayList<>();
    private TeachingResMoveAdapter moveAdapter = new TeachingResMoveAdapter(folderItems);
    /**
     * The folder being browsed, which is also the move target and the parent for new folders. It
     * is null until a bean arrives or the tree loads, and both buttons do nothing while it is
     * null.
     */
    private TeachingResTreeBean currentFolder;
    /**
     * Used only when no bean is passed, as the root for loading the tree.
     */
    private String parentId = null;
    /**
     * Forwarded unchanged to each deeper move screen and sent as the move request body.
     */
    private ArrayList<String> selectedResourceIds;
    private String classId = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_res_move;
    }

    /**
     * Reads the extras from getIntent() and not from the parameter. Returns false when the id list
     * is null or empty, so there is always at least one resource to move.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        selectedResourceIds = getIntent().getStringArrayListExtra("resourceIds");
        parentId = getIntent().getStringExtra("parentId");
        classId = getIntent().getStringExtra("classId");
        return selectedResourceIds != null && selectedResourceIds.size() != 0;
    }

    /**
     * Presenter callback for the load started in initData. It first undoes the full-screen status
     * bar set before the request. A successful but null tree leaves the list empty.
     */
    @Override
    public void onFolderTreeLoaded(boolean success, String message, TeachingResTreeBean teachingResTreeBean) {
        resetStatusBar();
        if (success) {
            currentFolder = teachingResTreeBean;
            if (currentFolder != null) {
                // Appends without clearing, and children must not be null, because
                // ArrayList.addAll throws NullPointerException on a null collection.
                folderItems.addAll(currentFolder.children);
                toolBar.setTitleText(currentFolder.name);
                tvTips.setText(getString(R.string.learn_Do_you_want_to_delete) + "(已选：" + currentFolder.name + ")");
                moveAdapter.notifyDataSetChanged();
            }
        } else {
            showMessage(message);
        }
    }

    /**
     * On success it shows the green banner, opens the destination folder screen with its name, id
     * and classId, and then broadcasts 2005. On failure it shows the red banner and the server
     * message.
     */
    @Override
    public void onResourcesMoved(boolean success, String message) {
        resetStatusBar();
        if (success) {
            tvTips.setText(getString(R.string.learn_File_moved_successfully));
            tvTips.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvTips.setBackgroundColor(getResources().getColor(R.color.color_00C759));
            Bundle bundle = new Bundle();
            // currentFolder is non-null here because tvMove only sends the request when it is set.
            bundle.putString("title", currentFolder.name);
            bundle.putString("parentId", currentFolder.id);
            bundle.putString("classId", classId);
            navigateByPathWithArgs(RouteConstants.TEACHING_RES_FOLDER, bundle);
            // 2005 is the same code onEventBus checks, so this screen and the earlier move screens
            // close.
            EventBusUtils.postEvent(2005, new Object());
        } else {
            tvTips.setText(getString(R.string.learn_File_movement_failed));
            tvTips.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvTips.setBackgroundColor(getResources().getColor(R.color.color_E85E33));
            showMessage(message);
        }
    }

    /**
     * Builds a name not yet used by any listed child. It collects the child names into a set, then
     * tries the default name, then the default followed by "(1)", "(2)" and so on, and returns the
     * first one missing from the set. For example, if the default D and "D(1)" both exist, index 0
     * and 1 are taken and "D(2)" is returned. The loop ends because the set is finite.
     */
    public String getNewFolderName() {
        String defaultName = getString(R.string.learn_New_folder);
        Set<String> dirNames = new HashSet<>();
        for (TeachingResTreeBean folder : folderItems) {
            dirNames.add(folder.name);
        }
        int extraIndex = 0;
        String newFolderName = null;
        while (true) {
            if (extraIndex == 0) {
                newFolderName = defaultName;
            } else {
                newFolderName = defaultName + "(" + extraIndex + ")";
            }
            if (dirNames.contains(newFolderName)) {
                extraIndex++;
            } else {
                break;
            }
        }

        return newFolderName;
    }

    @Override
    public TeachingResTreePresenter createPresenter() {
        return new TeachingResTreePresenter(this);
    }

    @Override
    public void initData() {
        // Set when a parent move screen opened this one by tapping a folder in initListener.
        currentFolder = (TeachingResTreeBean) getIntent().getSerializableExtra("bean");
        if (currentFolder != null) {
            folderItems.addAll(currentFolder.children);
            toolBar.setTitleText(currentFolder.name);
            tvTips.setText(getString(R.string.learn_Do_you_want_to_delete) + "(已选：" + currentFolder.name + ")");
            moveAdapter.notifyDataSetChanged();
        } else {
            // The full-screen status bar stays on during the load until onFolderTreeLoaded resets
            // it.
            setFullScreenStatusBar();
            presenter.loadTree(parentId);
        }

        // Inflated without a parent. The adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_ly_recyclerview_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmpty);
        textView.setText(getString(R.string.learn_Its_empty));
        moveAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initListener() {
        // Opens a fresh move screen for the tapped folder, passing the same ids and classId but no
        // parentId, so that screen takes the bean path in initData.
        moveAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeachingResTreeBean bean = (TeachingResTreeBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            bundle.putStringArrayList("resourceIds", selectedResourceIds);
            bundle.putString("classId", classId);
            navigateByPathWithArgs(RouteConstants.TEACHING_RES_MOVE, bundle);
        });
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setRightText(getString(R.string.learn_cancel));
        // Cancel finishes only this level.
        toolBar.setRightTextClickListener(v -> finishActivity(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(moveAdapter);
    }

    @OnClick({R2.id.tvNew, R2.id.tvMove})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvNew) {
            if (currentFolder != null) {
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.l(false);
                // The popup is pre-filled with a unique name. Only callback type 0 creates a
                // folder under the current one, and other types are ignored.
                BasePopupView basePopupView = new TeachingResNewFolderPopup(this, getNewFolderName(), (type, oldFolderNameStr, folderNameStr) -> {
                    if (type == 0) {
                        setFullScreenStatusBar();
                        presenter.createFolder(folderNameStr, currentFolder.id);
                    }
                });
                builder.asCustom(basePopupView);
                basePopupView.show();
            }
        } else if (viewId == R.id.tvMove) {
            if (currentFolder != null) {
                // A grey "moving" banner shows while the request runs, and onResourcesMoved
                // replaces it with green or red.
                tvTips.setText(getString(R.string.learn_moving));
                tvTips.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                tvTips.setBackgroundColor(getResources().getColor(R.color.color_88888B));
                setFullScreenStatusBar();

                Map<String, Object> map = new HashMap<>();
                // The ids go into the JSON body as an array under "resourceIds". The destination
                // id is passed separately.
                map.put("resourceIds", selectedResourceIds.toArray());
                presenter.submitUpdate(currentFolder.id, RequestBodyUtils.toJsonBody(map));
            }
        }
    }

    /**
     * Turns the created record into a tree bean and adds it at the end of the list, so the next
     * getNewFolderName call also avoids its name.
     */
    @Override
    public void onFolderCreated(boolean success, String message, TeachingResourcesBean.RecordsBean recordsBean) {
        resetStatusBar();
        if (success) {
            if (recordsBean != null) {
                TeachingResTreeBean teachingResTreeBean = new TeachingResTreeBean();
                teachingResTreeBean.name = recordsBean.name;
                teachingResTreeBean.id = recordsBean.id;
                teachingResTreeBean.parentId = recordsBean.parentId;
                teachingResTreeBean.createTime = recordsBean.createTime;
                teachingResTreeBean.modifiedTime = recordsBean.modifiedTime;
                // An empty list and not null, so opening this folder later can addAll its children
                // safely.
                teachingResTreeBean.children = new ArrayList<>();
                teachingResTreeBean.hasChildren = recordsBean.hasChildren;
                folderItems.add(teachingResTreeBean);
                moveAdapter.notifyDataSetChanged();
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Any other code only goes to the base handler.
        if (eventBusBean != null && (eventBusBean.getCode() == 2005)) {
            finishActivity(false);
        }
    }
}
