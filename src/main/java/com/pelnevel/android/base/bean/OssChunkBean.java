/*
 * Tracks a file uploaded in numbered parts. It holds the target bucket, key and md5, the list of
 * parts with their upload URLs and status, and progress as completeSize against targetSize.
 * currentUploadFile and currentUploadListBean point at the part now being sent.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.base.utils.OkGoTask;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.File;
import java.util.List;

public class OssChunkBean implements INotProguard {

    public String bucket;
    public String filename;
    public String key;

    /**
     * md5
     */
    public String md5;

    public List<FileChunkInfoListBean> fileChunkInfoList;

    public OkGoTask okGoTask;

    public long completeSize;

    public long targetSize;

    public File currentUploadFile;

    public FileChunkInfoListBean currentUploadListBean;

    public String uploadTag = "";

    public String localFilePath;

    public int status;

    public static class FileChunkInfoListBean implements INotProguard {
        public int partNumber;
        public String uploadUrl;
        public int status;
    }
}
