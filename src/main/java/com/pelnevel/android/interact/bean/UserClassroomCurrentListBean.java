/*
 * Describes one classroom in the user's current list by class and course names and ids, the user's
 * status, an image and a location. It also gives the sign-in id and status, whether a sign-in
 * exists, and a current flag.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class UserClassroomCurrentListBean implements INotProguard {

    public String classId;
    public String className;
    public String classMode;
    public String classroomUserStatus;
    public String courseId;
    public String courseName;
    public String id;
    public String signId;
    public String signStatus;
    public String status;
    public String userId;
    public String courseImg11;
    public String location;
    public boolean isExistSign;
    public boolean current;
}
