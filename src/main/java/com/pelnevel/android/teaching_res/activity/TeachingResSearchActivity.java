/*
 * Search screen. It has a text field over one container that holds two fragments, search results
 * and search history, and shows one while hiding the other. Pressing the keyboard search key with
 * non-blank text records the keyword in SearchHistory, grouped by the isTeaching flag from the
 * intent. It then broadcasts the keyword as event 2004. When the field gains focus, the history
 * fragment comes back, and showSearchResults switches to the results fragment.
 */
package com.pelnevel.android.teaching_res.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.teaching_res.R;
import com.pelnevel.android.teaching_res.R2;
import com.pelnevel.android.teaching_res.history.SearchHistory;
import com.pelnevel.android.teaching_res.fragment.TeachingResSearchFragment;
import com.pelnevel.android.teaching_res.fragment.TeachingResSearchHistoryFragment;

@Route(path = RouteConstants.TEACHING_RES_SEARCH)
public class TeachingResSearchActivity extends LyLearnBaseActivity {

    @BindView(3685)
    View statusBarView;
    @BindView(3351)
    EditText etContent;
    @BindView(3401)
    ImageView ivClear;
    @BindView(3753)
    TextView tvCancel;
    @BindView(3360)
    FrameLayout flContainer;

    /**
     * Read from the intent and defaults to true. Chooses which history list performSearch writes
     * to.
     */
    public boolean isTeaching = true;

    private TeachingResSearchHistoryFragment historyFragment;
    private TeachingResSearchFragment searchFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_res_search;
    }

    /**
     * Never rejects the intent. It only reads the flag.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        isTeaching = intent.getBooleanExtra("isTeaching", true);
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon shows only while there is text. Clearing from ivClear runs this again
            // and hides it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

        // Only the search action with non-blank trimmed text starts a search. It returns false in
        // every case, so the action is never marked handled.
        etContent.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            //点击了搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = etContent.getText().toString().trim();
                if (!searchContent.isEmpty()) {
                    performSearch(searchContent);
                }
            }
            return false;
        });

        // Reacts only to gaining focus, and only after initView has created both fragments. Losing
        // focus changes nothing.
        etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (searchFragment != null) {
                if (historyFragment != null) {
                    if (hasFocus) {
                        showSearchHistory();
                    }
                }
            }
        });
    }

    /**
     * Saves the keyword to history, puts it in the field only if the text differs, and broadcasts
     * it as event 2004. It does not switch fragments itself, and showSearchResults does that.
     */
    public void performSearch(String keyword) {
        SearchHistory.addHistory(isTeaching, keyword);
        if (!etContent.getText().toString().equals(keyword)) {
            etContent.setText(keyword);
        }
        setFullScreenStatusBar();
        EventBusUtils.postEvent(2004, keyword);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        ivClear.setVisibility(View.GONE);
        // Both fragments go into the same container with neither hidden. History is added last, so
        // it is drawn on top at first.
        historyFragment = new TeachingResSearchHistoryFragment();
        searchFragment = new TeachingResSearchFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.flContainer, searchFragment);
        fragmentTransaction.add(R.id.flContainer, historyFragment);
        fragmentTransaction.commit();
    }

    @OnClick({R2.id.ivClear, R2.id.tvCancel})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivClear) {
            etContent.setText("");
        } else if (viewId == R.id.tvCancel) {
            finishActivity(false);
        }
    }

    /**
     * Hides results and shows history. commitAllowingStateLoss does not throw if the state has
     * already been saved.
     */
    public void showSearchHistory() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(searchFragment);
        fragmentTransaction.show(historyFragment);
        historyFragment.clearHistory();
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void showSearchResults() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(historyFragment);
        fragmentTransaction.show(searchFragment);
        // Clearing focus means the focus listener will not bring history back until the field is
        // focused again.
        etContent.clearFocus();
        searchFragment.setSlidingEnabled(true);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
