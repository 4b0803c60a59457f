/*
 * Reads one application meta-data value from the manifest as text, falling back to defaultValue
 * when the package info, the meta-data bundle or the key is missing.
 */
package com.pelnevel.android.ly_android_library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取 AndroidManifest 中 application 的 meta-data
 */
public class MetaDataUtils {

    public static String getMetaDataString(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                // String.valueOf also covers numeric and boolean entries, e.g. an integer 5 comes
                // back as "5".
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logDebug("MetaDataUtils", e.toString());
        }
        return defaultValue;
    }
}
