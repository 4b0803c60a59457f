/*
 * Application entry that installs multidex support and hands BaseApplication the life manager
 * factory held in LifeManagerHolder.
 */
package com.pelnevel.android.ly_learn.config.dispatch;

import androidx.multidex.MultiDex;

import com.pelnevel.android.base.lifemanager.BaseApplication;
import com.pelnevel.android.base.lifemanager.LifeManagerFactory;
import com.pelnevel.android.ly_learn.lifemanager.LifeManagerHolder;

public class MyApplication extends BaseApplication {

    @Override
    protected LifeManagerFactory initApplicationAndLifeManagerFactory() {
        // 启用多 dex 支持
        MultiDex.install(this);
        // Returns the factory kept statically in LifeManagerHolder rather than building a new one.
        return LifeManagerHolder.lifeManager;
    }
}
