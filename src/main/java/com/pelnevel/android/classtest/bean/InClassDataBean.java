/*
 * Holds one in-class item with its id, modified and published times, name, type code and the
 * attached file information held in a ServiceFileInfoBean.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.base.bean.ServiceFileInfoBean;
import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class InClassDataBean implements INotProguard {

    /**
     * id : 01
     * modifiedTime : 1561703526000
     * name : 热搜
     * type : 01
     */

    public String id;
    public String modifiedTime;
    public String name;
    public String type;
    public ServiceFileInfoBean fileInfo;
    /**
     * 发布时间
     */
    public String publishedTime;
}
