/*
 * Hosts a teacher's live classroom screen, with four bottom tabs whose fragments are swapped
 * inside one container. checkIntent reads the course, class, mode and uuid extras. initView then
 * builds the tab fragments through initFragments. The radio group listener routes each checked tab
 * to switchFragment, which hides the shown fragment and adds or shows the chosen one. The class
 * mode decides what the first and third tabs hold: in mode "1" they are courseware and
 * interaction, otherwise interaction and material.
 */
package com.pelnevel.android.interact.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnevel.android.base.activity.LyLearnBaseActivity;
import com.pelnevel.android.base.bean.BaseWebSocketMsgBean;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.interact.R;
import com.pelnevel.android.interact.R2;
import com.pelnevel.android.interact.fragment.TeacherCoursewareFragment;
import com.pelnevel.android.interact.fragment.TeacherInteractFragment;
import com.pelnevel.android.interact.fragment.TeacherMaterialFragment;
import com.pelnevel.android.interact.fragment.TeacherMoreFragment;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.ly_android_library.widget.MyToolBar;

/**
 * Opened through ARouter by the TEACHER_CLASSROOM route path; the extras it expects are the ones
 * read in checkIntent.
 */
@Route(path = RouteConstants.TEACHER_CLASSROOM)
public class TeacherStartClassroomActivity extends LyLearnBaseActivity {

    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.toolBar)
    MyToolBar toolBar;
    @BindView(R2.id.mainFragment)
    FrameLayout mainFragment;
    @BindView(R2.id.rbInteractOrCourseware)
    RadioButton rbInteractOrCourseware;
    @BindView(R2.id.rbTest)
    RadioButton rbTest;
    @BindView(R2.id.rbMaterialOrInteract)
    RadioButton rbMaterialOrInteract;
    @BindView(R2.id.rbMore)
    RadioButton rbMore;
    @BindView(R2.id.teacherInteractBarGroup)
    RadioGroup teacherInteractBarGroup;

    /**
     * Fragment now visible in mainFragment; switchFragment compares against it and hides it before
     * showing another, and initFragments sets it so it is non-null once initView has run.
     */
    private Fragment currentFragment;

    /**
     * Only one of coursewareFragment and materialFragment is created, depending on classMode, so
     * the other stays null for the life of the screen.
     */
    private Fragment coursewareFragment;
    private Fragment interactFragment;
    private Fragment testingFragment;
    private Fragment materialFragment;
    private Fragment moreFragment;

    /**
     * These defaults are overwritten in checkIntent by getStringExtra, which yields null for an
     * absent extra; that is why comparisons are written as "1".equals(classMode) and the title
     * uses nullToEmpty.
     */
    private String courseId = "";
    private String courseName = "";
    private String className = "";
    private String classId = "";
    private String classMode = "";
    private String uuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_start_classroom;
    }

    @Override
    public boolean checkIntent(Intent intent) {
        courseId = intent.getStringExtra("courseId");
        courseName = intent.getStringExtra("courseName");
        classId = intent.getStringExtra("classId");
        className = intent.getStringExtra("className");
        classMode = intent.getStringExtra("classMode");
        uuid = intent.getStringExtra("uuid");
        intent.getBooleanExtra("isLocationSign", false);
        return true;
    }

    @Override
    public void initListener() {
        teacherInteractBarGroup.setOnCheckedChangeListener((radioGroup, checkId) -> onTabChecked(radioGroup, checkId));
    }

    @Override
    public void initView() {
        // Gives ImmersionBar the spacer view that sits under the status bar before applying its
        // settings.
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.statusBarView(statusBarView);
        immersionBar.init();
        // Joins course and class names with a space and trims, so one missing name leaves no stray
        // space, e.g. null and "3A" give "3A"; when both are missing the trimmed text is empty and
        // "- -" is shown.
        toolBar.setTitleText(StringUtils.defaultIfEmpty((StringUtils.nullToEmpty(courseName) + " " + StringUtils.nullToEmpty(className)).trim(), "- -"));
        toolBar.setOnBackClickListener(this);
        // Must run after checkIntent has filled uuid and classMode, since every fragment is built
        // from them.
        initFragments();
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the interaction, test and more fragments in both modes, plus courseware or material
     * by mode, but commits only the first tab's fragment; the rest are added on their first
     * selection in switchFragment.
     */
    private void initFragments() {
        interactFragment = TeacherInteractFragment.newInstance(uuid, classMode);
        // The test list fragment is fetched by route path through ARouter and cast to Fragment,
        // with uuid as its only argument.
        Postcard postcard = ARouter.getInstance().build("/classtest/TeachTestingListFragment");
        postcard.withString("uuid", uuid);
        testingFragment = (Fragment) postcard.navigation();
        moreFragment = TeacherMoreFragment.newInstance(uuid, classMode);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Drawable coursewareRightDrawable, interctRightDrawable;
        // In class mode "1" the first tab shows the courseware and the second tab the interaction
        if ("1".equals(classMode)) {
            coursewareRightDrawable = getDrawable(R.drawable.interact_bar_courseware_selector);
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is
            // given its intrinsic size first.
            coursewareRightDrawable.setBounds(0, 0, coursewareRightDrawable.getIntrinsicWidth(), coursewareRightDrawable.getIntrinsicHeight());
            interctRightDrawable = getDrawable(R.drawable.interact_bar_interact_selector);
            interctRightDrawable.setBounds(0, 0, interctRightDrawable.getIntrinsicWidth(), interctRightDrawable.getIntrinsicHeight());
            coursewareFragment = TeacherCoursewareFragment.newInstance(uuid, courseId, classId);
            // Both icons go in the top slot, and the first and third buttons swap labels so their
            // order matches the fragments chosen in onTabChecked.
            rbInteractOrCourseware.setCompoundDrawables(null, coursewareRightDrawable, null, null);
            rbInteractOrCourseware.setText(getString(R.string.learn_The_courseware));
            rbMaterialOrInteract.setCompoundDrawables(null, interctRightDrawable, null, null);
            rbMaterialOrInteract.setText(getString(R.string.learn_Interact_interact));
            fragmentManager.beginTransaction()
                    .add(R.id.mainFragment, coursewareFragment)
                    .commit();
            currentFragment = coursewareFragment;
        } else {
            // Outside mode "1" the layout's own labels and icons are kept and interaction is the
            // first tab.
            materialFragment = TeacherMaterialFragment.newInstance(uuid, courseId, classId);
            fragmentManager.beginTransaction()
                    .add(R.id.mainFragment, interactFragment)
                    .commit();
            currentFragment = interactFragment;
        }
    }

    /**
     * The same button ids serve both modes; only the first and third depend on classMode, e.g. the
     * third button picks interactFragment in mode "1" but materialFragment for "0" or a null mode.
     */
    private void onTabChecked(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rbInteractOrCourseware) {
            if ("1".equals(classMode)) {
                switchFragment(coursewareFragment);
            } else {
                switchFragment(interactFragment);
            }
        } else if (checkId == R.id.rbTest) {
            switchFragment(testingFragment);
        } else if (checkId == R.id.rbMaterialOrInteract) {
            if ("1".equals(classMode)) {
                switchFragment(interactFragment);
            } else {
                switchFragment(materialFragment);
            }
        } else if (checkId == R.id.rbMore) {
            switchFragment(moreFragment);
        }
    }

    private void switchFragment(Fragment fragment) {
        // Reselecting the shown fragment does nothing; fragments are hidden instead of replaced,
        // so each keeps its views and state between tab switches.
        if (currentFragment != null && currentFragment != fragment) {
            // First selection adds the fragment to the container; later selections only show it
            // again.
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .add(R.id.mainFragment, fragment)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            // Recorded so the next switch hides this fragment.
            currentFragment = fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is forwarded to the courseware fragment whatever the request code, which
        // only happens in mode "1" because it is null otherwise.
        super.onActivityResult(requestCode, resultCode, data);
        if (coursewareFragment != null) {
            coursewareFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        switch (eventBusBean.getCode()) {
            // web socket message: close when this class has been finished
            case 121217:
                // The close message is acted on only for a logged-in user whose socket uuid
                // matches this classroom's uuid, so a finish for another session leaves the screen
                // open.
                if (WebSocketClient.isLoggedInUser()) {
                    BaseWebSocketMsgBean baseWebSocketMsgBean = (BaseWebSocketMsgBean) eventBusBean.getData();
                    if (baseWebSocketMsgBean != null && "CLASS_FINISH".equals(baseWebSocketMsgBean.type) && WebSocketClient.getUuid().equals(uuid)) {
                        finish();
                    }
                }
                break;
            // These two codes close the screen with no further checks.
            case 8001:
            case 8009:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Each return to the foreground restarts the shared socket client if it has lost its
        // connection.
        super.onResume();
        if (!WebSocketClient.getInstance().isConnected()) {
            WebSocketClient.getInstance().restart();
        }
    }
}
