/*
 * Describes one course to choose from by id, name and source.
 */
package com.pelnevel.android.interact.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class TeacherSelectCourseBean implements INotProguard {

    public String courseSource;
    public String courseName;
    public String courseId;
}
