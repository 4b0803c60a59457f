/*
 * Holds four classroom headcounts (total, visit, absent and attend) as public ints that stay zero
 * when not set.
 */
package com.pelnevel.android.class_record.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

public class ClassPeopleCountBean implements INotProguard{
    public int totalCount;
    public int visitCount;
    public int absentCount;
    public int attendCount;
}
