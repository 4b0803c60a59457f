/*
 * UI tests for the main screen's bottom tabs and for session renewal. The tabs test switches
 * between the home, message and mine tabs and checks which fragment shows. It then sets back the
 * stored refresh time so that the next event 6002 renews the token. The second test expires the
 * student's access tokens in the server state, posts the same event and expects the app to log out
 * and open the login screen.
 */
package com.pelnevel.android.home_page;

import static com.pelnevel.android.testsupport.AppRobot.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.pelnevel.android.base.bean.UserInfoBean;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.home_page.fragment.HomePageFragment;
import com.pelnevel.android.ly_android_library.utils.EventBusUtils;
import com.pelnevel.android.ly_learn_app.MainActivity;
import com.pelnevel.android.ly_learn_app.login.activity.LoginActivity;
import com.pelnevel.android.message.fragment.MessageFragment;
import com.pelnevel.android.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.Fragment;

import stubs.server.StubServer;

/** The main tabs, and the session kept alive (refreshed ahead of expiry; an expired one logs out). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * A fragment counts as shown only when it is added and not hidden, since switching tabs can
     * hide a fragment without removing it.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        Fragment f = fragment(main, type);
        return f.isAdded() && !f.isHidden();
    }

    @Test
    public void tabsSwitchAndTheTokenIsRefreshedBeforeItExpires() {
        StubServer server = server();
        MainActivity main = login(TEACHER, TEACHER_PW);
        tap(view(main, "rbMessage"));
        assertTrue(shown(main, MessageFragment.class));
        assertFalse(fragment(main, HomePageFragment.class).isVisible());
        tap(view(main, "rbMine"));
        assertTrue(shown(main, MineFragment.class));
        tap(view(main, "rbHome"));
        assertTrue(fragment(main, HomePageFragment.class).isVisible());

        UserInfoBean user = UserSessionUtils.getUserInfo();
        String oldToken = user.getAccessToken();
        // the token was issued 7200 s ago, within the last 10 minutes of its life: the next call renews it
        user.setRefreshTokenTime(System.currentTimeMillis() - 7200_000L + 300_000L);
        UserSessionUtils.saveUserInfo(user);
        // Posting event 6002 starts the session check that renews the token.
        EventBusUtils.postEvent(6002, "");
        idleUntil(() -> !oldToken.equals(UserSessionUtils.getUserInfo().getAccessToken()));
        // the old refresh token is used up
        assertNull(server.state.refresh(user.getRefreshToken()));
        // The new access token still maps to the teacher, user 2001.
        assertEquals("2001", server.state.userOfToken(UserSessionUtils.getUserInfo().getAccessToken()).id);
    }

    @Test
    public void anExpiredSessionClosesEverythingAndGoesToLogin() {
        StubServer server = server();
        MainActivity main = login(STUDENT, STUDENT_PW);
        // Expires the tokens of user 3001 only, the student logged in here.
        server.state.expireAccessTokens("3001");
        EventBusUtils.postEvent(6002, "");
        Activity next = next();
        assertEquals(LoginActivity.class, next.getClass());
        // The main screen finishes and the stored session is cleared when the login screen opens.
        assertTrue(main.isFinishing());
        assertFalse(UserSessionUtils.isLogin());
    }
}
