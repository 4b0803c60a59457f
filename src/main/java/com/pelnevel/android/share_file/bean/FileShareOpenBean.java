/*
 * Holds the parsed result of opening a share: the creator's name, the creator's avatar URL, a
 * source type, and the list of shared files and folders with their links, sizes and status.
 */
package com.pelnevel.android.share_file.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class FileShareOpenBean implements INotProguard {

    public int sourceType;
    public String creatorName;
    public String headUrl;
    public List<ResourceBean> resource;

    public static class ResourceBean implements INotProguard {

        public String fileLink;
        public String resourceType;
        public String fileId;
        public String resourceId;
        /**
         * The list adapter greys out a row whose status is 1.
         */
        public int status;
        public long fileSize;
        public String resourceName;
        public String mimeType;
        public String createTime;
        public String cdnFileLink;
    }
}
