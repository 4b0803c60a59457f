/*
 * Hosts the teaching or learning resource list. After checkIntent accepts the launch extras,
 * initView puts a TeachingResourcesFragment into flContainer and sets the title. The header's
 * category, search and sort controls then feed choices back into that fragment. The category popup
 * is built lazily on the first click, kept in filterPopup and reused, while the sort popup is
 * built fresh on every click from the fragment's current sortBy. The fragment's selection state
 * drives the toolbar through updateToolBarForSelection and the select-all text, and OK activity
 * results are forwarded to the fragment.
 */
package com.pelnevel.android.teaching_res.activity;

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
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;
import com.pelnevel.android.teaching_res.fragment.TeachingResourcesFragment;
import com.pelnevel.android.teaching_res.widget.TeachingResCategoryPopup;
import com.pelnevel.android.teaching_res.widget.TeachingResSortPopup;

/**
 * 教师资源/学习资源
 */
@Route(path = RouteConstants.COURSE_CLASS)
public class TeachingResourcesActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.tvCategories)
    TextView tvCategories;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;
    @BindView(R2.id.ivScreen)
    ImageView ivScreen;
    @BindView(R2.id.flContainer)
    FrameLayout flContainer;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    private TeachingResourcesFragment resourcesFragment;
    /**
     * Bounds are set once in initView because setCompoundDrawables draws with the bounds already
     * on the drawable.
     */
    private Drawable arrowUpDrawable, arrowDownDrawable;
    /**
     * Stays null until the first category click and is reused on every later click.
     */
    private BasePopupView filterPopup;

    @Override
    public boolean checkIntent(Intent intent) {
        String parentId = intent.getStringExtra("parentId");
        String classId = intent.getStringExtra("classId");
        boolean isTeaching = intent.getBooleanExtra("isTeaching", true);
        // isTeaching defaults to true, so an intent without parentId or isTeaching is rejected.
        // With isTeaching false, an empty parentId passes this test.
        if (TextUtils.isEmpty(parentId) && isTeaching) {
            return false;
        }
        // classId is required in every case, whatever isTeaching says.
        if (TextUtils.isEmpty(classId)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_resources;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The right text serves as select-all/none and is hidden until
        // updateToolBarForSelection(true) shows it.
        toolBar.getRightTextView().setOnClickListener(view ->
        {
            //选择 全选/不选  监听
            onSelectAllClick(view);
        });
        //非选择 隐藏
        toolBar.getRightTextView().setVisibility(View.GONE);

        toolBar.getRightSecondImageView().setOnClickListener((new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.TEACHING_RES_TOOLBAR_ACTION);
            }
        }));
        //默认隐藏
        toolBar.getRightSecondImageView().setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setRightText(getString(R.string.learn_select_all));
        // 设置返回键
        toolBar.setOnBackClickListener(this);

        // 准备筛选Popup
        arrowUpDrawable = getDrawable(R.drawable.arrow_up_60);
        arrowDownDrawable = getDrawable(R.drawable.arrow_down_60);
        // Without these bounds the arrows would have zero size when applied through
        // setCompoundDrawables in the category popup callbacks.
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getIntrinsicWidth(), arrowUpDrawable.getIntrinsicHeight());
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getIntrinsicWidth(), arrowDownDrawable.getIntrinsicHeight());

        // Title precedence is the title extra first, then the teaching string when isTeaching is
        // true or absent, else the learning string.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitleText(title);
        } else if (getIntent().getBooleanExtra("isTeaching", true)) {
            toolBar.setTitleText(getString(R.string.learn_Teaching_resources));
        } else {
            toolBar.setTitleText(getString(R.string.learn_Learning_resources));
        }

        // 资源列表
        resourcesFragment = TeachingResourcesFragment.newInstance("");
        // The fragment is created only here, so onClick and applyCategory rely on initView having
        // run before any header click.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, resourcesFragment)
                .commit();
    }

    /**
     * 切换工具栏布局
     */
    public void updateToolBarForSelection(boolean showBottomOperator) {
        // A true value means the fragment is in selection mode. The select-all/none text replaces
        // the second right layout and is labelled from the fragment's isAllChecked.
        if (showBottomOperator) {
            toolBar.getRightTextView().setVisibility(View.VISIBLE);
            toolBar.getRightSecondLayout().setVisibility(View.GONE);
            if (null != resourcesFragment) {
                toolBar.getRightTextView().setText(
                        resourcesFragment.isAllChecked()
                                ? getString(R.string.learn_All_dont_choose)
                                : getString(R.string.learn_select_all)
                );
            }

            // For example, intentAdd with selectMaxCount 3 hides select-all. intentAdd with
            // selectMaxCount 0 and canSelectFolder true keeps it visible. Without intentAdd it
            // always stays.
            if (null != resourcesFragment && resourcesFragment.intentAdd && (resourcesFragment.selectMaxCount > 0 || !resourcesFragment.canSelectFolder)) {
                toolBar.getRightTextView().setVisibility(View.GONE);
            }
        } else {
            toolBar.getRightTextView().setVisibility(View.GONE);
            toolBar.getRightSecondLayout().setVisibility(View.VISIBLE);
        }
        // 右侧第二个布局始终隐藏
        toolBar.getRightSecondLayout().setVisibility(View.GONE);
    }

    /**
     * 分类筛选、搜索、排序 点击
     */
    @OnClick({R2.id.tvCategories, R2.id.ll_search, R2.id.ivScreen})
    public void onClick(View view) {
        // Only the search branch fills this bundle; the other branches never read it.
        Bundle bundle = new Bundle();
        int i = view.getId();
        if (i == R.id.tvCategories) {
            // 类型筛选
            if (null == filterPopup) {
                // The category popup is built only once. Later clicks reuse filterPopup, so the
                // chosen category persists inside it.
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.j(tvCategories);
                builder.popupPosition(PopupPosition.Bottom);
                // Of the callback methods, only c and f have bodies: c puts the up arrow on
                // tvCategories and f puts the down arrow. onBackPressed returns false, and the
                // rest are empty.
                builder.setPopupCallback(new XPopupCallback() {
                    @Override
                    public void a(BasePopupView basePopupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView basePopupView) {
                        return false;
                    }

                    @Override
                    public void c(BasePopupView basePopupView) {
                        tvCategories.setCompoundDrawables(null, null, arrowUpDrawable, null);
                    }

                    @Override
                    public void onDrag(BasePopupView basePopupView, int i, float v, boolean b) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

                    }

                    @Override
                    public void f(BasePopupView basePopupView) {
                        tvCategories.setCompoundDrawables(null, null, arrowDownDrawable, null);
                    }

                    @Override
                    public void g(BasePopupView basePopupView) {

                    }

                    @Override
                    public void h(BasePopupView basePopupView) {

                    }
                });
                // The selection comes back as a display name and a resource type, both handed to
                // applyCategory.
                TeachingResCategoryPopup popup = new TeachingResCategoryPopup(this, (categoryName, resourceType) ->
                {
                    applyCategory(categoryName, resourceType);
                });
                builder.asCustom(popup);
                filterPopup = popup;
            }
            // The same label click closes the popup if it is showing and opens it otherwise.
            if (filterPopup.isShow()) {
                filterPopup.dismiss();
            } else {
                filterPopup.show();
            }

        } else if (i == R.id.ll_search) {
            // 搜索
            if (null != resourcesFragment) {
                // Copies the fragment's current context into the search screen's arguments. If
                // there is no fragment, the search still opens with an empty bundle.
                bundle.putString("parentId", resourcesFragment.parentId);
                bundle.putString("courseID", resourcesFragment.courseId);
                bundle.putString("classId", resourcesFragment.classId);
                bundle.putBoolean("isTeaching", resourcesFragment.teaching);
                bundle.putBoolean("isIntentAdd", resourcesFragment.intentAdd);
                bundle.putBoolean("can_select_folder", resourcesFragment.canSelectFolder);
                bundle.putInt("select_max_count", resourcesFragment.selectMaxCount);
            }
            navigateByPathWithArgs(RouteConstants.TEACHING_RES_SEARCH, bundle);
        } else if (i == R.id.ivScreen) {
            // The fragment's current sortBy is handed to the popup, falling back to an empty
            // string when no fragment exists.
            String sortBy = null != resourcesFragment ? resourcesFragment.sortBy : "";
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.j(tvCategories);
            builder.popupPosition(PopupPosition.Bottom);
            // A new sort popup is built on every click, unlike the cached category popup.
            TeachingResSortPopup popup = new TeachingResSortPopup(this, sortBy, sortName ->
            {
                applySort(sortName);
            });
            builder.asCustom(popup);
            popup.show();
        }
    }

    /**
     * The label text is updated first, then the fragment is given the new resourceType.
     */
    private void applyCategory(String categoryName, String resourceType) {
        // 切换分类
        tvCategories.setText(categoryName);
        resourcesFragment.setResourceType(resourceType);
    }

    private void applySort(String sortName) {
        //更新排序方式
        if (resourcesFragment != null) {
            resourcesFragment.setSortBy(sortName);
        }
    }

    /**
     * 全选/不选
     */
    private void onSelectAllClick(View view) {
        if (resourcesFragment != null) {
            // Inverts the fragment's state: all checked becomes none, anything else becomes all.
            if (resourcesFragment.isAllChecked()) {
                resourcesFragment.setAllChecked(false);
            } else {
                resourcesFragment.setAllChecked(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the fragment, with the original request code; other results
        // stop here.
        if (RESULT_OK == resultCode) {
            if (null != resourcesFragment) {
                resourcesFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
