/*
 * Holds one app-wide LifeManagerFactory instance, created when the class loads, behind the
 * base-module interface type.
 */
package com.pelnevel.android.ly_learn.lifemanager;

import com.pelnevel.android.ly_learn.lifemanager.impl.LifeManagerFactory;

/**
 * 描    述：生命周期持有者
 */

public class LifeManagerHolder {
    public static com.pelnevel.android.base.lifemanager.LifeManagerFactory lifeManager = new LifeManagerFactory();
}
