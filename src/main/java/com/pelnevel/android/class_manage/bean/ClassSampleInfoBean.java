/*
 * A smaller class record than ClassInfoBean, with the same join and count fields. It has no
 * students, and teachers and assistants are untyped lists.
 */
package com.pelnevel.android.class_manage.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ClassSampleInfoBean implements INotProguard {

    public String classId;
    public String className;
    public String classSource;
    public boolean isTeacherArchive;
    public String isAllowJoin;
    public String invitationCode;
    public int numberLimit;
    public int studentNumber;
    public Object currentUserIdentity;
    public List<Object> teachers;
    public List<Object> assistants;
}
