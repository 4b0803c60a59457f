/*
 * Holds sign-in detail as the teacher sees it: ids, status, counts, times and mode, and how long
 * the sign-in lasts and has run. It has one entry per user with sign status and time. Both the
 * outer class and SignUsers implement Serializable, so the whole object can go through Java
 * serialization if the list it holds is serializable.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class TeacherViewSignDetailBean implements INotProguard, Serializable {

    public String uuid;
    public String signId;
    public String status;
    public int successNumber;
    public int totalNumber;
    public String time;
    public String nowTime;
    public String signMode;
    public String currentUserStatus;
    public String location;
    public String durationSeconds;
    public String pastSeconds;
    public String durationTime;
    public List<SignUsers> signUsers;

    public static class SignUsers implements INotProguard, Serializable {
        public String activeStatus;
        public String avatar;
        public String signStatus;
        public String signTime;
        public int type;
        public String userId;
        public String userName;
        public boolean isSetByTeacher;//标志是否为老师设置
    }
}
