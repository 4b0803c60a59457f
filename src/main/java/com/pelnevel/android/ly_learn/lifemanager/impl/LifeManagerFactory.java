/*
 * Gives the base module this app's lifecycle handlers. Each call returns a new AppInitializer or
 * AppExitHandler, which are package-private and reach callers outside the package only through
 * these methods.
 */
package com.pelnevel.android.ly_learn.lifemanager.impl;

/**
 * 描    述：获得app 初始化和注销的方法
 */
public class LifeManagerFactory implements com.pelnevel.android.base.lifemanager.LifeManagerFactory {
    @Override
    public com.pelnevel.android.base.lifemanager.AppInitializer getInitializer() {
        return new AppInitializer();
    }

    @Override
    public com.pelnevel.android.base.lifemanager.LogoutHandler getLogoutHandler() {
        return new AppExitHandler();
    }
}
