/*
 * Supplies the paired initializer and logout handler that BaseApplication delegates to.
 */
package com.pelnevel.android.base.lifemanager;

public interface LifeManagerFactory {
    AppInitializer getInitializer();

    LogoutHandler getLogoutHandler();
}
