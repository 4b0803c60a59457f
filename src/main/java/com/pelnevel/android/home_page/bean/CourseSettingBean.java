/*
 * Holds a course's settings: id, name, source, brief, status and an inClass flag. It also holds a
 * list of classes, each repeating status, source and inClass for one class.
 */
package com.pelnevel.android.home_page.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class CourseSettingBean implements INotProguard {

    public String courseId;
    public String courseName;
    public String courseSource;
    public String courseBrief;
    public String status;
    public boolean inClass;
    public List<Classes> classes;

    public static class Classes implements INotProguard {
        public String status;
        public String classSource;
        public boolean inClass;
    }
}
