/*
 * Shows the download and upload transfer lists as two tabs in a ViewPager and runs one shared edit
 * mode with select-all, cancel and delete controls on the toolbar. Pages are built only after
 * BaseUploadUtils.resolveServerType reports a non-null server type. The download fragment is
 * always page 0, and the upload fragment is appended through a second resolution callback. The
 * isEditing flag is flipped by toggleEditMode, which pushes it to the visible fragment and swaps
 * the toolbar controls; page changes and event codes 2009 and 2010 also drive it. The back key
 * moves the task to the background, and a new intent is forwarded to both fragments and may
 * reselect a tab.
 */
package com.pelnevel.android.cloud.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.transfer.BaseUploadListFragment;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.fragment.TransferDownloadListFragment;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 传输列表 Activity
 */
@Route(path = RouteConstants.CLOUD_TRANSFER)
public class CloudTransferListActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.rl_delete)
    RelativeLayout rlDelete;

    /**
     * Page 0, created in setupPages; it stays null until a server type resolves, and
     * toggleEditMode does nothing while it is null.
     */
    private TransferDownloadListFragment downloadFragment;
    /**
     * Page 1 when present; it stays null if addUploadPage received a null server type, which is
     * why several callers check it first.
     */
    private BaseUploadListFragment uploadFragment;
    /**
     * fragments and pageTitles back the adapter by index, so list order is tab order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    /**
     * Shared edit-mode flag; onPageSelected presets it and toggleEditMode flips it.
     */
    public boolean isEditing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_transfer_list;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Accepts every intent, including one without a currentIndex extra.
        return true;
    }

    @Override
    public void initView() {
        // 初始化沉浸式状态栏
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        // 设置标题
        toolBar.setTitleText(getString(R.string.learn_Transfer_list));

        // 设置返回按钮点击事件
        toolBar.setBackImageClickListener(this::onBackPressedClick);

        // Pages are only built from this callback, and a null server type leaves the pager empty.
        BaseUploadUtils.resolveServerType(this::onUploadServerChanged);
    }

    @Override
    public void initData() {

    }

    /**
     * 根据上传的服务器类型变化的回调
     *
     * @param uploadFileServerType {@link BaseUploadUtils.UploadFileServerType}
     */
    private void onUploadServerChanged(BaseUploadUtils.UploadFileServerType uploadFileServerType) {
        if (uploadFileServerType != null) {
            setupPages();
        }
    }

    /**
     * 设置页面
     */
    private void setupPages() {
        downloadFragment = new TransferDownloadListFragment();
        fragments.add(downloadFragment);
        // The upload page is appended after the download page, which keeps download at index 0 as
        // onSelectAllClick, toggleEditMode and onClick assume.
        BaseUploadUtils.resolveServerType(this::addUploadPage);
        // Both titles are added even when no upload fragment was added; getCount follows
        // fragments.size(), so a surplus title is never requested.
        pageTitles.add(getString(R.string.learn_download));
        pageTitles.add(getString(R.string.learn_upload));

        // 设置ViewPager适配器
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Presetting true makes the following toggleEditMode flip it to false, so any page
                // change leaves edit mode, hides checkboxes on both fragments and restores the
                // normal toolbar.
                isEditing = true;
                downloadFragment.setShowChecked(false);
                if (uploadFragment != null) {
                    uploadFragment.setShowChecked(false);
                }
                toggleEditMode();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置预加载页面数量
        viewPager.setOffscreenPageLimit(fragments.size());

        // 关联TabLayout和ViewPager
        tabs.setupWithViewPager(viewPager);

        // 处理从intent中获取的当前页面索引
        selectInitialPage(getIntent());
    }

    private void addUploadPage(BaseUploadUtils.UploadFileServerType uploadFileServerType) {
        if (uploadFileServerType != null) {
            uploadFragment = new BaseUploadListFragment();
            Bundle uploadArgs = new Bundle();
            // The upload list is given resType "0" in its arguments.
            uploadArgs.putString("resType", "0");
            uploadFragment.setArguments(uploadArgs);
            fragments.add(uploadFragment);
        }
    }

    /**
     * 选择初始页面
     *
     * @param intent Intent
     */
    private void selectInitialPage(Intent intent) {
        // A value of -1 means the extra is absent; for example currentIndex 1 opens the Upload
        // tab, while no extra keeps the current tab.
        if (intent != null && intent.getIntExtra("currentIndex", -1) != -1) {
            int currentIndex = intent.getIntExtra("currentIndex", -1);
            viewPager.setCurrentItem(currentIndex);
        }
    }

    /**
     * 返回键点击事件
     *
     * @param view View
     */
    private void onBackPressedClick(View view) {
        // Sends the toolbar arrow through onKeyDown so it acts like the hardware back key; the
        // null event is harmless because the back branch never reads it.
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Before the pages exist both fragments are null, and the intent then only affects tab
        // selection.
        if (downloadFragment != null) {
            downloadFragment.loadIntentDownloads(intent);
        }
        if (uploadFragment != null) {
            uploadFragment.handleIntent(intent);
        }
        selectInitialPage(intent);
    }

    @Override
    public void initListener() {
        // 取消按钮
        toolBar.setBackText(getString(R.string.learn_cancel));
        // The back text serves as the Cancel button in edit mode and stays hidden until
        // toggleEditMode shows it.
        toolBar.getBackTextView().setTextColor(getResources().getColor(R.color.color_00C759));
        toolBar.setBackTextClickListener(this::onCancelEditClick);
        toolBar.getBackTextView().setVisibility(View.GONE);

        // 全选按钮
        toolBar.setRightTextClickListener(this::onSelectAllClick);
        toolBar.getRightTextView().setVisibility(View.GONE);
        toolBar.setRightFirstImg(R.drawable.icon_select_edit);
        toolBar.setRightImageFirstClickListener(this::onEditToggleClick);
    }

    /**
     * 取消编辑按钮点击事件
     *
     * @param view View
     */
    private void onCancelEditClick(View view) {
        toggleEditMode();
    }

    /**
     * 全选按钮点击事件
     *
     * @param view View
     */
    private void onSelectAllClick(View view) {
        // Inverts the visible page's all-checked state: if everything is checked it clears all,
        // otherwise it checks all.
        if (viewPager.getCurrentItem() == 0) {
            downloadFragment.setAllChecked(!downloadFragment.isAllChecked());
        } else {
            uploadFragment.setAllChecked(!uploadFragment.isAllChecked());
        }
    }

    /**
     * 编辑切换按钮点击事件
     *
     * @param view View
     */
    private void onEditToggleClick(View view) {
        toggleEditMode();
    }

    public void toggleEditMode() {
        // Returning early keeps isEditing from flipping before any page exists.
        if (downloadFragment == null) {
            return;
        }
        isEditing = !isEditing;

        // Only the visible page's fragment gets the new checkbox visibility, and the label
        // reflects that fragment's all-checked state.
        if (viewPager.getCurrentItem() == 0) {
            downloadFragment.setShowChecked(isEditing);
            if (downloadFragment.isAllChecked()) {
                toolBar.setRightText(getString(R.string.learn_All_dont_choose));
            } else {
                toolBar.setRightText(getString(R.string.learn_select_all));
            }
        } else {
            uploadFragment.setShowChecked(isEditing);
            if (uploadFragment.isAllChecked()) {
                toolBar.setRightText(getString(R.string.learn_All_dont_choose));
            } else {
                toolBar.setRightText(getString(R.string.learn_select_all));
            }
        }


        // Edit mode swaps the back arrow for Cancel and the edit icon for the select-all text, and
        // shows the delete bar; leaving edit mode reverses each of these.
        if (isEditing) {
            rlDelete.setVisibility(View.VISIBLE);
            toolBar.getBackImageView().setVisibility(View.GONE);
            toolBar.getBackTextView().setVisibility(View.VISIBLE);
            toolBar.getRightFirstImageView().setVisibility(View.GONE);
            toolBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            rlDelete.setVisibility(View.GONE);
            toolBar.getBackImageView().setVisibility(View.VISIBLE);
            toolBar.getBackTextView().setVisibility(View.GONE);
            toolBar.getRightFirstImageView().setVisibility(View.VISIBLE);
            toolBar.getRightTextView().setVisibility(View.GONE);
        }

        if (uploadFragment != null) {
            // The upload fragment also receives the flag directly through its editMode field.
            uploadFragment.editMode = isEditing;
        }
    }

    @OnClick({R2.id.rl_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_delete) {
            // On page 0 delete opens the download confirmation dialog; on any other page it goes
            // to the upload fragment's delete handler.
            if (viewPager.getCurrentItem() == 0) {
                downloadFragment.showDeleteDialog();
            } else {
                uploadFragment.onDeleteClick();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // moveTaskToBack(true) sends the whole task to the background without finishing this
            // activity, and returning true stops the base back handling.
            moveTaskToBack(true);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void refreshSelectAllText() {
        // The label is only updated while editing, because outside edit mode it is hidden.
        if (isEditing) {
            if (viewPager.getCurrentItem() == 0) {
                if (downloadFragment.isAllChecked()) {
                    toolBar.setRightText(getString(R.string.learn_All_dont_choose));
                } else {
                    toolBar.setRightText(getString(R.string.learn_select_all));
                }
            } else {
                if (uploadFragment.isAllChecked()) {
                    toolBar.setRightText(getString(R.string.learn_All_dont_choose));
                } else {
                    toolBar.setRightText(getString(R.string.learn_select_all));
                }
            }
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);

        int code = eventBusBean.getCode();

        // Code 2009 refreshes the select-all label; code 2010 enters edit mode, and the isEditing
        // guard keeps a repeat event from toggling it off.
        switch (code) {
            case 2009:
                refreshSelectAllText();
                break;
            case 2010:
                // 进入编辑状态
                if (!isEditing) {
                    toggleEditMode();
                }
                break;
            default:
                break;
        }
    }

    public interface TransferEventListener {
        void onSelectionChanged();

        void onEditModeChanged();
    }

}
