/*
 * Holds one class's details as public fields, with a nested member type for its teachers,
 * assistants and students. ClassPresenter.loadClassInfo gives this class to its GsonCallback as
 * the result type. Both types are Serializable, so an instance can be put into an Intent or
 * Bundle.
 */
package com.pelnevel.android.class_manage.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class ClassInfoBean implements INotProguard, Serializable {

    public String classId;
    public String className;
    public String creatorName;
    public String classSource;
    public boolean isTeacherArchive;
    public String status;
    public boolean isExistGroups;
    public String invitationCode;
    public int studentNumber;
    public int numberLimit;
    /**
     * Kept as a String, not a boolean, so checks on it must compare its text.
     */
    public String isAllowJoin;
    /**
     * Typed Object, so any reply shape is accepted here and readers must check its runtime type
     * before use.
     */
    public Object currentUserIdentity;
    public String schoolId;
    public String schoolName;
    public String createTime;
    public String modifiedTime;
    public String facultyName;
    public String collegeName;
    public int semester;
    public String courseId;
    public String courseName;
    public String courseCover;
    public String courseStatus;
    public String courseBrief;
    public String startDateTime;
    public String endDateTime;
    public String weekStartEnd;
    /**
     * The element type is left open, so each entry needs a type check before it is read.
     */
    public List<Object> classTimes;
    public String creatorId;
    public List<UserBean> teachers;
    public List<UserBean> assistants;
    public List<UserBean> students;

    /**
     * One member entry, shared by the teachers, assistants and students lists.
     */
    public static class UserBean implements INotProguard, Serializable {
        public boolean isSelect;
        public String userId;
        public String nickName;
        public String deptName;
        public String fullDeptName;
        public String sex;
        public String status;
        public String avatar;
        public String email;
        public String classUserSource;
        public String userIdentity;
        public boolean isShowMenu;
        public String userName;
        public String campusCard;
        public String mobilePhone;
        public String createTime;
        public String schoolId;
        public String schoolName;
    }
}
