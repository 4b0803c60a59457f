/*
 * Holds a connection flag and an interval time, both as strings.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class UserConnectFlagBean implements INotProguard {

    public String userConnectFlag;
    public String intervalTime;
}
