/*
 * Hosts a paper-library list fragment in selection mode so a test paper can be picked for one
 * course and class. checkIntent copies courseId, classId and courseName from the launching intent,
 * and initView forwards them to a new ExamsPaperLibraryListFragment placed in flContainer.
 * checkIntent must therefore run before initView, or the fragment receives null values. The
 * activity closes itself when an event bus message with code 2101 arrives.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.fragment.ExamsPaperLibraryListFragment;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;

/*
 * 选择试卷
 */
@Route(path = RouteConstants.ADD_EXAM)
public class SelectExamsActivity extends LyLearnBaseActivity {

    /**
     * 状态栏
     */
    @BindView(R2.id.statusBarView)
    View statusBarView;
    /**
     * toolBar
     */
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;

    @BindView(R2.id.flContainer)
    FrameLayout flContainer;

    /**
     * Created afresh in initView and shown in flContainer; no other member reads it.
     */
    private ExamsPaperLibraryListFragment paperLibraryFragment;

    public String courseId;

    public String classId;

    public String courseName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_exams;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        courseId = intent.getStringExtra("courseId");
        classId = intent.getStringExtra("classId");
        courseName = intent.getStringExtra("courseName");
        // Only courseId is required; classId and courseName may be null and are passed to the
        // fragment as they are, and a null or empty courseId returns false.
        return !TextUtils.isEmpty(courseId);
    }

    @Override
    public void initView() {
        // The placeholder view is registered before init() so the immersion bar configuration
        // includes it.
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setTitleText(getString(R.string.learn_Select_the_test_volume));
        toolBar.setOnBackClickListener(this);
        paperLibraryFragment = new ExamsPaperLibraryListFragment();
        Bundle b = new Bundle();
        b.putString("courseId", courseId);
        b.putString("courseName", courseName);
        b.putString("classId", classId);
        // Arguments are attached before the fragment is added; the key names must match the ones
        // the fragment reads.
        b.putBoolean("isSelectTest", true);
        paperLibraryFragment.setArguments(b);
        // replace() rather than add(), so running initView again swaps the fragment instead of
        // stacking a second one in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, paperLibraryFragment).commit();
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only code 2101 closes this screen; any other code is left to the base class handling
        // above.
        if (bean.getCode() == 2101) {
            finishActivity(false);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
