/*
 * Shows one user's per-session sign records for a class in three tabs: all, signed and unsigned.
 * initData requests only the sign list for the classId taken from the intent. showStudyReport
 * splits the answer into signed and unsigned lists and builds one SignDetailFragment per tab.
 * fragments and titles are parallel lists indexed by pager position, and the pager adapter reads
 * both.
 */
package com.pelnevel.android.teach_analyse.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.pelnevel.android.teach_analyse.R;
import com.pelnevel.android.teach_analyse.R2;
import com.pelnevel.android.teach_analyse.api.StudyReportView;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;
import com.pelnevel.android.teach_analyse.fragment.SignDetailFragment;
import com.pelnevel.android.teach_analyse.presenter.StudyReportPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到详情页面
 */
@Route(path = RouteConstants.STUDY_REPORT_SIGN_DETAIL)
public class StudyReportSignDetailActivity extends LyLearnBaseMvpActivity<StudyReportPresenter> implements StudyReportView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    private String classId = "";
    /**
     * Cleared and refilled on each successful response. A record whose signResult equals "0" goes
     * to unsignedList; every other value, null included, goes to signedList.
     */
    private List<StudyReportBean.ClassUserClassroomSignList> signedList = new ArrayList<>();
    private List<StudyReportBean.ClassUserClassroomSignList> unsignedList = new ArrayList<>();

    /**
     * These two lists must stay the same length, because getCount uses fragments while
     * getPageTitle indexes titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_report_sign_detail;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Reads the key that StudyReportActivity puts in its bundle; a missing extra leaves
        // classId null.
        classId = intent.getStringExtra("classId");
        return true;
    }

    @Override
    protected StudyReportPresenter createPresenter() {
        return new StudyReportPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Study_report_sign_detail));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        Map<String, Boolean> params = new HashMap<>();
        // Only the sign list is requested, and it is the only field showStudyReport reads here.
        params.put("needClassUserClassroomSignList", true);
        presenter.loadStudyReport(classId, UserSessionUtils.getUserInfo().getUserId(), RequestBodyUtils.toJsonBody(params));
    }

    /**
     * No listeners are set here; the tabs follow the pager through setupWithViewPager.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void showStudyReport(boolean isBusinessSuccess, String code, String msg, StudyReportBean bean) {
        resetStatusBar();
        if (isBusinessSuccess) {
            if (bean == null) {
                return;
            }
            // Without a sign list, no tabs or pages are created.
            if (bean.classUserClassroomSignList == null) {
                return;
            }
            signedList.clear();
            unsignedList.clear();
            for (StudyReportBean.ClassUserClassroomSignList beanSign : bean.classUserClassroomSignList) {
                // "0".equals tolerates a null signResult, and such a record lands in signedList.
                if ("0".equals(beanSign.signResult)) unsignedList.add(beanSign);
                else signedList.add(beanSign);
            }
            titles.add(getString(R.string.learn_Study_report_all));
            titles.add(getString(R.string.learn_Study_report_sign));
            titles.add(getString(R.string.learn_Study_report_no_sign));

            // The first tab gets the server's list itself, and the other two get the filtered
            // lists, in the same order as the titles.
            fragments.add(SignDetailFragment.newInstance(bean.classUserClassroomSignList));
            fragments.add(SignDetailFragment.newInstance(signedList));
            fragments.add(SignDetailFragment.newInstance(unsignedList));

            // The adapter hands out the prebuilt fragments and titles by position.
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

                @Override
                @Nullable
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            });
            // Called after setAdapter so the tabs are created from the adapter's page titles.
            tabs.setupWithViewPager(viewPager);
            // A limit equal to the page count keeps all three pages loaded, so they are not
            // destroyed when off screen.
            viewPager.setOffscreenPageLimit(fragments.size());
        } else {
            showMessage(msg);
        }
    }
}
