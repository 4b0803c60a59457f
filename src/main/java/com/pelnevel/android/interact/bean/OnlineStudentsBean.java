/*
 * Describes one online student by campus card, avatar, audit flag, sign-in status and time, and
 * phone number. It implements Serializable for Java serialization.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;

public class OnlineStudentsBean implements INotProguard, Serializable {

    public String userId;
    public String campusCard;
    public String userName;
    public String avatar;
    public boolean isAudit;
    public String signStatus;
    public String signTime;
    public String mobilePhone;
}
