/*
 * Base Application that, in attachBaseContext, asks the subclass for a LifeManagerFactory and
 * keeps its AppInitializer and LogoutHandler. It then forwards each lifecycle and session call to
 * one of them along with the inherited application field. attachBaseContext runs before onCreate,
 * so both delegates are set by the time onCreate calls initApp. exitApp, logout and the login and
 * main hooks rely on the same order.
 */
package com.pelnevel.android.base.lifemanager;

import android.content.Context;

import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.utils.LogUtils;

public abstract class BaseApplication extends BaseLibraryApplication {
    private AppInitializer iInit;
    private LogoutHandler iLogout;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        LifeManagerFactory factory = initApplicationAndLifeManagerFactory();
        iInit = factory.getInitializer();
        iLogout = factory.getLogoutHandler();
    }

    /**
     * 初始化application
     *
     * @return 生命周期管理工厂类
     */
    protected abstract LifeManagerFactory initApplicationAndLifeManagerFactory();

    /**
     * 退出应用
     */
    public void exitApp() {
        iLogout.exitApp(application);
    }

    public Class getShellLaunchClass() {
        return iInit.getShellLaunchClass();
    }

    /**
     * 用户登录后初始化操作
     */
    public void initAtLogin() {
        iInit.initAtLogin(application);
    }

    /**
     * 主页初始化
     */
    public void initAtMain(Object userInfo) {
        iInit.initAtMain(application, userInfo);
    }

    /**
     * 注销当前登录用户
     *
     * @param errorTips 注销原因
     */
    public void logout(String errorTips) {
        logout(errorTips, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logError("BaseApplication.class", "--onCreate-->");
        // initApp runs after the superclass onCreate, so whatever that call prepares is already in
        // place when the initializer starts.
        iInit.initApp(application);
    }

    @Override
    public void onTerminate() {
        iLogout.onTerminate(application);
        super.onTerminate();
    }

    public void logout(String errorTips, boolean needHomeActivity) {
        iLogout.logout(application, errorTips, needHomeActivity);
    }
}
