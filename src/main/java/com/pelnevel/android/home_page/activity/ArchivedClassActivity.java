/*
 * Lists the archived classes of one course and lets each row be recovered or deleted through a
 * popup menu. checkIntent reads the course id and source, initView builds the adapter over the
 * records list, and initData requests one page of up to 200 classes. A menu action stores the row
 * position and calls the presenter. The activity's result callbacks then remove that row from the
 * adapter. A successful recovery also posts event 6002 after two seconds, which makes
 * ArchiveCourseActivity reload its lists.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.PopupUtils;
import com.pelnevel.android.base.utils.ResourceUtils;
import com.pelnevel.android.base.widget.LyRecyclerView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.ArchivedClassView;
import com.pelnevel.android.home_page.adapter.ArchivedClassAdapter;
import com.pelnevel.android.home_page.presenter.ArchivedClassPresenter;
import com.pelnevel.android.home_page.bean.ArchivedClassBean;
import com.pelnevel.android.home_page.widget.ArchivedClassMenuPopup;
import com.pelnevel.android.ly_android_library.sdk.http.callback.ApiSubscriber;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.utils.RxUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @ function 已归档班级界面
 */
@Route(path = RouteConstants.ARCHIVED_CLASS)
public class ArchivedClassActivity extends LyLearnBaseMvpActivity<ArchivedClassPresenter> implements ArchivedClassView {

    /**
     * 状态栏占位布局
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    /**
     * 自定义标题栏
     */
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    /**
     * recyclerView
     */
    @BindView(R2.id.recyclerView)
    LyRecyclerView recyclerView;

    /**
     * 选中位置
     */
    private int selectedPosition;
    /**
     * 课程id
     */
    private String courseId = "";

    /**
     * 已归档班级列表
     */
    private List<ArchivedClassBean.Records> records = new ArrayList<>();
    /**
     * adapter
     */
    private ArchivedClassAdapter adapter;

    /**
     * 当前页号
     */
    private int pageIndex = 1;

    /**
     * 每页数据行数
     */
    private int pageSize = 200;
    /**
     * 课程来源
     */
    private String courseSource = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_archived_class;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra returns null for a missing extra, replacing the empty-string default.
        courseId = intent.getStringExtra("courseId");
        courseSource = intent.getStringExtra("courseSource");
        return true;
    }

    @Override
    protected ArchivedClassPresenter createPresenter() {
        return new ArchivedClassPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Home_page_archive_class));
        toolBar.setOnBackClickListener(this);

        adapter = new ArchivedClassAdapter(records);
        // "2".equals also works when courseSource is null, and in that case the footer is added.
        if (!"2".equals(courseSource)) {
            adapter.addFooterView(createFooterView());
        }
        recyclerView.setAdapter(adapter);
        // Refresh and load-more are both off, so the single request in initData is the only load,
        // and pageIndex stays 1.
        recyclerView.setRefreshAndLoadMoreEnable(false, false);
    }

    /**
     * 创建底部视图
     *
     * @return 底部布局view
     */
    private View createFooterView() {
        // Inflated with attachToRoot false so the adapter can add it as a footer; the recycler
        // view only supplies layout params.
        return getLayoutInflater().inflate(R.layout.archived_class_footer, recyclerView ,false);
    }

    @Override
    public void initData() {
        presenter.loadArchivedClasses(courseId, "", pageIndex, pageSize, "1");
    }

    @Override
    public void initListener() {
        //根据id添加事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * 处理view点击事件
     *
     * @param position 点击位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the menu icon opens the popup; other child clicks are ignored.
        if (R.id.ivMenu == view.getId()) {
            // Listeners are attached to the popup returned by show(). Each lambda captures the
            // clicked position, so the chosen action targets that row.
            BasePopupView popup = new XPopup.Builder(this).q(true)
                    .s(-35)
                    .t(-20)
                    .j(view)
                    .n(false)
                    .v(PopupPosition.Bottom)
                    .g(new ArchivedClassMenuPopup(this)).show();
            ((ArchivedClassMenuPopup) popup).setOnDeleteListener(() -> confirmDelete((ArchivedClassMenuPopup) popup, position));
            ((ArchivedClassMenuPopup) popup).setOnRecoverListener(() -> recoverClass((ArchivedClassMenuPopup) popup, position));
        }

    }

    /**
     * 恢复已归档班级
     *
     * @param popup    popup
     * @param position 位置
     */
    private void recoverClass(ArchivedClassMenuPopup popup, int position) {
        popup.dismiss();
        // Paired with resetStatusBar, which every result callback calls first.
        setFullScreenStatusBar();
        // Saved here because onArchiveStatusChanged reads it later to pick the row to remove.
        selectedPosition = position;
        presenter.updateStatus(records.get(position).classId, true);
    }

    /**
     * 删除已归档班级
     *
     * @param popup    popup
     * @param position 位置
     */
    private void confirmDelete(ArchivedClassMenuPopup popup, int position) {
        popup.dismiss();
        // Deletion needs a second confirmation; nothing is sent unless onConfirm runs.
        PopupUtils.showConfirm(this, "", getString(R.string.learn_Home_page_delete_class_tip), new OnConfirmListener() {

            @Override
            public void onConfirm() {
                setFullScreenStatusBar();
                // Saved for onClassDeleted, which removes records.get(selectedPosition).
                selectedPosition = position;
                presenter.deleteClass(records.get(position).classId);
            }
        });
    }

    @Override
    public void onArchivedClassLoaded(boolean result, String code, String message, ArchivedClassBean data) {
        resetStatusBar();
        if (result) {
            // A null result or an empty record list shows the empty view and returns before
            // records is touched.
            if (data == null) {
                recyclerView.setEmptyView();
                return;
            }
            if (data.records == null || data.records.isEmpty()) {
                recyclerView.setEmptyView();
                return;
            }
            // records keeps the same instance that was passed to the adapter in initView.
            records.clear();
            records.addAll(data.records);
            adapter.notifyDataSetChanged();
        } else {
            showMessage(message);
            recyclerView.setEmptyView();
        }
    }

    @Override
    public void onClassDeleted(boolean result, String code, String message) {
        resetStatusBar();
        if (result) {
            showToast(ResourceUtils.getString2(R.string.learn_Home_page_delete_success));
            // The row is found through selectedPosition. For example, deleting row 3 removes
            // records.get(3), and the empty view appears once the adapter holds no data.
            adapter.remove(records.get(selectedPosition));
            if (adapter.getData().isEmpty()) {
                recyclerView.setEmptyView();
            }
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onArchiveStatusChanged(boolean result, String code, String message) {
        resetStatusBar();
        if (result) {
            showToast(ResourceUtils.getString2(R.string.learn_Home_page_recover_success));
            adapter.remove(records.get(selectedPosition));
            if (adapter.getData().isEmpty()) {
                recyclerView.setEmptyView();
            }
            // After a recovery, a 2000 ms timer posts event 6002 with an empty payload;
            // ArchiveCourseActivity reloads its course lists on that code.
            RxUtils.startTimer(2000L, new ApiSubscriber<Long>() {

                @Override
                public void onSuccess(@NonNull Long aLong) {
                    EventBusUtils.postEvent(6002, "");
                }
            });
        } else {
            showMessage(message);
        }
    }
}
