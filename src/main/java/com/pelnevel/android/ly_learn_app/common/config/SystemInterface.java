package com.pelnevel.android.ly_learn_app.common.config;

import android.app.Application;

import com.pelnevel.android.ly_android_library.BaseLibraryApplication;

/**
 * 系统信息
 */
public class SystemInterface {

    /**
     * @return true when this is the app's own (main) process, whose name is the package name
     */
    public static boolean isAppProgress() {
        String processName = Application.getProcessName();
        return processName == null || processName.equals(BaseLibraryApplication.application.getPackageName());
    }
}
