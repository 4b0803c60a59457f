/*
 * Shows a record's attendance as two tabs, one for the attend list and one for the absent list,
 * each page being an AttendanceFragment. checkIntent takes uuid from the launching Intent.
 * initData then asks ClassRecordPresenter.loadTeachRecord for the counts and lists. The presenter
 * answers through showTeachRecord, which builds the tabs. Only the teach-record callback does work
 * here.
 */
package com.pelnevel.android.class_record.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.class_record.R;
import com.pelnevel.android.class_record.R2;
import com.pelnevel.android.class_record.contract.ClassRecordView;
import com.pelnevel.android.class_record.presenter.ClassRecordPresenter;
import com.pelnevel.android.class_record.bean.ClassStudyRecordBean;
import com.pelnevel.android.class_record.bean.ClassTeachRecordBean;
import com.pelnevel.android.class_record.fragment.AttendanceFragment;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 统计人数
 */
@Route(path = RouteConstants.CLASS_RECORD_PEOPLE_COUNT)
public class ClassPeopleCountActivity extends LyLearnBaseMvpActivity<ClassRecordPresenter> implements ClassRecordView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * setupTabs fills fragments and tabTitles in step, so index i of one matches index i of the
     * other, and the pager adapter reads both by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * getStringExtra returns null when the extra is absent, and that null is then sent to the
     * request as is.
     */
    private String uuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_people_count;
    }

    @Override
    public boolean checkIntent(Intent otherIntent) {
        uuid = otherIntent.getStringExtra("uuid");
        // Always true, so a missing uuid does not stop the screen from opening.
        return true;
    }

    @Override
    public void showTeachRecord(boolean success, String errorStatus, String errorMsg, ClassTeachRecordBean data) {
        // Runs before the success check, so it happens on both outcomes.
        resetStatusBar();
        if (success) {
            if (data == null) {
                // Success with no data leaves the screen without tabs or a message.
                return;
            }
            setupTabs(data);
        } else {
            showMessage(errorMsg);
        }
    }

    @Override
    public void showStudyRecord(boolean success, String errorStatus, String errorMsg, ClassStudyRecordBean data) {

    }

    @Override
    protected ClassRecordPresenter createPresenter() {
        return new ClassRecordPresenter(this);
    }

    @Override
    public void initView() {
        setFullScreenStatusBar();
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Class_record_people_count));
        toolBar.setOnBackClickListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        // These three flags ask for the attend and absent counts and the per-user lists, which are
        // the only reply fields setupTabs reads.
        map.put("needClassroomUserAttendNumber", true);
        map.put("needClassroomUserAbsentNumber", true);
        map.put("needClassroomUser", true);
        presenter.loadTeachRecord(uuid, RequestBodyUtils.toJsonBody(map));
    }

    /**
     * 设置tabs
     */
    private void setupTabs(ClassTeachRecordBean data) {
        // Each title appends its count in brackets; an attend count of 25 shows as the attendance
        // label followed by (25).
        tabTitles.add(getString(R.string.learn_Class_record_attendance) + "(" + data.classroomUserAttendNumber + ")");
        tabTitles.add(getString(R.string.learn_Class_record_absence) + "(" + data.classroomUserAbsentNumber + ")");
        // Each entry is marked before the list reaches its fragment, so the single
        // AttendanceFragment type can tell attend items from absent ones.
        if (data.classroomUserAttendList != null) {
            for (ClassTeachRecordBean.ClassroomUserAttendanceList bean : data.classroomUserAttendList) {
                bean.isAttendance = true;
            }
        }
        // The list goes to newInstanceWithList as is, null included; only the flag loop is
        // guarded.
        fragments.add(AttendanceFragment.newInstanceWithList(data.classroomUserAttendList));
        if (data.classroomUserAbsentList != null) {
            for (ClassTeachRecordBean.ClassroomUserAttendanceList bean : data.classroomUserAbsentList) {
                bean.isAttendance = false;
            }
        }
        fragments.add(AttendanceFragment.newInstanceWithList(data.classroomUserAbsentList));
        // The adapter reads the two fields on each call, so its count and titles follow whatever
        // the lists hold.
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
        // The limit equals the page count, which is 2 here, so both pages stay created while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Runs after setAdapter so TabLayout builds its tabs from the adapter's getPageTitle.
        tabs.setupWithViewPager(viewPager);
    }
}
