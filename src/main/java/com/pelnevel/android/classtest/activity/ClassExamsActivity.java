/*
 * Shows a toolbar and two tabbed pages for one class and course: exam records first, then the exam
 * paper library. checkIntent reads classId, courseId and courseName from the Intent.
 * initViewPager, called from initView, packs those values into the arguments of both page
 * fragments, so the Intent has to be read before the pager is built. The pager adapter takes pages
 * from fragments and tab labels from pageTitles by the same index, and the TabLayout builds its
 * tabs from that adapter.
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
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.fragment.ClassExamsRecordsListFragment;
import com.pelnevel.android.classtest.fragment.ExamsPaperLibraryListFragment;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

@Route(path = RouteConstants.TEACHER_TEST_LIST)
public class ClassExamsActivity extends LyLearnBaseActivity {

    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    /**
     * Page fragments and their tab titles, kept in matching order: index 0 is the records page and
     * index 1 the paper library page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();


    /**
     * Set from the Intent in checkIntent. courseName is not checked and may be null.
     */
    public String classId;
    public String courseId;
    public String courseName;
    @BindView(R2.id.statusBarView)
    View statusBarView;

    /**
     * Appends to fragments and pageTitles rather than replacing their contents.
     */
    private void initViewPager() {

        pageTitles.add(getString(R.string.learn_Test_records));//考试记录
        pageTitles.add(getString(R.string.learn_Test_paper_library));//试卷库

        // One Bundle object goes to both fragments, so each receives the same classId, courseId
        // and courseName.
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("courseId", courseId);
        bundle.putString("courseName", courseName);

        Fragment fragment1 = new ClassExamsRecordsListFragment();
        Fragment fragment2 = new ExamsPaperLibraryListFragment();

        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);

        fragments.add(fragment1);
        fragments.add(fragment2);

        // The adapter reads the two lists each time it is asked, so getItem and getPageTitle agree
        // only while both lists have the same length.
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

        // A limit equal to the page count keeps every page alive instead of letting the pager
        // destroy and rebuild it on tab switches.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_exams;
    }

    /**
     * Returns true only when classId and courseId are both non-empty. A null or empty value in
     * either one gives false.
     */
    @Override
    public boolean checkIntent(Intent intent) {
        classId = intent.getStringExtra("classId");
        courseId = intent.getStringExtra("courseId");
        courseName = intent.getStringExtra("courseName");

        return !TextUtils.isEmpty(classId) && !TextUtils.isEmpty(courseId);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView).init();

        toolBar.setTitleText(getString(R.string.learn_test));
        toolBar.setOnBackClickListener(this);

        initViewPager();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
