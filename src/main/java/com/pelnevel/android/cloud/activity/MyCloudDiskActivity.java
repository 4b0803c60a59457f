/*
 * Hosts MyCloudDiskFragment in flContainer and surrounds it with a toolbar for selection, a
 * category filter popup, a sort popup, search, and a transfer-list badge. The fragment holds the
 * listing. The activity forwards user choices to it: select or clear all, file type by category,
 * sort field, and activity results with RESULT_OK. updateToolBarState is the public hook that sets
 * toolbar visibility from selection state. onResume counts download and upload tasks not in ERROR
 * and shows that number on the transfer icon.
 */
package com.pelnevel.android.cloud.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzy.okgo.model.Progress;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.DownloadManager;
import com.pelnevel.android.base.utils.OkGoTask;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.fragment.MyCloudDiskFragment;
import com.pelnevel.android.cloud.widget.CloudCategoryPopup;
import com.pelnevel.android.cloud.widget.CloudSortPopup;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import lib.net.core.db.DownloadRecordStore;
import lib.net.server.Downloader;
import lib.net.server.task.DownloadTask;

import java.util.List;

/**
 * 云盘-我的网盘
 */
@Route(path = RouteConstants.CLOUD_DISK)
public class MyCloudDiskActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;
    @BindView(R2.id.tvCategories)
    TextView tvCategories;
    @BindView(R2.id.ivScreen)
    ImageView ivScreen;
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    private Drawable arrowUpIcon;
    private Drawable arrowDownIcon;
    private MyCloudDiskFragment diskFragment;

    /**
     * The category popup is built once and reused across clicks, while the sort popup is rebuilt
     * on every tap.
     */
    private BasePopupView categoryPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cloud_disk;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initView() {
        // 初始化沉浸式状态栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // 设置返回按钮
        toolBar.setOnBackClickListener(this);
        // The select-all and cancel texts are set here but shown only by updateToolBarState.
        toolBar.setRightText(getString(R.string.learn_select_all));
        toolBar.setBackText(getString(R.string.base_cancel));
        toolBar.getBackTextView().setTextColor(getResources().getColor(R.color.color_00C759));
        toolBar.setRightSecondImg(R.drawable.icon_cloud_transfer);

        arrowUpIcon = getDrawable(R.drawable.arrow_up_60);
        arrowDownIcon = getDrawable(R.drawable.arrow_down_60);
        // 设置图片的边界
        arrowUpIcon.setBounds(0, 0, arrowUpIcon.getIntrinsicWidth(), arrowUpIcon.getIntrinsicHeight());
        arrowDownIcon.setBounds(0, 0, arrowDownIcon.getIntrinsicWidth(), arrowDownIcon.getIntrinsicHeight());
        // 设置标题
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitleText(title);
        } else {
            String parentId = getIntent().getStringExtra("parentId");
            if (TextUtils.isEmpty(parentId)) {
                toolBar.setTitleText(getString(R.string.learn_My_cloud_disk));
            }
        }
        // The fragment is always created with an empty string and replaces whatever the container
        // held.
        diskFragment = MyCloudDiskFragment.newInstance("");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, diskFragment)  // 替换我的网盘内容区域
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果转发给Fragment
        if (resultCode == RESULT_OK && diskFragment != null) {
            diskFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initListener() {
        toolBar.getBackTextView().setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The Cancel text clears every selection through selectAll(false), while the right
                // text selects everything through selectAll(true).
                if (diskFragment != null) {
                    diskFragment.selectAll(false);
                }
            }
        });
        toolBar.getBackTextView().setVisibility(View.GONE);
        //设置文件传输图片点击
        toolBar.setRightImageSecondClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.PATH_TRANSFER_LIST);
            }
        });
        toolBar.setRightTextClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (diskFragment != null) {
                    diskFragment.selectAll(true);
                }
            }
        });
        toolBar.getRightTextView().setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    //更新标题工具栏状态
    public void updateToolBarState(boolean hasSelection, boolean isSelectionMode) {
        if (isSelectionMode) {
            if (hasSelection) {
                // Example: isIntent true with maxSelectSize 9 hides select-all, and so does
                // canSelectFolder false; with isIntent false it shows.
                if (diskFragment != null && diskFragment.isIntent && (diskFragment.maxSelectSize > 0 || !diskFragment.canSelectFolder)) {
                    toolBar.getRightTextView().setVisibility(View.GONE);
                    toolBar.getRightSecondLayout().setVisibility(View.GONE);
                } else {
                    toolBar.getRightTextView().setVisibility(View.VISIBLE);
                    toolBar.getRightSecondLayout().setVisibility(View.GONE);
                }
            } else {
                toolBar.getRightTextView().setVisibility(View.GONE);
                toolBar.getRightSecondLayout().setVisibility(View.GONE);
            }
        } else {
            if (hasSelection) {
                toolBar.getBackImageView().setVisibility(View.GONE);
                toolBar.getBackTextView().setVisibility(View.VISIBLE);
                toolBar.getRightTextView().setVisibility(View.VISIBLE);
                toolBar.getRightSecondLayout().setVisibility(View.GONE);
            } else {
                toolBar.getBackImageView().setVisibility(View.VISIBLE);
                toolBar.getBackTextView().setVisibility(View.GONE);
                toolBar.getRightTextView().setVisibility(View.GONE);
                toolBar.getRightSecondLayout().setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R2.id.tvCategories, R2.id.ll_search, R2.id.ivScreen})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCategories) {
            // The popup is built on the first tap only. The bodies of the c and f callbacks swap
            // the arrow to up and down, the other callbacks are empty, and onBackPressed returns
            // false.
            if (categoryPopup == null) {
                XPopup.Builder popupBuilder = new XPopup.Builder(this);
                popupBuilder.j(tvCategories);
                popupBuilder.popupPosition(PopupPosition.Bottom);
                // 监听下拉弹框显隐状态
                popupBuilder.setPopupCallback(new XPopupCallback() {
                    @Override
                    public void a(BasePopupView popupView) {

                    }

                    @Override
                    public void c(BasePopupView popupView) {
                        tvCategories.setCompoundDrawables(null,null, arrowUpIcon,null);
                    }

                    @Override
                    public void f(BasePopupView popupView) {
                        tvCategories.setCompoundDrawables(null,null, arrowDownIcon,null);
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int i, float actScale, boolean b) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int i) {

                    }

                    @Override
                    public void g(BasePopupView popupView) {

                    }

                    @Override
                    public void h(BasePopupView popupView) {

                    }
                });
                CloudCategoryPopup cloudCategoryPopup = new CloudCategoryPopup(this, (category, fileType) -> onCategorySelected(category, fileType));
                popupBuilder.asCustom(cloudCategoryPopup);
                categoryPopup = cloudCategoryPopup;
            }
            // The same tap toggles the popup: it dismisses the popup if shown and shows it
            // otherwise.
            if (categoryPopup.isShow()) {
                categoryPopup.dismiss();
            } else {
                categoryPopup.show();
            }
        } else if (id == R.id.ll_search) {//搜索
            if (diskFragment != null) {
                // 携带选择限制参数跳转搜索页
                Bundle bundle = new Bundle();
                bundle.putBoolean("isIntentAdd", diskFragment.isIntent);
                bundle.putBoolean("can_select_folder", diskFragment.canSelectFolder);
                bundle.putInt("select_max_count", diskFragment.maxSelectSize);
                navigateByPathWithArgs(RouteConstants.PATH_SEARCH, bundle);
            }
        } else if (id == R.id.ivScreen) {//排序
            // The current sort is handed to the popup, with "" used when there is no fragment.
            String selectedSort = (diskFragment != null) ? diskFragment.getSort() : "";
            XPopup.Builder popupBuilder = new XPopup.Builder(this);
            popupBuilder.j(tvCategories);
            popupBuilder.popupPosition(PopupPosition.Bottom);
            // 先创建 CloudSortPopup 实例
            CloudSortPopup sortPopup = new CloudSortPopup(this, selectedSort, sortOption -> onSortSelected(sortOption));
            popupBuilder.asCustom(sortPopup); // 传递已有实例
            sortPopup.show(); // 显示弹窗

        }
    }

    private void onCategorySelected(String categoryName, String fileType) {
        // The category popup returns a display name and a file type; the name becomes the label
        // and the file type goes to the fragment.
        tvCategories.setText(categoryName);
        diskFragment.setFileType(fileType);
    }

    private void onSortSelected(String sortField) {
        if (diskFragment != null) {
            diskFragment.setSort(sortField);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //传输列表图标上的任务数量
        if (Downloader.restoreTasks(DownloadRecordStore.getInstance().getAllRecords()).isEmpty() && DownloadManager.getOrCreateTasks(e.e.a.e.h.p().q()).isEmpty()) {
            toolBar.showSecondNumber(false, 0);
        } else {
            List<DownloadTask> downloadTasks = Downloader.restoreTasks(DownloadRecordStore.getInstance().getAllRecords());//下载
            List<OkGoTask<?>> uploadTasks = DownloadManager.getOrCreateTasks(e.e.a.e.h.p().q());//上传
            // Counts tasks whose status is not ERROR. Example: 3 downloads with one failed plus 2
            // uploads gives 4, while all-failed tasks give 0 and hide the badge.
            int unreadCount = 0;
            for (DownloadTask task : downloadTasks) {
                if (task.progress.status != Progress.ERROR) {
                    unreadCount++;
                }
            }
            for (OkGoTask task : uploadTasks) {
                if (task.progress.status != Progress.ERROR) {
                    unreadCount++;
                }
            }
            if (unreadCount > 0) {
                toolBar.showSecondNumber(true, unreadCount);
            } else {
                toolBar.showSecondNumber(false, unreadCount);
            }
        }
    }
}
