package com.pelnevel.android.ly_learn;

import static com.pelnevel.android.testsupport.AppRobot.*;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelnevel.android.ly_learn_app.MainActivity;
import com.pelnevel.android.message.fragment.MessageFragment;
import com.pelnevel.android.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * On a phone of 360 by 740 dp, from the start: every control of the screens within three touches (login, the
 * main tabs, the home page's entries, a class's tiles, the profile's rows) is on the screen, has a size and takes
 * a finger's touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /** Taps the control of the screen, checks the screen it opens and closes that screen again. */
    private static void opens(View control) {
        tap(control);
        Activity opened = next();
        checkControls(opened);
        opened.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyControlNearTheStartIsOnTheScreenAndTakesATouch() {
        server();
        Activity login = launch();
        idleUntil(() -> view(login, "tvOk") != null);
        checkControls(login);
        tap(view(login, "tvOk"));
        checkControls(login);
        tap(view(login, "tvLoginChange"));
        checkControls(login);
        opens(view(login, "tvForgetPassword"));

        MainActivity main = logIn(login, TEACHER, TEACHER_PW);
        View home = home(main);
        checkControls(main);
        for (String id : new String[] {"ivQrcode", "rlTakeClass", "rlTodoTask", "rlMyCloud"}) opens(view(home, id));
        tap(view(home, "ivAdd"));
        checkControls(main);
        click(main, "Create course");
        checkControls(next());

        click(main, "Class 1");
        Activity classHome = next();
        checkControls(classHome);
        for (String id : new String[] {"tvResource", "tvHomework", "tvTest", "tvAnnouncement", "tvAnalysis", "tvManagement"}) {
            if (view(classHome, id).isShown()) opens(view(classHome, id));
        }

        tab(main, "rbMessage", MessageFragment.class);
        checkControls(main);
        tab(main, "rbMine", MineFragment.class);
        checkControls(main);
        for (String id : new String[] {"tvEditData", "tvHelp", "tvAbout", "tvBind"}) opens(view(main, id));
    }
}
