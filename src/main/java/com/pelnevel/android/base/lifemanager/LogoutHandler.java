/*
 * Receives BaseApplication's termination, exit and logout calls, each with the application
 * instance.
 */
package com.pelnevel.android.base.lifemanager;

import android.app.Application;

public interface LogoutHandler {
    void onTerminate(Application application);

    void exitApp(Application application);

    void logout(Application application, String errorTips, boolean needHomeActivity);
}
