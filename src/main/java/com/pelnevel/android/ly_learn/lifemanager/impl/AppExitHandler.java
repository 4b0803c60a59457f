/*
 * Ends or resets the app session for the base LogoutHandler contract. exitApp finishes every
 * activity and then stops the process, and onTerminate clears the image cache before finishing
 * activities. logout runs user-data clearing, exit cleanup, activity finishing, temp clearing and
 * optional file clearing in that order inside one task handed to ThreadUtils.execute. Activity
 * finishing casts the Application to BaseLibraryApplication, so the app's Application class must
 * extend it.
 */
package com.pelnevel.android.ly_learn.lifemanager.impl;

import android.app.Application;

import com.pelnevel.android.base.lifemanager.LogoutHandler;
import com.pelnevel.android.base.utils.UmengPushHelper;
import com.pelnevel.android.base.utils.UserSessionUtils;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.utils.ImageLoaderProxy;
import com.pelnevel.android.ly_android_library.utils.ThreadUtils;

/**
 * 描    述：app 退出或者注销的方法
 */
class AppExitHandler implements LogoutHandler {

    private void onLogoutFinished() {
        // TODO 退出的时候的额外操作
    }

    /**
     * 会清除缓存的退出
     * @param context
     */
    @Override
    public void onTerminate(Application context) {
        ImageLoaderProxy.getInstance().clearCache(context);
        if (context != null)
            ((BaseLibraryApplication) context).finishAllActivities();
    }

    /**
     * app 退出
     * @param context
     */
    @Override
    public void exitApp(Application context) {
        ((BaseLibraryApplication) context).finishAllActivities();
        // System.exit(0) stops the process at once, so nothing after this call in the caller runs.
        System.exit(0);
    }


    /**
     * 用户注销 清除用户信息 和缓存  并且更新数据
     * @param context
     */
    @Override
    public void logout(final Application context, final String account, final boolean clearFiles) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                clearUserData(context);
                runExitCleanup();
                finishActivities(context);
                clearTemp(context);
                // account is passed on as the userId for clearUserFiles, and only when clearFiles
                // is true.
                if (clearFiles) {
                    clearUserFiles(context, account);
                }
                onLogoutFinished();
            }
        });
    }

    static void runExitCleanup() {
        cleanupOnExit();
    }

    /**
     * 设置用户的某些字段为初始化数据和清除直接关系到用户相关的东西  如 id
     * @param context
     */
    private static void clearUserData(Application context) {
        clearDatabase(context);
        clearCache(context);
        // Must run before clearUserInfo, because the key is built from the current session as
        // schoolId + "_" + account; school 12 and account "abc" give "12_abc".
        UmengPushHelper.handleMessage(context, UserSessionUtils.getUserInfo().getSchoolId() + "_" + UserSessionUtils.getUserInfo().getAccount());
        UserSessionUtils.clearUserInfo();
    }

    /**
     * 清除缓存
     */
    private static void clearCache(Application context) {
    }

    /**
     * 清除临时数据
     * @param context
     */
    private static void clearTemp(Application context) {
    }

    private static void clearDatabase(Application context) {
    }

    /**
     * 清除用户文件
     * @param context
     * @param userId
     */
    private static void clearUserFiles(Application context, String userId) {
        // TODO 清除文件
    }

    /**
     * 退出时的清理
     */
    private static void cleanupOnExit() {

    }

    /**
     * 结束所有的Activity
     * @param context
     */
    private static void finishActivities(Application context) {
        ((BaseLibraryApplication) context).finishAllActivities();
    }
}
