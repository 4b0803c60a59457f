/*
 * Shows a class's teaching analysis as two tabbed pages, a learning analysis page and a score
 * statistics page, both built for the class ID taken from the launching intent. checkIntent stores
 * that ID before initData uses it to create the two fragments. The titles and fragments lists are
 * filled in matching order, and a state pager adapter reads both by position. The tab strip is
 * then linked to the pager, so each tab shows the title of the page at the same index.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.TeachAnalyseClassDataView;
import com.pelnevel.android.teach_analyse.presenter.TeachAnalyseClassDataPresenter;
import com.pelnevel.android.teach_analyse.bean.TeachAnalyseClassDataBean;
import com.pelnevel.android.teach_analyse.fragment.LearnAnalyseFragment;
import com.pelnevel.android.teach_analyse.fragment.ScoreStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学分析
 */
@Route(path = RouteConstants.TEACHING_ANALYSIS)
public class TeachAnalyseActivity extends LyLearnBaseMvpActivity<TeachAnalyseClassDataPresenter> implements TeachAnalyseClassDataView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Replaced in checkIntent; getStringExtra returns null when the intent has no "classId" extra,
     * so the fragments can receive null rather than this empty default.
     */
    private String classId = "";

    /**
     * Parallel to titles: index 0 is the learning page and index 1 the score page, so both lists
     * must stay the same length and in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_analyse;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Runs before initData, which is where the stored ID is passed to both fragments.
        classId = intent.getStringExtra("classId");
        return true;
    }

    @Override
    protected TeachAnalyseClassDataPresenter createPresenter() {
        return new TeachAnalyseClassDataPresenter(this);
    }

    @Override
    public void initView() {
        // Gives the status bar placeholder view to the immersion helper before init applies the
        // settings.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Teach_analyse));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        // Titles are added in the same order as the fragments below, because
        // getPageTitle(position) and getItem(position) use the same index.
        titles.add(getString(R.string.learn_Learn_analyse));
        titles.add(getString(R.string.learn_Score_statistics));

        fragments.add(LearnAnalyseFragment.newInstance(classId));
        fragments.add(ScoreStatisticsFragment.newInstance(classId));

        // The adapter hands out the fragment instances already held in the list instead of
        // creating new ones; the page count is the list size, which is 2 here.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Turns sliding off on the custom pager, so switching pages is left to the tabs.
        viewPager.setSlidingEnable(false);
        // setupWithViewPager builds one tab per page from getPageTitle, so the adapter and titles
        // must already be set at this point.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void showClassAnalyseData(boolean success, String code, String msg, TeachAnalyseClassDataBean teachAnalyseClassDataBean) {
    }
}
