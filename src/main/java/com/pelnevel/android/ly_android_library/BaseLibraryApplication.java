/*
 * Application base that exposes the running instance statically and tracks live activities in a
 * stack. onCreate stores the instance before calling init, which subclasses may extend; the static
 * getter returns null until then. BaseActivity pushes itself in onCreate and removes itself in
 * onDestroy, so the top is the most recently registered activity still tracked.
 * finishAllActivities asks each tracked activity that is not already finishing to close.
 */
package com.pelnevel.android.ly_android_library;

import android.app.Activity;
import android.app.Application;

import com.pelnevel.android.ly_android_library.activity.ActivityFinisher;
import com.pelnevel.android.ly_android_library.utils.LogUtils;
import com.pelnevel.android.ly_android_library.utils.RouteUtils;

import java.util.EmptyStackException;
import java.util.Stack;

public abstract class BaseLibraryApplication extends Application {
//    全局application
    public static BaseLibraryApplication application;
//    堆栈activity
    private Stack<Activity> activityStack = new Stack<>();

    public static BaseLibraryApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init so init and its overrides can already use the static getter.
        application = this;
        init();
    }

    public void init() {
//        初始化路由
        RouteUtils.initRouter(application);
    }

    public void registerActivity(Activity activity) {
        // No duplicate check: registering the same activity twice leaves two entries.
        activityStack.push(activity);
    }

    public void unregisterActivity(Activity activity) {
        // Removes the first matching entry only; an activity that was never registered is ignored.
        activityStack.remove(activity);
    }

    public void finishAllActivities() {
        try {
            // Iterates a copy so activities unregistering themselves while the loop runs cannot
            // disturb iteration.
            Stack<Activity> stack = (Stack<Activity>) activityStack.clone();
            for (Activity activity : stack) {
                // Null entries and activities already finishing are skipped.
                if (activity != null && !activity.isFinishing()) {
                    try {
                        // Activities implementing ActivityFinisher are closed through
                        // finishActivity(false). All others are finished directly.
                        if (!(activity instanceof ActivityFinisher)) { activity.finish(); continue; }
                        ((ActivityFinisher)activity).finishActivity(false);
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                        LogUtils.logDebug("BaseLibraryApplication", e.toString());
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getActivitiesNum() {
        return activityStack.size();
    }

    public Activity getTopActivity() {
        try {
            // Most recently pushed activity; an empty stack yields null instead of an exception.
            return activityStack.peek();
        } catch (EmptyStackException e) {
            LogUtils.logDebug("BaseLibraryApplication", e.toString());
            return null;
        }
    }
}
