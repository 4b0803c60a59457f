/*
 * Describes a stored file by id, stored and original names, plain and CDN links, suffix, size and
 * MIME type.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;

public class ServiceFileInfoBean implements INotProguard, Serializable {

    public String fileId;
    public String fileName;
    public String cdnFileLink;
    public String originalName;
    public String fileLink;
    public String fileSuffix;
    public long fileSize;
    public String mimeType;
    public String createTime;

}
