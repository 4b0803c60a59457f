package com.pelnevel.android.timetable.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

/**
 * One week of the user's timetable (GET /v1/course/table/app/{userId}).
 */
public class CourseListBean implements INotProguard {
    /** Monday and Sunday of the week, in DateUtil.formatYmd. */
    public String startDate;
    public String endDate;
    /** The week of the term. */
    public int currentWeek;
    public List<TimetableCourseBean> record;
}
