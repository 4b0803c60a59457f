/*
 * Holds one classroom's details, which QrCodePresenter.loadClassroomInfo parses through a
 * GsonCallback built with ClassroomInfoBean.class. Top-level fields carry the classroom's id,
 * status, user and mode flags. The nested ClassSimpleVOBean and CourseSimpleVOBean group the class
 * data and the course data.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ClassroomInfoBean implements INotProguard {


    public String id;
    public String status;
    public String userId;
    public String userName;
    public String classMode;
    public ClassSimpleVOBean classSimpleVO;
    public CourseSimpleVOBean courseSimpleVO;
    public boolean finish;
    public boolean current;
    public boolean isBelongToTheCurrentSchool;

    public static class ClassSimpleVOBean implements INotProguard {
        public String classId;
        public String className;
        public String classSource;
        public String classImg11;
        public String currentUserIdentity;
        public String invitationCode;
        public String isAllowJoin;
        /**
         * teachers is typed as List<Object>, so its entries have no fixed shape and callers must
         * inspect or cast them.
         */
        public List<Object> teachers;

    }

    public static class CourseSimpleVOBean implements INotProguard {
        public String courseImg11;
        public String courseId;
        public String courseName;
        public String creatorId;
    }
}
