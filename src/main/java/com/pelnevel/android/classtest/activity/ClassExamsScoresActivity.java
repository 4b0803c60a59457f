/*
 * Shows an exam's participants split into two tabbed lists. checkIntent requires examId, and
 * initData asks ExamUsersRankByQueryPresenter to load the rank list for it with an empty query
 * map. The presenter replies through onExamRankList. On success with a non-null list, showRankTabs
 * splits the entries by whether their time is empty, labels each tab with its count and builds one
 * ClassExamsScoresFragment per group. Tabs and pager stay empty until that callback succeeds.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.contract.ExamsRankListView;
import com.pelnevel.android.classtest.fragment.ClassExamsScoresFragment;
import com.pelnevel.android.classtest.presenter.ExamUsersRankByQueryPresenter;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/**
 * 查看结果
 */
@Route(path = RouteConstants.EXAM_RESULT)
public class ClassExamsScoresActivity extends LyLearnBaseMvpActivity<ExamUsersRankByQueryPresenter> implements ExamsRankListView {

    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    /**
     * Filled only by showRankTabs. Index 0 holds entries with a time and index 1 those without,
     * matching pageTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();

    private String examId;
    @BindView(R2.id.statusBarView)
    View statusBarView;

    /**
     * Needs a non-null list, which onExamRankList checks. Entries with a non-empty time go to
     * grzhuanfa and the rest, including a null time, go to bgzhuanfa, so each entry lands in
     * exactly one list. With 30 entries of which 25 have a time, the titles end in （25） and （5）.
     * An empty list still builds both tabs, each with count 0.
     */
    private void showRankTabs(List<ExamsUsersRankBean> beans) {
        List<ExamsUsersRankBean> grzhuanfa = new ArrayList<>();
        List<ExamsUsersRankBean> bgzhuanfa = new ArrayList<>();

        for (ExamsUsersRankBean bean : beans) {
            if (!TextUtils.isEmpty(bean.time)) {
                grzhuanfa.add(bean);
            } else {
                bgzhuanfa.add(bean);
            }
        }

        pageTitles.add(getString(R.string.learn_Has_been_forwarded_to) + "（" + grzhuanfa.size() + "）");
        pageTitles.add(getString(R.string.learn_Not_to_pay) + "（" + bgzhuanfa.size() + "）");

        // After newInstance builds each fragment from its group, both fragments get the same
        // Bundle carrying examId through setArguments.
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);

        Fragment fragment1 = ClassExamsScoresFragment.newInstance(grzhuanfa);
        Fragment fragment2 = ClassExamsScoresFragment.newInstance(bgzhuanfa);

        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);

        fragments.add(fragment1);
        fragments.add(fragment2);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });

        // Keeping as many offscreen pages as there are pages means neither tab is destroyed and
        // rebuilt when switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_exams_scores;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        examId = intent.getStringExtra("examId");
        return !TextUtils.isEmpty(examId);
    }

    @Override
    protected ExamUsersRankByQueryPresenter createPresenter() {
        return new ExamUsersRankByQueryPresenter(this);
    }

    @Override
    public void initView() {

        immersionBar.statusBarView(statusBarView).init();

        toolBar.setTitleText(getString(R.string.learn_View_the_results));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setFullScreenStatusBar();

        // resetStatusBar in onExamRankList undoes this on success and failure alike.
        presenter.loadExamUsersRankByQuery(examId, new HashMap<>());
    }

    @Override
    public void onExamRankList(boolean isSuccess, String errMsg, List<ExamsUsersRankBean> usersRankBeanList) {
        resetStatusBar();
        if (isSuccess) {
            if (usersRankBeanList != null) {
                showRankTabs(usersRankBeanList);
            }
        } else {
            showMessage(errMsg);
        }
    }
}
