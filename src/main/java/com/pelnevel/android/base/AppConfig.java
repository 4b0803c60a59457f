/*
 * Reads the is_internet string resource once at class load; only an exact "true" sets the flag.
 */
package com.pelnevel.android.base;

import com.pelnevel.android.ly_android_library.BaseLibraryApplication;

public class AppConfig {
    public static boolean isInternet = BaseLibraryApplication.application.getString(
            R.string.is_internet).equals("true");
}
