package com.pelnevel.android.base.lifemanager;

import android.app.Application;

/**
 * Obtained from LifeManagerFactory. initApp runs from BaseApplication.onCreate; the other methods
 * run when the application's matching methods are called.
 */
public interface AppInitializer {
    /**
     * 初始化应用 用于初始化应用的配置项（对应application的onCreate方法）
     *
     * @param application 应用实例
     */
    void initApp(Application application);

    /**
     * 用户登录后初始化操作
     *
     * @param application 应用实例
     */
    void initAtLogin(Application application);

    /**
     * 主页初始化
     *
     * @param application 应用实例
     */
    void initAtMain(Application application, Object userInfo);

    /**
     * 获取shell跳转界面对应的class
     *
     * @return 跳转界面class
     */
    Class getShellLaunchClass();
}
