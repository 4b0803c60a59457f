package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class HomePageDataBean implements INotProguard {
    public boolean isNeedUserGuide;//是否需要用户引导 false 不引导 true引导
    public boolean isOrdinaryAuthorizationStatus;
    public String campusCard;//校园卡ic卡号	string
    public String userType;
    public CourseIdentity courseIdentity;
    public String schoolName;
    public String userName;
    public boolean hasOngoingClassroom;
    public boolean hasExistenceJoinClassroom;
    public int todoNum;
    public UserCurrentClassroom userCurrentClassroom;
    public boolean isBinding;
    public boolean needConfirmBindingInfo;
    /**
     * Both course lists reuse CourseBean, so each entry also carries its classes and their
     * teachers.
     */
    public List<CourseBean> learnCourses;
    public List<CourseBean> teachCourses;
    public List<NotJoinClassroomList> notJoinClassroomList;

    public static class CourseIdentity implements INotProguard {
        public boolean hasTeachCourse;
        public boolean hasStudyCourse;
        public boolean hasAssistantCourse;
    }

    public static class UserCurrentClassroom implements INotProguard {
        public String userId;
        public String uuid;
        public String classMode;
        public String courseId;
        public String className;
        public String courseName;
        public String status;
        /**
         * userType here is an int, while the top-level userType is a String, so the two values
         * cannot be compared directly.
         */
        public int userType;
        public String classId;
    }

    public static class NotJoinClassroomList implements INotProguard {
        public String id;
        public String status;
        public String userId;
        public String classMode;
        public String courseId;
        public String className;
        public String courseName;
        public String classId;
        public String beginTime;
        public boolean isExistSign;
        public boolean current;
        public boolean finish;
        public String teacherSchoolId;
        public String userName;
        public int onLineStudentNumber;
    }
}
