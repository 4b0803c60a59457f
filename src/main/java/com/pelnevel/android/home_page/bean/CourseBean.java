/*
 * Holds a course together with its classes, and each class together with its teachers, nested as
 * CourseBean, Classes and Teachers. All three levels implement Serializable, so a whole course can
 * go through Java serialization as long as the list contents are serializable too.
 * HomePageDataBean reuses this type for its learnCourses and teachCourses lists.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements INotProguard, Serializable {


    public String courseId;
    public String courseName;
    public String courseSource;
    public String courseImg11;
    public String courseBrief;
    public String status;
    public String creatorId;
    public List<Classes> classes;

    public static class Classes implements INotProguard, Serializable {
        public String classId;
        public String className;
        public String classSource;
        public String currentUserIdentity;
        public String invitationCode;
        public String isAllowJoin;
        public int studentNumber;
        public List<Teachers> teachers;
        /**
         * assistants is List<Object>, so serializing a course succeeds only if the runtime entries
         * of this list are serializable.
         */
        public List<Object> assistants;
        public int numberLimit;
        public String classImg11;
        public boolean isTeacherArchive;

        public static class Teachers implements INotProguard, Serializable {
            public String userId;
            public String userName;
            public String avatar;
        }
    }
}
