/*
 * Holds a class's overall, interaction and test scores as doubles and its interaction count as an
 * int, all public and zero by default.
 */
package com.pelnevel.android.class_record.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ClassPerformanceBean implements INotProguard{

    public double classScore;
    public int interactCount;
    public double interactScore;
    public double examScore;
}
