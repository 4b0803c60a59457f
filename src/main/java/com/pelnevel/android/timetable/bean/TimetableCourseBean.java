package com.pelnevel.android.timetable.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;
import com.pelnevel.android.timetable.model.Schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * One class time of a course in the user's week (an element of CourseListBean.record and of the
 * conflict list).
 */
public class TimetableCourseBean implements INotProguard {
    public String courseName;
    /** "0" student, "1" assistant, "2" teacher. */
    public String currentUserIdentity;
    public String className;
    public String classLocation;
    /** "1" Monday … "7" Sunday. */
    public String dayOfWeek;
    public int startFestival;
    public int endFestival;
    public List<String> teachers = new ArrayList<>();
    public List<String> assistants = new ArrayList<>();
    public String classTimeId;
    /** Ids of the user's class times that overlap this one in the week; null or empty when none. */
    public List<String> conflictClassTime;

    /**
     * The block the timetable draws for this class time.
     */
    public Schedule getSchedule() {
        Schedule schedule = new Schedule();
        schedule.setName(courseName);
        schedule.setRoom(classLocation);
        schedule.setDay(Integer.parseInt(dayOfWeek));
        schedule.setStart(startFestival);
        schedule.setStep(endFestival - startFestival + 1);
        schedule.getExtras().put("currentUserIdentity", currentUserIdentity);
        schedule.getExtras().put("conflictClassTime", conflictClassTime == null ? null : new ArrayList<>(conflictClassTime));
        schedule.getExtras().put("className", className);
        schedule.getExtras().put("teachers", new ArrayList<>(teachers));
        schedule.getExtras().put("assistants", new ArrayList<>(assistants));
        schedule.getExtras().put("classTimeId", classTimeId);
        return schedule;
    }
}
