/*
 * debugMode is true whenever the APK variant is not release.
 */
package com.pelnevel.android.base.route;

import com.pelnevel.android.base.route.config.AppVariant;

/**
 * 配置文件
 */
public class AppConfig {
    public static boolean debugMode = !"release".equals(AppVariant.apkVariant);
}
