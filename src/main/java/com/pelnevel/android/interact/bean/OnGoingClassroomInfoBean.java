/*
 * Describes a classroom in progress by its class, course, status, owning user and online student
 * count. A nested course summary carries only one image field.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class OnGoingClassroomInfoBean implements INotProguard {

    public String id;
    public String classId;
    public String className;
    public String classMode;
    public String courseId;
    public String courseName;
    public String status;
    public String userId;
    public String userName;
    /**
     * Kept as a String, so numeric use needs parsing first.
     */
    public String onLineStudentNumber;
    public CourseSimpleVO courseSimpleVO;

    public static class CourseSimpleVO implements INotProguard {
        public String courseImg11;
    }
}
