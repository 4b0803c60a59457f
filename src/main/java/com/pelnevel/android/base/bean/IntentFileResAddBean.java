/*
 * Wraps a list of file entries in one Serializable object, so the whole list can travel as a
 * single Intent extra.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class IntentFileResAddBean implements INotProguard, Serializable {

    public List<IntentBean> intentBeans;


    /**
     * Each entry pairs a name and type with its file info.
     */
    public static class IntentBean implements INotProguard, Serializable {

        public String createTime;
        public String modifiedTime;
        public String id;
        public ServiceFileInfoBean fileInfo;
        public String name;
        public String type;
    }
}
