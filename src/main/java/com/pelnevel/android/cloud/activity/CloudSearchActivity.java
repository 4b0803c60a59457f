/*
 * Runs the cloud-disk search screen: a text box with clear and cancel buttons above a container
 * that holds a history fragment and a result fragment. Both fragments are added once in initView
 * and later swapped with hide/show transactions. Gaining focus in the box brings up
 * historyFragment through showSearchResult, while showSearchHistory brings up searchFragment.
 * Submitting a non-blank query from the keyboard records it in SearchHistory and posts event 2001
 * with the text.
 */
package com.pelnevel.android.cloud.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.cloud.R;
import com.pelnevel.android.cloud.R2;
import com.pelnevel.android.cloud.history.SearchHistory;
import com.pelnevel.android.cloud.fragment.CloudSearchFragment;
import com.pelnevel.android.cloud.fragment.CloudSearchHistoryFragment;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;

@Route(path = RouteConstants.PATH_SEARCH)
public class CloudSearchActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView; // 状态栏占位布局

    @BindView(R2.id.etContent)
    EditText etContent; // 内容

    @BindView(R2.id.ivClear)
    ImageView ivClear; // 清除

    @BindView(R2.id.tvCancel)
    TextView tvCancel; // 取消

    @BindView(R2.id.flContainer)
    FrameLayout flContainer; // 搜索结果容器

    /**
     * Created in initView; the focus listener checks it and searchFragment for null before
     * swapping.
     */
    private CloudSearchHistoryFragment historyFragment;//打开默认展示

    private CloudSearchFragment searchFragment;//输入内容后展示

    @OnClick({R2.id.ivClear, R2.id.tvCancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivClear) {//清空
            etContent.setText("");
        } else if (id == R.id.tvCancel) {//取消，关闭页面
            finishActivity(false);
        }
    }
    @Override
    public void initView() {
        //UI初始化
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // The clear icon starts hidden because the box starts empty; the text watcher toggles it
        // afterwards.
        ivClear.setVisibility(View.GONE); //隐藏清除按钮
        //模式1：输入内容
        historyFragment = new CloudSearchHistoryFragment();
        //模式2：搜索结果
        searchFragment = new CloudSearchFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments share flContainer and neither is hidden here. historyFragment is added
        // second, so it is drawn on top of searchFragment.
        transaction.add(R.id.flContainer, searchFragment);
        transaction.add(R.id.flContainer, historyFragment);
        transaction.commit();
    }

    @Override
    public void initListener() {
        //响应文本变化，有了内容显示X图标
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so a box holding only spaces still shows the clear
                // icon.
                if (s.toString().length() > 0)
                    ivClear.setVisibility(View.VISIBLE);
                else
                    ivClear.setVisibility(View.GONE);
            }
        });

        etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so a whitespace-only query is ignored.
                String query = etContent.getText().toString().trim();
                if (!query.isEmpty()) {
                    doSearch(query);
                }
            }
            // Returning false leaves the action unconsumed, so the default handling for the key
            // still runs.
            return false;
        });

        etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (searchFragment == null || historyFragment == null) {
                return;
            }
            // Losing focus does nothing; only gaining focus swaps the fragments.
            if (hasFocus) {
                showSearchResult();
            }
        });
    }

    /**
     * Records the query, mirrors it into the box and broadcasts it; the keyboard search action
     * reaches it only with a non-empty trimmed query.
     */
    public void doSearch(String content) {
        SearchHistory.add(content);
        // The text is set only when it differs, so a search typed in the box does not reset its
        // cursor or fire the text watcher again.
        if (!this.etContent.getText().toString().equals(content)) {
            this.etContent.setText(content);
        }
        setFullScreenStatusBar();
        // The query goes to whatever subscribes to code 2001; no result handling happens in this
        // class.
        EventBusUtils.postEvent(2001, content);
    }

    /**
     * Hides searchFragment, shows historyFragment and calls its clearHistory before committing.
     */
    public void showSearchResult() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(this.searchFragment);
        transaction.show(this.historyFragment);
        this.historyFragment.clearHistory();
        transaction.commitAllowingStateLoss();
    }

    public void showSearchHistory() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(this.historyFragment);
        transaction.show(this.searchFragment);
        // Clearing focus means the next tap on the box fires the focus listener again, which swaps
        // back through showSearchResult.
        etContent.clearFocus();
        this.searchFragment.setSwipeEnabled(true);
        // commitAllowingStateLoss lets the swap run even after the activity state has been saved,
        // but the change is then lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Always accepts the launch intent; no extras are required.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_search;
    }
}
