/*
 * Holds one classroom's details and nests a class summary and a course summary, so callers reach
 * their names and images through classSimpleVO and courseSimpleVO. Both stay null until they are
 * set.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ClassroomDetailInfoBean implements INotProguard {
    public String id;
    public String userId;
    public String userName;
    public String status;
    public boolean finish;
    public String classMode;
    public ClassSimpleVOBean classSimpleVO;
    public CourseSimpleVOBean courseSimpleVO;

    public static class ClassSimpleVOBean implements INotProguard {
        public String classId;
        public String className;
        public String classImg11;
    }

    public static class CourseSimpleVOBean implements INotProguard {
        public String courseId;
        public String courseName;
        public String courseImg11;
        public String creatorId;
    }
}
