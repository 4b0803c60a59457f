package com.pelnevel.android.ly_learn.config.dispatch;

import com.pelnevel.android.testsupport.AppRobot;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as Robolectric runs it in every test (it takes the manifest's application with "Test" before its name
 * when there is one): as a test ends, what it left under way is closed while its sandbox still stands.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        AppRobot.closePrevious();
    }
}
