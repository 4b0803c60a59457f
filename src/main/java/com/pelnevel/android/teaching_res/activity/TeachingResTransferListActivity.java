/*
 * Shows the upload transfer queue. BaseUploadUtils first resolves a file server type, and only
 * then is a BaseUploadListFragment placed into flContainer. The activity then drives that
 * fragment's multi-select mode from the toolbar buttons and the delete bar. selectMode is the
 * activity-side flag, and toggleSelectMode flips it, pushes it into the fragment through
 * setShowChecked and editMode, and swaps which toolbar controls are visible. Event-bus codes 2009
 * and 2010 refresh the select-all label or force select mode on. Both the back key and the back
 * icon move the task to the background instead of finishing the activity.
 */
package com.pelnevel.android.teaching_res.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.transfer.BaseUploadListFragment;
import com.pelnevel.android.base.utils.BaseUploadUtils;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;

/**
 * 传输队列
 */
@Route(path = RouteConstants.DOWNLOAD_RESOURCE)
public class TeachingResTransferListActivity extends LyLearnBaseActivity {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;

    private BaseUploadListFragment uploadFragment;
    /**
     * Starts false and is changed only by toggleSelectMode here; updateSelectAllText and the 2010
     * event branch read it to decide whether to act.
     */
    public boolean selectMode = false;

    public interface Callback {
        void onDone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_res_transfer_list;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Transfer_list));
        //返回
        toolBar.setBackImageClickListener(view -> onBackImageClick(view));

        // The fragment is created only when the resolved type is non-null. Until then
        // uploadFragment stays null, so the null-guarded methods below do nothing.
        BaseUploadUtils.resolveServerType(type -> showUploadFragment(type));
    }

    /**
     * 取得文件服务器类型后显示上传列表
     */
    private void showUploadFragment(BaseUploadUtils.UploadFileServerType type) {
        if (type == null) {
            return;
        }
        uploadFragment = new BaseUploadListFragment();
        Bundle bundle = new Bundle();
        // The fragment receives resType as the string "1" in its arguments bundle.
        bundle.putString("resType", "1");
        uploadFragment.setArguments(bundle);

        // replace rather than add, so a second resolution swaps the fragment instead of stacking
        // another one in flContainer.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, uploadFragment)
                .commit();
    }

    @Override
    public void initListener() {

        //取消 按钮监听
        toolBar.setBackText(getString(R.string.learn_cancel));
        toolBar.getBackTextView().setTextColor(getResources().getColor(R.color.color_00C759));
        toolBar.setBackTextClickListener(view -> onBackTextClick(view));
        // The cancel text starts hidden; toggleSelectMode shows it in place of the back icon when
        // select mode is entered.
        toolBar.getBackTextView().setVisibility(View.GONE);

        //全选/不选 按钮监听
        toolBar.setRightTextClickListener(view -> onRightTextClick(view));
        // The select-all/none text stays hidden until select mode, where it replaces the edit
        // icon.
        toolBar.getRightTextView().setVisibility(View.GONE);

        toolBar.setRightFirstImg(R.drawable.icon_select_edit);
        // The edit icon is the entry point into select mode; the cancel text leaves it again
        // through the same toggle.
        toolBar.setRightImageFirstClickListener(view -> onRightFirstImageClick(view));

    }

    @Override
    public void initData() {

    }

    @OnClick(R2.id.rl_delete)
    public void onClick(View v) {
        if (v.getId() == R.id.rl_delete) {
            //删除
            uploadFragment.onDeleteClick();
        }
    }

    /**
     * 左上角图标 点击
     */
    private void onBackImageClick(View v) {
        // Goes through onKeyDown with a null event. The BACK branch never reads the event, so the
        // icon behaves exactly like the hardware back key.
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }

    /**
     * 左上角 取消按钮 点击
     */
    private void onBackTextClick(View v) {
        toggleSelectMode();
    }

    /**
     * 右上角 全选/不选按钮 点击
     */
    private void onRightTextClick(View v) {
        // Inverts the fragment's state: if every item is checked, all are unchecked, otherwise all
        // are checked.
        uploadFragment.setAllChecked(!uploadFragment.isAllChecked());
    }

    /**
     * 右上角第一个图标 编辑按钮 点击
     */
    private void onRightFirstImageClick(View v) {
        toggleSelectMode();
    }

    /**
     * 切换 Fragment 多选/单选 模式
     */
    public void toggleSelectMode() {
        // Before the fragment exists the toggle is ignored, so selectMode cannot drift away from
        // the fragment's checkbox state.
        if (uploadFragment == null) {
            return;
        }
        selectMode = !selectMode;
        uploadFragment.setShowChecked(selectMode);

        // The label is chosen after setShowChecked, so it reflects the fragment's state in the new
        // mode.
        if (uploadFragment.isAllChecked()) {
            toolBar.setRightText(getString(R.string.learn_All_dont_choose));
        } else {
            toolBar.setRightText(getString(R.string.learn_select_all));
        }

        // The two control groups are mutually exclusive. Select mode shows the delete bar, cancel
        // text and select-all text; normal mode shows the back icon and edit icon.
        if (selectMode) {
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
            uploadFragment.editMode = selectMode;
        }
    }

    /**
     * 更新全选按钮文字
     */
    public void updateSelectAllText() {
        // Outside select mode the right text is hidden, so there is nothing to refresh.
        if (!selectMode) {
            return;
        }

        if (uploadFragment.isAllChecked()) {
            toolBar.setRightText(getString(R.string.learn_All_dont_choose));
        } else {
            toolBar.setRightText(getString(R.string.learn_select_all));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that reach this reused activity are forwarded to the fragment; they are dropped
        // if the fragment has not been created yet.
        if (uploadFragment != null) {
            uploadFragment.handleIntent(intent);
        }
    }

    @Override
    public void onEventBus(EventBusBean info) {
        super.onEventBus(info);
        switch (info.getCode()) {
            // Code 2009 only refreshes the select-all/none label.
            case 2009:
                updateSelectAllText();
                break;
            case 2010:
                // Code 2010 only enters select mode. If select mode is already on, nothing
                // happens, because toggling would exit it.
                if (!selectMode) {
                    toggleSelectMode();
                }
                break;
        }
    }

    /**
     * 拦截返回键点击 => 将任务切到后台
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true stops the default back handling, so the activity and its fragment
            // stay alive while the task goes to the background.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
