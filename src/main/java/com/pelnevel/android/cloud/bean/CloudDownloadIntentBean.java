/*
 * Carries a list of file name and path pairs for a download request, and is Serializable so it can
 * travel in an Intent or Bundle.
 */
package com.pelnevel.android.cloud.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class CloudDownloadIntentBean implements INotProguard, Serializable {
    public List<IntentFileBean> files;

    public static class IntentFileBean implements INotProguard, Serializable {
        public String fileName;
        public String filePath;
    }
}
