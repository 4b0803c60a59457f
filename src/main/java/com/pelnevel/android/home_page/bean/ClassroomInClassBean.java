/*
 * Flat holder of one classroom's state: status, user, class mode, sign flag, class and course ids
 * and names, and a current flag.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ClassroomInClassBean implements INotProguard {
    public String id;
    public String status;
    public String userId;
    public String classroomUserStatus;
    public boolean isExistSign;
    public String classId;
    public String className;
    public String courseId;
    public String courseName;
    public String classMode;
    public boolean current;
}
