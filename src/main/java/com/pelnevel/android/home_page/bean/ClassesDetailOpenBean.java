/*
 * Flat holder of one class's details: its id, name, image, invitation code, the linked course, its
 * creator and the current user's identity in that class.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ClassesDetailOpenBean implements INotProguard {


    public String classId;
    public String className;
    public String classImg11;
    public String invitationCode;
    public String courseId;
    public String courseName;
    public String creatorId;
    public String creatorName;
    public String currentUserIdentity;
}
