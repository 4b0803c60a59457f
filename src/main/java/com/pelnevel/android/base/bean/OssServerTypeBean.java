/*
 * Holds a file server type name, the same field that each storage location carries.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class OssServerTypeBean implements INotProguard {

    public String fileServerType;
}
