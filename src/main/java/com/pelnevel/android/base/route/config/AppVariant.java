/*
 * Reads the APK_VARIANT meta-data string from the application when the class loads, passing
 * release as the default, and exposes the result as apkVariant.
 */
package com.pelnevel.android.base.route.config;

import com.pelnevel.android.base.R;
import com.pelnevel.android.ly_android_library.BaseLibraryApplication;
import com.pelnevel.android.ly_android_library.utils.MetaDataUtils;

public class AppVariant {
    /**
     * Declared first because static initializers run in textual order and apkVariant needs the
     * application.
     */
    private static BaseLibraryApplication application = BaseLibraryApplication.getApplication();
    public static final String apkVariant = MetaDataUtils.getMetaDataString(application, "APK_VARIANT", "release");

    static {
        // Resolves the custom app name resource; the result is not kept
        application.getString(R.string.customAppName);
    }
}
