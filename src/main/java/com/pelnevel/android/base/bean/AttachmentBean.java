/*
 * Describes one attachment with its server link, size and upload state. complete and target track
 * bytes done against the total, and uploadStatus holds one of the four constants below.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;

public class AttachmentBean implements INotProguard, Serializable {
    public String id;
    public String mimeType;//附件类型
    public String name;//附件名称
    public String fileLink;    //服务器文件链接
    public long fileSize;//文件大小
    public String uploadTag;//上传标识
    public boolean isNeedUpload; //是否需要上传到服务器
    public long target; //文件总大小
    public long complete; //完成大小
    public int uploadStatus = ON_UPLOAD;

    public static final int ON_UPLOAD = 0;//准备上传
    public static final int UPLOADING = 1;//正在上传
    public static final int UPLOAD_SUCCESS = 2;//上传成功
    public static final int UPLOAD_FAIL = 3;//上传失败
}
