/*
 * Launches the app against the stub server, prints the reached screen's class and visible texts,
 * saves a screenshot of it, and checks that the screen is the login activity.
 */
package com.pelnevel.android.ly_learn;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelnevel.android.ly_learn_app.login.activity.LoginActivity;
import com.pelnevel.android.testsupport.AppRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The start: the launcher routes a user with no stored login to the login screen (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        AppRobot.server();
        Activity screen = AppRobot.launch();
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + AppRobot.texts(screen));
        // The relative path resolves against the test's working directory.
        File png = new File("target/start-screen.png");
        AppRobot.savePng(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // Asserting last keeps the printout and screenshot even when the screen is wrong.
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
