/*
 * Holds one folder node of the cloud-disk tree, with its ids, name, times and nested child nodes,
 * and is Serializable for passing between components.
 */
package com.pelnevel.android.cloud.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class CloudDiskTreeBean implements Serializable, INotProguard {
    public boolean hasChildren;
    public String id;
    public String parentId;
    public String name;
    public String createTime;
    public String modifiedTime;
    public List<CloudDiskTreeBean> children;
}
