/*
 * Shows one class of a course: a toolbar titled with the course and class names, a row of entry
 * buttons, and a four-tab pager of class records. The intent extras read in checkIntent feed
 * everything else: classId and userIdentity go into each record fragment, while creatorId and
 * userIdentity decide both the button labels set in initView and the screens the listeners in
 * initListener open. The tips button can submit a form through FormPresenter, and the reply
 * arrives in onActionResult, which restores the status bar and opens the in-class screen.
 * Event-bus codes 5003 and 5004 replace the class part of the title.
 */
package com.pelnevel.android.home_page.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.widget.ViewPagerForScrollView;
import com.pelnevel.android.home_page.R;
import com.pelnevel.android.home_page.R2;
import com.pelnevel.android.home_page.contract.ActionResultView;
import com.pelnevel.android.home_page.presenter.FormPresenter;
import com.pelnevel.android.home_page.bean.ClassroomInClassBean;
import com.pelnevel.android.home_page.fragment.ClassRecordFragment;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through the router path CLASS_DETAIL; the caller must supply creatorId, classId,
 * courseId and userIdentity extras, or checkIntent rejects the start.
 */
@Route(path = RouteConstants.CLASS_DETAIL)
public class ClassActivity extends LyLearnBaseMvpActivity<FormPresenter> implements ActionResultView {
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tvTips)
    TextView tvTips;
    @BindView(R2.id.tvResource)
    TextView tvResource;
    @BindView(R2.id.tvHomework)
    TextView tvHomework;
    @BindView(R2.id.tvTest)
    TextView tvTest;
    @BindView(R2.id.tvDiscuss)
    TextView tvDiscuss;
    @BindView(R2.id.tvAnnouncement)
    TextView tvAnnouncement;
    @BindView(R2.id.tvAnalysis)
    TextView tvAnalysis;
    @BindView(R2.id.tvManagement)
    TextView tvManagement;
    @BindView(R2.id.tvRecord)
    TextView tvRecord;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    ViewPagerForScrollView viewPager;
    /**
     * Parallel to titles: the fragment at index i is shown under the tab titled titles.get(i), so
     * both lists must stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Both the tips listener and onActionResult return without acting while this is null.
     */
    private ClassroomInClassBean classroomBean;
    /**
     * Filled from the intent in checkIntent. Both values are passed into every record fragment,
     * and identity "0" is the case sent to other screens as isTeaching false.
     */
    public String classId, userIdentity;
    private String courseId, courseName, className, creatorId;

    /**
     * Builds four tabs (all, before, in and after class) and one ClassRecordFragment per tab,
     * passing the tab index 0 to 3 as the fragment's second argument. It must run after
     * checkIntent, because the fragments capture classId and userIdentity when they are created,
     * and after the views are bound.
     */
    private void initTabs() {
        titles.add(getString(R.string.learn_All));
        titles.add(getString(R.string.learn_Before_class));
        titles.add(getString(R.string.learn_In_the_class));
        titles.add(getString(R.string.learn_After_class));
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ClassRecordFragment.newInstance(classId, i, userIdentity));
        }
        // The adapter returns the prebuilt fragments from getItem rather than creating new ones,
        // so the pager's count and titles come straight from the two lists.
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
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the custom pager to fit itself to the page just selected; how resetHeight
                // works is up to ViewPagerForScrollView.
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count (4) keeps every page alive off screen, so switching tabs
        // does not destroy and rebuild the fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The tab labels come from the adapter's getPageTitle, so this call has to follow
        // setAdapter.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        creatorId = intent.getStringExtra("creatorId");
        classId = intent.getStringExtra("classId");
        courseId = intent.getStringExtra("courseId");
        courseName = intent.getStringExtra("courseName");
        className = intent.getStringExtra("className");
        userIdentity = intent.getStringExtra("userIdentity");
        // Accepts the start only when creatorId, courseId, classId and userIdentity are all
        // non-empty; courseName and className are not checked. Later code calls creatorId.equals
        // without a null check and relies on this.
        return !(TextUtils.isEmpty(creatorId) || TextUtils.isEmpty(courseId) || TextUtils.isEmpty(classId) || TextUtils.isEmpty(userIdentity));
    }

    @Override
    protected FormPresenter createPresenter() {
        return new FormPresenter(this);
    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // For example, courseName "Math" and className "Class 2" give the title "Math Class 2".
        toolBar.setTitleText(courseName + " " + className);
        toolBar.setOnBackClickListener(this);
        // The tips button starts hidden here; its listener in initListener can only fire once
        // something makes it visible.
        tvTips.setVisibility(View.GONE);
        initTabs();
        // Three-way choice for the management button: the class creator gets class management,
        // identity "0" gets class information, and anyone else gets student management. The click
        // listener in initListener repeats this same branch, so a change here must be mirrored
        // there.
        if (creatorId.equals(UserSessionUtils.getUserInfo().getUserId())) {
            tvManagement.setText(getString(R.string.learn_Class_management));
            Drawable drawable = getDrawable(R.drawable.icon_class_banji);
            // setCompoundDrawables draws nothing for a drawable that has no bounds, so each icon
            // is first sized to its intrinsic width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvManagement.setCompoundDrawables(null, drawable, null, null);
        } else {
            if ("0".equals(userIdentity)) {
                tvManagement.setText(getString(R.string.learn_The_class_information));
                Drawable drawable = getDrawable(R.drawable.icon_class_xinxi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvManagement.setCompoundDrawables(null, drawable, null, null);
            } else {
                tvManagement.setText(getString(R.string.learn_Student_management));
                Drawable drawable = getDrawable(R.drawable.icon_class_xuesheng);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvManagement.setCompoundDrawables(null, drawable, null, null);
            }
        }
        // Identity "0" gets the learner wording (academic report, learning record, learning
        // resources); every other identity gets the teaching wording and icon.
        if ("0".equals(userIdentity)) {
            tvAnalysis.setText(getString(R.string.learn_Academic_report));
            Drawable drawable = getDrawable(R.drawable.icon_class_xueye);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvAnalysis.setCompoundDrawables(null, drawable, null, null);
            tvRecord.setText(getString(R.string.learn_Learning_record));
            tvResource.setText(getString(R.string.learn_Learning_resources));
        } else {
            tvAnalysis.setText(getString(R.string.learn_Analysis_of_teaching));
            Drawable drawable = getDrawable(R.drawable.icon_class_fenxi);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvAnalysis.setCompoundDrawables(null, drawable, null, null);
            tvRecord.setText(getString(R.string.learn_The_teaching_records));
            tvResource.setText(getString(R.string.learn_Teaching_resources));
        }
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        // The base activity handles the event first, then only codes 5003 and 5004 are acted on
        // here; all other codes are ignored.
        super.onEventBus(bean);
        switch (bean.getCode()) {
            case 5003:
                finishActivity(false);
                // falls through to update the title
            case 5004:
                // The payload is turned into a trimmed string and used as the new class name only
                // if it is non-blank. For example, courseName "Math" and data " Class 3 " set the
                // title "Math Class 3", while data "  " leaves the title unchanged.
                if (!TextUtils.isEmpty(bean.getData().toString().trim())) {
                    toolBar.setTitleText(courseName + " " + bean.getData().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onActionResult(boolean success, String message) {
        // Undoes the full-screen status bar that the tips listener sets before submitting,
        // whatever the outcome.
        resetStatusBar();
        if (success) {
            if (classroomBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", classroomBean.id);
                bundle.putString("courseName", classroomBean.courseName);
                bundle.putString("className", classroomBean.className);
                bundle.putString("classMode", classroomBean.classMode);
                // Posts code 8001 with no data, then opens the in-class screen with the class's
                // id, names and mode.
                EventBusUtils.postEvent(8001, null);
                navigateByPathWithArgs(RouteConstants.CLASSROOM_IN_CLASS, bundle);
            }
        } else {
            // On failure the presenter's message is shown and the user stays on this screen.
            showMessage(message);
        }
    }

    @Override
    public void initListener() {
        tvTips.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // There are three outcomes. A current classroom is opened directly. An idle one in
                // mode "0" is first submitted to the presenter, and the answer comes back in
                // onActionResult. Mode "1" opens its own route with no arguments. Any other mode
                // does nothing.
                if (classroomBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("uuid", classroomBean.id);
                if (classroomBean.current) {
                    bundle.putString("uuid", classroomBean.id);
                    bundle.putString("courseName", classroomBean.courseName);
                    bundle.putString("className", classroomBean.className);
                    bundle.putString("classMode", classroomBean.classMode);
                    navigateByPathWithArgs(RouteConstants.CLASSROOM_IN_CLASS, bundle);
                } else {
                    if ("0".equals(classroomBean.classMode)) {
                        // The status bar stays full screen while the request runs; onActionResult
                        // resets it.
                        setFullScreenStatusBar();
                        Map<String, Object> map = new HashMap<>();
                        map.put("identity", "0");
                        map.put("userId", UserSessionUtils.getUserInfo().getUserId());
                        map.put("uuid", classroomBean.id);
                        map.put("mode", "1");
                        // The form sends the current user's id with identity "0" and mode "1" for
                        // this classroom id.
                        presenter.submitForm(map);
                    } else if ("1".equals(classroomBean.classMode)) {
                        navigateByPath(RouteConstants.CLASSROOM_MODE_ONE);
                    }
                }
            }
        });
        tvResource.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("parentId", courseId);
                bundle.putString("classId", classId);
                // isTeaching is true for every identity except "0"; the homework and announcement
                // entries use the same rule.
                bundle.putBoolean("isTeaching", !"0".equals(userIdentity));
                navigateByPathWithArgs(RouteConstants.COURSE_RESOURCE, bundle);
            }
        });
        tvHomework.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                bundle.putString("courseId", courseId);
                // This entry always asks for homework type "0".
                bundle.putString("homeworkType", "0");
                bundle.putBoolean("isTeaching", !"0".equals(userIdentity));
                navigateByPathWithArgs(RouteConstants.HOMEWORK_LIST, bundle);
            }
        });
        tvTest.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {

                // Non-"0" identities open the teacher test list and "0" opens the student test
                // list; both get the same three arguments.
                if (!"0".equals(userIdentity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("classId", classId);
                    bundle.putString("courseId", courseId);
                    bundle.putString("courseName", courseName);
                    navigateByPathWithArgs(RouteConstants.TEACHER_TEST_LIST, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("classId", classId);
                    bundle.putString("courseId", courseId);
                    bundle.putString("courseName", courseName);
                    navigateByPathWithArgs(RouteConstants.STUDENT_TEST_LIST, bundle);
                }
            }
        });
        tvAnnouncement.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                bundle.putString("courseId", courseId);
                bundle.putBoolean("isTeaching", !"0".equals(userIdentity));
                navigateByPathWithArgs(RouteConstants.ANNOUNCEMENT_LIST, bundle);
            }
        });
        tvAnalysis.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                // Matches the label set in initView: identity "0" opens the academic report, and
                // every other identity opens the teaching analysis.
                if ("0".equals(userIdentity)) {
                    navigateByPathWithArgs(RouteConstants.ACADEMIC_REPORT, bundle);
                } else {
                    navigateByPathWithArgs(RouteConstants.TEACHING_ANALYSIS, bundle);
                }
            }
        });
        tvManagement.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                // Must stay in step with the label chosen in initView, which uses the same creator
                // and identity checks.
                if (creatorId.equals(UserSessionUtils.getUserInfo().getUserId())) {
                    navigateByPathWithArgs(RouteConstants.CLASS_MANAGEMENT, bundle);
                } else {
                    if ("0".equals(userIdentity)) {
                        navigateByPathWithArgs(RouteConstants.CLASS_INFORMATION, bundle);
                    } else {
                        navigateByPathWithArgs(RouteConstants.STUDENT_MANAGEMENT, bundle);
                    }
                }
            }
        });
    }

    /**
     * Left empty; everything this screen shows is set up in initView from the intent extras.
     */
    @Override
    public void initData() {

    }

    /**
     * Exposes the bound pager, which is null before binding and again after unbind.
     */
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }
}
