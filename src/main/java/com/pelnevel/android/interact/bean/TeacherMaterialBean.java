/*
 * Describes one teacher material entry with its times, publish state, type, link and file info.
 * The parentId and hasChildren fields place it in a tree.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class TeacherMaterialBean implements INotProguard {

    public String createTime;
    public ServiceFileInfoBean fileInfo;
    public boolean hasChildren;
    public String id;
    public String isPublished;
    public String modifiedTime;
    public String name;
    public String parentId;
    public String publishedTime;
    public String type;
    public String urlContent;
}
