/*
 * Holds the state of a sign-in that a teacher starts: ids, status, success and total counts,
 * times, mode and location. Both duration fields are held as Strings.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class TeacherLaunchSignBean implements INotProguard {

    public String signId;
    public String status;
    public int successNumber;
    public int totalNumber;
    public String uuid;
    public String time;
    public String nowTime;
    public String signMode;
    public String currentUserStatus;
    public String location;
    public String durationSeconds;
    public String durationTime;
}
