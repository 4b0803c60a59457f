/*
 * Shows a student's classroom screen. The class id and class mode are read from the launching
 * intent in checkIntent. initView and initData then use those fields to build a two-tab pager,
 * with the interactive and data fragments sharing one argument Bundle, and to ask the presenter
 * for classroom details. The details come back through onClassroomDetail, which sets the toolbar
 * title. Event-bus messages can close the screen or, for socket messages about this class, show a
 * teacher prompt or reload the details.
 */
package com.pelnevel.android.classtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.route.RouteConstants;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.utils.ScreenShareHelper;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.widget.CustomViewPager;
import com.pelnevel.android.classtest.R;
import com.pelnevel.android.classtest.R2;
import com.pelnevel.android.classtest.contract.ClassroomDetailView;
import com.pelnevel.android.classtest.presenter.ClassroomDetailInfoPresenter;
import com.pelnevel.android.classtest.bean.ClassroomDetailInfoBean;
import com.pelnevel.android.classtest.fragment.StudentInClassDataFragment;
import com.pelnevel.android.classtest.fragment.StudentInClassInteractiveFragment;
import com.pelnevel.android.classtest.widget.AddForScreenPopup;
import com.pelnevel.android.ly_android_library.click.OnThrottledClickListener;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 上课页面
 *
 * 1. 页面按照班级的模式（classMode）调整布局信息。
 * 2. Tab 切换展示：互动、资料
 */
@Route(path = RouteConstants.STUDENT_CLASSROOM)
public class StudentInClassActivity extends LyLearnBaseMvpActivity<ClassroomDetailInfoPresenter> implements ClassroomDetailView {

    // 班级id
    private String classUuid;

    /**
     * Holds the last bean the presenter delivered successfully. It is null until the first
     * success, and updateToolBarTitle treats null as no title.
     */
    private ClassroomDetailInfoBean classroomDetail;
    // 班级模式
    private String classMode;

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R2.id.ivAdd)
    ImageView ivAdd;

    /**
     * Filled only by setupViewPager and indexed in parallel by the adapter: position 0 is the
     * interactive tab and its title, position 1 is the data tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private void setupViewPager() {
        // 班级模式为 "1" 时，viewPager 禁止滑动切换
        viewPager.setSlidingEnable(!"1".equals(classMode));
        titles.add(getString(R.string.learn_interactive));
        titles.add(getString(R.string.learn_data));
        // Both fragments get this same Bundle, so each reads identical "uuid" and "classMode"
        // keys.
        Bundle bundle = new Bundle();
        bundle.putString("uuid", classUuid);
        bundle.putString("classMode", classMode);
        StudentInClassInteractiveFragment studentInClassInteractiveFragment = new StudentInClassInteractiveFragment();
        StudentInClassDataFragment studentInClassDataFragment = new StudentInClassDataFragment();

        studentInClassInteractiveFragment.setArguments(bundle);
        studentInClassDataFragment.setArguments(bundle);

        fragments.add(studentInClassInteractiveFragment);
        fragments.add(studentInClassDataFragment);
        // getItem returns the prebuilt instances from the list instead of creating new fragments.
        viewPager.setAdapter(new FragmentStatePagerAdapter(
                getSupportFragmentManager()) {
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
        });
        // The limit equals the page count (2), so both pages are kept alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Tab labels come from getPageTitle, so the titles list must already be filled before this
        // call.
        tabs.setupWithViewPager(viewPager);
    }

    private void updateToolBarTitle() {
        // A title is set only when the details exist, status is "2", and both the class and course
        // sub-objects are present. The names are joined with no separator, so "Math" and "Class 3"
        // give "MathClass 3". Any other case clears the title.
        if (classroomDetail != null && "2".equals(classroomDetail.status) && classroomDetail.classSimpleVO != null && classroomDetail.courseSimpleVO != null) {
            toolBar.setTitleText(classroomDetail.courseSimpleVO.courseName + classroomDetail.classSimpleVO.className);
        } else {
            toolBar.setTitleText("");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_in_class;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        classUuid = intent.getStringExtra("uuid");
        classMode = intent.getStringExtra("classMode");
        // Both extras are required; a missing or empty uuid or classMode makes this return false.
        if (TextUtils.isEmpty(classUuid) || TextUtils.isEmpty(classMode)) {
            return false;
        }
        return true;
    }

    @Override
    protected ClassroomDetailInfoPresenter createPresenter() {
        return new ClassroomDetailInfoPresenter(this);
    }

    @Override
    public void initListener() {
        // The button is visible only in class mode "1" (see initView), so this popup is reachable
        // only there.
        ivAdd.setOnClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XPopup.Builder popupBuilder = new XPopup.Builder(StudentInClassActivity.this);
                popupBuilder.r(false);
                popupBuilder.m(true);
                popupBuilder.q(true);
                // show() returns the popup, which is cast back to AddForScreenPopup so the
                // screen-share and snapshot callbacks can be attached after it appears.
                BasePopupView basePopupView = new AddForScreenPopup(StudentInClassActivity.this);
                popupBuilder.g(basePopupView);
                ((AddForScreenPopup) basePopupView.show()).setOnAddForScreenListener(new AddForScreenPopup.AddForScreenListener() {
                    @Override
                    public void onForScreen() {
                        ScreenShareHelper.showScreenShareDialog(StudentInClassActivity.this);
                    }

                    @Override
                    public void onSnapshot() {
                        // The snapshot page receives only the class uuid, not the class mode.
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", classUuid);
                        navigateByPathWithArgs(RouteConstants.SNAPSHOT, bundle);
                    }
                });
            }
        });

    }

    @Override
    public void initView() {
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        toolBar.setOnBackClickListener(this);
        toolBar.setRightText(getString(R.string.learn_Switch_the_classroom));
        toolBar.setRightTextClickListener(new OnThrottledClickListener() {
            @Override
            protected void onSafeClick(View v) {
                navigateByPath(RouteConstants.SWITCH_CLASSROOM);
            }
        });
        // Hidden by default; any classMode other than "1" keeps the button gone.
        ivAdd.setVisibility(View.GONE);
        if ("1".equals(classMode)) {
            ivAdd.setVisibility(View.VISIBLE);
        }
        // Runs last, after classMode is known, because pager sliding and the fragment arguments
        // depend on it.
        setupViewPager();
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // Codes 8001 and 8009 close the screen. Code 121217 is handled only when it carries data,
        // WebSocketClient reports no logged-in user, and the socket uuid matches this class;
        // messages for other classes fall through and are ignored.
        if (eventBusBean.getCode() == 8001 || eventBusBean.getCode() == 8009) {
            finishActivity(false);
        } else if (eventBusBean.getCode() == 121217 && eventBusBean.getData() != null && !WebSocketClient.isLoggedInUser() && !TextUtils.isEmpty(classUuid) && classUuid.equals(WebSocketClient.getUuid())) {
            // The cast assumes that a 121217 payload is always a BaseWebSocketMsgBean.
            BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
            String type = baseWebSocketMsgBean.type;
            // Message types other than the two checked here are ignored. A reload returns through
            // onClassroomDetail, which refreshes the title.
            if ("CLASS_FINISH".equals(type)) {
                WebSocketMsgHandler.showTeacherPromptDialog(this);
            } else if ("UPDATE_CLASSROOM_BASE_INFO".equals(type)) {
                presenter.loadClassroomDetailInfo(classUuid);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClassroomDetail(boolean isSuccess, String msg, ClassroomDetailInfoBean classroomDetailInfoBean) {
        // On failure the previous details and title are kept, and only the message is shown.
        if (isSuccess) {
            this.classroomDetail = classroomDetailInfoBean;
            updateToolBarTitle();
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void initData() {
        // Starts the first detail load; its result arrives asynchronously in onClassroomDetail.
        presenter.loadClassroomDetailInfo(classUuid);
    }
}
