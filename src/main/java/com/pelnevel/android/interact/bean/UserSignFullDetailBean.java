/*
 * Holds a user's sign-in detail: images, course name, sign status and time, whether a teacher set
 * it, the teachers, and the sign-in session itself.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class UserSignFullDetailBean implements INotProguard {

    public String classImg11;
    public String courseImg11;
    public String userId;
    public String signStatus;
    public SignVOBean signVO;
    public String signTime;
    public List<TeachersBean> teachers;
    public String courseName;
    public boolean isSetByTeacher;

    public static class TeachersBean implements INotProguard {
        public String userId;
        public String userIdentity;
        public String userName;
    }

    public static class SignVOBean implements INotProguard {
        public String time;
        public String uuid;
        public String signId;
        public String signMode;
        public String nowTime;
        /**
         * An int here, while durationSeconds beside it and durationTime in TeacherLaunchSignBean
         * are Strings, so the two need different handling.
         */
        public int durationTime;
        public String durationSeconds;
        public String status;
        public String location;
    }
}
