/*
 * Holds one page of a class list. total, size, current and pages describe the paging, searchCount
 * is a flag from the same page header, and records holds the classes on this page. Each Records
 * entry describes a class with its course, school, college, faculty, dates, limits, invitation
 * code and people lists, plus an isSelect flag for selection.
 */
package com.pelnevel.android.base.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class ClassListBean implements INotProguard, Serializable {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public List<Records> records;

    /**
     * Serializable like its parent, so one Records entry can be passed in an Intent or Bundle on
     * its own.
     */
    public static class Records implements INotProguard, Serializable {

        public String classId;
        public String collegeName;
        public String schoolName;
        public String startDateTime;
        public String endDateTime;
        public String createTime;
        public String modifiedTime;
        public String creatorId;
        public String creatorName;
        public String semester;
        public String cycle;
        /**
         * numberLimit, studentNumber and isAllowJoin are strings rather than numbers or booleans,
         * so compare or parse them as text.
         */
        public String numberLimit;
        public String status;
        /**
         * teachers, students, assistants and classTimes are untyped lists of Object, so each
         * element must be cast or inspected by the caller.
         */
        public List<Object> teachers;
        public List<Object> students;
        public String invitationCode;
        public String courseId;
        public String courseName;
        public boolean isSelect; //是否被选中
        public String courseCover;
        public String studentNumber;
        public String isAllowJoin;
        public String classSource;
        public String facultyId;
        public String className;
        public String facultyName;
        public String schoolId;
        public List<Object> assistants;
        public List<Object> classTimes;
        /**
         * 课程学分
         */
        public String credit;
        /**
         * 课程简介
         */
        public String courseBrief;

        public String collegeId;

        public String currentUserIdentity;
        /**
         * 时间段
         */
        public String weekStartEnd;
        //账号是否档案用户
        public boolean isTeacherArchive;

    }
}
