/*
 * Serializable carrier for the files passed to a download through an Intent; files holds one entry
 * per file, each with its path and its display name.
 */
package com.pelnevel.android.teaching_res.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * description ：教辅资源下载通过intent传递的文件信息
 */
public class TeachingResDownloadIntentBean implements INotProguard, Serializable {

    public static class IntentFileBean implements INotProguard, Serializable {
        public String filePath;
        public String fileName;
    }

    public List<IntentFileBean> files;

}
