/*
 * Serializable node of the resource tree: a node names its parent by parentId and nests its own
 * nodes in children, with hasChildren kept as a separate flag.
 */
package com.pelnevel.android.teaching_res.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * description ：资源树
 */
public class TeachingResTreeBean implements Serializable, INotProguard {

    public String id;
    public String name;
    public String parentId;
    public boolean hasChildren;
    public String createTime;
    public String modifiedTime;
    public List<TeachingResTreeBean> children;


}
