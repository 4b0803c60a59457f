/*
 * Hosts the home, message and mine fragments behind a bottom radio group and keeps a logged-in
 * session alive. initView starts the WebSocket handler when logged in and attaches only the home
 * fragment; the radio listener then swaps fragments through switchFragment, which hides rather
 * than removes them, so each keeps its state once added. initData registers the activities
 * excluded by WebSocketMsgHandler. An EventBus event with code 121212 sends a refresh-token
 * request through AccountPresenter, and onTokenRefreshed stores the returned user info with the
 * refresh time.
 */
package com.pelnevel.android.ly_learn_app;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnevel.android.base.route.RouteConstants;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pelnevel.android.base.basemvp.LyLearnBaseMvpActivity;
import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.utils.AuthRequestManager;
import com.pelnevel.android.base.utils.RequestBodyUtils;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.base.utils.WebSocketMsgHandler;
import com.pelnevel.android.base.websocket.WebSocketClient;
import com.pelnevel.android.base.widget.CustomRadioButton;
import com.pelnevel.android.classtest.activity.StudentTestingAnswerSheetsActivity;
import com.pelnevel.android.classtest.activity.StudentTestingGoAnswerActivity;
import com.pelnevel.android.classtest.activity.StudentTestingQuestionDetailsActivity;
import com.pelnevel.android.classtest.activity.StudentTestingStartActivity;
import com.pelnevel.android.home_page.fragment.HomePageFragment;
import com.pelnevel.android.interact.activity.StudentAnswerFirstActivity;
import com.pelnevel.android.interact.activity.StudentCandidatesActivity;
import com.pelnevel.android.interact.activity.StudentDiscussActivity;
import com.pelnevel.android.interact.activity.StudentSignInActivity;
import com.pelnevel.android.interact.activity.StudentVoteActivity;
import com.pelnevel.android.ly_android_library.bean.EventBusBean;
import com.pelnevel.android.ly_learn_app.api.TokenRefreshView;
import com.pelnevel.android.ly_learn_app.presenter.AccountPresenter;
import com.pelnevel.android.message.fragment.MessageFragment;
import com.pelnevel.android.mine.fragment.MineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主Activity：首页、消息、我的
 */
@Route(path = RouteConstants.MAIN_PAGE_PATH)
public class MainActivity extends LyLearnBaseMvpActivity<AccountPresenter> implements TokenRefreshView {

    @BindView(R2.id.rbHome)
    RadioButton rbHome;
    @BindView(R2.id.rbMessage)
    CustomRadioButton rbMessage;
    @BindView(R2.id.rbMine)
    CustomRadioButton rbMine;
    @BindView(R2.id.mainBottomBarGroup)
    RadioGroup mainBottomBarGroup;
    /**
     * Tracks the fragment shown in mainFragment; switchFragment hides it on each switch, so it has
     * to name a fragment that has already been added.
     */
    private Fragment currentFragment;
    // 首页
    private Fragment homeFragment;
    // 消息
    private Fragment messageFragment;
    // 我的
    private Fragment mineFragment;

    /**
     * All three fragments are created up front, but only the home fragment is added to the
     * container here; message and mine are added on their first selection in switchFragment.
     * currentFragment is set here because the first switch hides it.
     */
    private void initFragments() {
        // 首页
        homeFragment = HomePageFragment.newInstance();
        // 消息
        messageFragment = MessageFragment.newInstance();
        // 我的
        mineFragment = MineFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.mainFragment, homeFragment).commit();
        currentFragment = homeFragment;
    }

    /**
     * Builds the list of interaction and class-test activities and hands it to WebSocketMsgHandler
     * as its excluded classes; the list is rebuilt and set again each time initData runs.
     */
    private void registerActivityClasses() {
        List<Class> excludedClasses = new ArrayList<>();
        excludedClasses.add(StudentAnswerFirstActivity.class);
        excludedClasses.add(StudentCandidatesActivity.class);
        excludedClasses.add(StudentDiscussActivity.class);
        excludedClasses.add(StudentSignInActivity.class);
        excludedClasses.add(StudentVoteActivity.class);
        // 把学生考试相关的activity添加到排除列表中
        excludedClasses.add(StudentTestingGoAnswerActivity.class);
        excludedClasses.add(StudentTestingStartActivity.class);
        excludedClasses.add(StudentTestingQuestionDetailsActivity.class);
        excludedClasses.add(StudentTestingAnswerSheetsActivity.class);
        // 设置排除类到工具类
        WebSocketMsgHandler.setExcludedClasses(excludedClasses);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initListener() {
        mainBottomBarGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Ids other than the three tabs are ignored, leaving the shown fragment unchanged.
                if (checkId == R.id.rbHome) {
                    switchFragment(homeFragment);
                } else if (checkId == R.id.rbMessage) {
                    switchFragment(messageFragment);
                } else if (checkId == R.id.rbMine) {
                    switchFragment(mineFragment);
                }
            }
        });
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public void initView() {
        // 已登录时初始化WebSocketClient
        if (UserSessionUtils.isLogin()) {
            WebSocketClient.getInstance().initHandler();
        }
        // 初始化fragment
        initFragments();
    }

    @Override
    public boolean checkIntent(Intent intent) {
        return true;
    }

    /**
     * 接收EventBus事件
     *
     * @param event 事件对象
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Code 121212 is the only event handled here beyond the base class handling; without
        // stored user info nothing is sent.
        if (event.getCode() == 121212) {
            // 使用refresh_token重新获取token
            if (UserSessionUtils.getUserInfo() != null) {
                Map<String, String> params = new HashMap<>();
                // If reading the refresh token throws, no refresh request is sent.
                try {
                    params.put("refreshToken", UserSessionUtils.getRefreshToken2());
                    params.put("grantType", "refresh_token");
                } catch (Exception e) {
                    return;
                }
                // The refreshing flag is raised before the request goes out; the result comes back
                // through onTokenRefreshed.
                AuthRequestManager.isRefreshing = true;
                presenter.refreshToken(RequestBodyUtils.toJsonBody(params));
            }
        }
    }

    /**
     * 切换fragment
     *
     * @param targetFragment 目标fragment
     */
    private void switchFragment(Fragment targetFragment) {
        // Selecting the tab already shown does nothing. Example: with home shown, a first tap on
        // message hides home and adds message; a later tap on home hides message and shows the
        // already added home without recreating it.
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .add(R.id.mainFragment, targetFragment)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .show(targetFragment)
                        .commit();
            }
            // Updated once the transaction is committed, so the next switch hides the fragment
            // just shown.
            currentFragment = targetFragment;
        }
    }

    /**
     * 屏蔽返回键，返回键后退到手机桌面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so this activity and
        // its fragments stay alive; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        registerActivityClasses();
    }

    @Override
    public void onTokenRefreshed(boolean success, String msg, UserInfoBean result) {
        // A failed refresh or a null result leaves the stored user info unchanged; on success the
        // current time in milliseconds is stamped as the refresh time before saving.
        if (success && result != null) {
            result.setRefreshTokenTime(System.currentTimeMillis());
            UserSessionUtils.saveUserInfo(result);
        }
    }
}
