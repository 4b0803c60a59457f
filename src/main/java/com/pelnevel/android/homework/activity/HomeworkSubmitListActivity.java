/*
 * Shows the students who submitted one homework, split into a not-yet-marked tab and a marked tab,
 * each backed by a HomeworkUsersFragment inside a ViewPager. The homework id and name come from
 * the launching intent, initView asks the presenter for the teacher detail, and
 * onTeacherDetailLoaded builds the fragments and tab titles from the returned counts. The
 * fragments and tabTitles lists are filled in the same order, so index 0 is the unmarked page and
 * index 1 the marked page for both.
 */
package com.pelnevel.android.homework.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.homework.R;
import com.pelnevel.android.homework.R2;
import com.pelnevel.android.homework.api.HomeworkTeacherView;
import com.pelnevel.android.homework.presenter.HomeworkTeacherDetailPresenter;
import com.pelnevel.android.homework.bean.HomeworkDetailBean;
import com.pelnevel.android.homework.bean.HomeworkTeacherDetailBean;
import com.pelnevel.android.homework.fragment.HomeworkUsersFragment;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouteConstants.HOMEWORK_SUBMITTED_LIST)
@SuppressWarnings({"unchecked", "deprecation"})
public class HomeworkSubmitListActivity extends LyLearnBaseMvpActivity<HomeworkTeacherDetailPresenter> implements HomeworkTeacherView {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tabs)
    TabLayout tabs;

    // Pager pages, read by the adapter through getCount and getItem, so the adapter sees whatever
    // this list holds.
    private List<Fragment> fragments = new ArrayList<>();
    // Tab labels kept parallel to fragments; getPageTitle indexes both lists with the same
    // position.
    private List<String> tabTitles = new ArrayList<>();

    private String homeworkId = "";
    private String homeworkName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_submit_list;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        // getStringExtra yields null for a missing extra, which replaces the empty-string default;
        // the method still returns true.
        homeworkId = intent.getStringExtra("homeworkId");
        homeworkName = intent.getStringExtra("homeworkName");
        return true;
    }

    @Override
    protected HomeworkTeacherDetailPresenter createPresenter() {
        return new HomeworkTeacherDetailPresenter(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setStatusBarDarkFont();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);

        // The pager stays empty until this request answers through onTeacherDetailLoaded.
        presenter.getTeacherDetail(homeworkId);
    }

    @Override
    public void onTeacherDetailLoaded(boolean isSuccess, String code, String message, HomeworkTeacherDetailBean data) {
        // Runs before the success check, so the status bar is reset on failure as well.
        resetStatusBar();
        if (isSuccess) {
            if (data == null) return;

            // Type 1 is the unmarked list and type 2 the marked list, matching the tab order
            // below; both receive the homework's total score.
            fragments.add(HomeworkUsersFragment.newInstance(1, homeworkId, homeworkName, data.totalScore));
            fragments.add(HomeworkUsersFragment.newInstance(2, homeworkId, homeworkName, data.totalScore));

            // The unmarked count is committedNum minus markedNum, for example 30 committed and 12
            // marked gives "(18)".
            tabTitles.add(getString(R.string.learn_No_mark) + " (" + (data.committedNum - data.markedNum) + ")");
            tabTitles.add(getString(R.string.learn_Marked) + " (" + data.markedNum + ")");

            // The adapter reads the two lists live instead of copying them.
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
                    return tabTitles.get(position);
                }
            });
            // With two pages a limit of 2 keeps both fragments alive while the user swipes between
            // them.
            viewPager.setOffscreenPageLimit(fragments.size());
            // Tab labels are taken from getPageTitle, so the adapter must be set before this call.
            tabs.setupWithViewPager(viewPager);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void initData() {
        // The title is set here, while the tabs only appear after the detail request succeeds.
        toolBar.setTitleText(getString(R.string.learn_Have_submit));
    }

    @Override
    public void onHomeworkDetailLoaded(boolean isSuccess, String code, String message, HomeworkDetailBean data) {}
}
