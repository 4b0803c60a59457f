/*
 * Shows courses in up to two tabs, one built from teaching-course strings and one from
 * learning-course strings, chosen by two boolean intent extras. checkIntent reads the flags.
 * initData then builds the matching titles, fragments and presenter requests, and setupViewPager
 * binds them to the ViewPager and TabLayout. Results come back through onTeachCoursesLoaded and
 * onLearnCoursesLoaded, which refill the course lists in place and refresh the fragment's empty
 * state. Event-bus codes trigger reloads of the lists whose tabs exist.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.CourseListView;
import com.pelnevel.android.home_page.presenter.CoursePresenter;
import com.pelnevel.android.home_page.bean.CourseBean;
import com.pelnevel.android.home_page.fragment.CourseFragment;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @ function 归档课程界面
 */
@Route(path = RouteConstants.COURSE_LIST)
public class ArchiveCourseActivity extends LyLearnBaseMvpActivity<CoursePresenter> implements CourseListView {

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
     * 切换按钮
     */
    @BindView(R2.id.tabs)
    TabLayout tabs;
    /**
     * 页面容器
     */
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    /**
     * 是否显示教学课程
     */
    private boolean showTeachCourse;
    /**
     * 是否显示学习课程
     */
    private boolean showStudyCourse;

    /**
     * 课程fragment集合
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 标题集合
     */
    private List<String> titles = new ArrayList<>();

    /**
     * 教学fragment
     */
    private CourseFragment teachCourseFragment;
    /**
     * 学习fragment
     */
    private CourseFragment learnCourseFragment;

    /**
     * 教学课程集合
     */
    private List<CourseBean> teachCourses = new ArrayList<>();
    /**
     * 学习课程集合
     */
    private List<CourseBean> learnCourses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_archive_course;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // Missing extras default to false. If both flags stay false, initData adds no tab and the
        // pager is left with zero pages.
        showTeachCourse = intent.getBooleanExtra("isShowTeachCourse", false);
        showStudyCourse = intent.getBooleanExtra("isShowStudyCourse", false);
        // Always accepts the intent; the flags only decide which tabs are built.
        return true;

    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = this.immersionBar;
        // The placeholder view is registered before init() so that init applies it together with
        // the rest of the bar configuration.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();

        toolBar.setTitleText(getString(R.string.learn_Home_page_archive_course));
        // The activity itself is passed as the toolbar's back-click listener.
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        // Titles and fragments are appended in the same order, so index i in both lists describes
        // the same tab. With both flags set, tab 0 is teaching and tab 1 is learning.
        if (showTeachCourse && showStudyCourse) {
            titles.add(getString(R.string.learn_Home_page_my_teach_course));
            titles.add(getString(R.string.learn_Home_page_my_learn_course));

            // The fragment is given the teachCourses list object itself, and onTeachCoursesLoaded
            // later refills that same object instead of reassigning the field.
            teachCourseFragment = CourseFragment.newInstance("0", "1", teachCourses);
            fragments.add(teachCourseFragment);

            learnCourseFragment = CourseFragment.newInstance("1", "1", learnCourses);
            fragments.add(learnCourseFragment);

            // Both lists are requested here. Each callback touches only its own list and fragment,
            // so the order in which they return does not matter.
            presenter.loadOtherCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
            presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
        } else if (showTeachCourse) {
            titles.add(getString(R.string.learn_Home_page_my_teach_course));

            teachCourseFragment = CourseFragment.newInstance("0", "1", teachCourses);
            fragments.add(teachCourseFragment);

            presenter.loadOtherCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
        } else if (showStudyCourse) {
            titles.add(getString(R.string.learn_Home_page_my_learn_course));

            learnCourseFragment = CourseFragment.newInstance("1", "1", learnCourses);
            fragments.add(learnCourseFragment);

            presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
        }
        // Runs after every branch so the adapter is built from the final fragment and title
        // counts.
        setupViewPager();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Code 5003 reloads only the learning list, and only when that tab exists. Code 6002
        // reloads every list whose tab exists, mirroring the requests in initData.
        // ArchivedClassActivity posts 6002 two seconds after a class is recovered.
        switch (eventBusBean.getCode()) {
            case 5003:
                if (showStudyCourse) {
                    presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
                }
                break;
            case 6002:
                if (showTeachCourse && showStudyCourse) {
                    presenter.loadOtherCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
                    presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
                } else if (showTeachCourse) {
                    presenter.loadOtherCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
                } else if (showStudyCourse) {
                    presenter.loadCourses(UserSessionUtils.getUserInfo().getUserId(), "", true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置vp适配器
     */
    private void setupViewPager() {
        // The adapter reads the two parallel lists directly, and getCount, getItem and
        // getPageTitle all index them by the same position.
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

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
                return titles.get(position);
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the page count, so every tab's fragment stays alive while
        // swiping; with two tabs the limit is 2.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tabs are created from getPageTitle.
        tabs.setupWithViewPager(viewPager);
    }


    @Override
    public void onLearnCoursesLoaded(boolean result, String code, String message, List<CourseBean> records) {
        if (result) {
            // Cleared and refilled in place, so the list object given to learnCourseFragment in
            // initData stays the same instance.
            learnCourses.clear();
            learnCourses.addAll(records);
            // Null when the learning tab was not created; the list is still updated.
            if (learnCourseFragment != null) {
                learnCourseFragment.updateEmptyState();
            }
        } else {
            // On failure the previous list contents are kept and only the message is shown.
            showMessage(message);
        }
    }

    @Override
    public void onTeachCoursesLoaded(boolean result, String code, String message, List<CourseBean> records) {
        if (result) {
            teachCourses.clear();
            teachCourses.addAll(records);
            // Null when the teaching tab was not created; teachCourses is filled either way.
            if (teachCourseFragment != null) {
                teachCourseFragment.updateEmptyState();
            }
        } else {
            showMessage(message);
        }
    }

}
