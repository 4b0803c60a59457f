package com.pelnevel.android.timetable.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One block of the timetable: a course on a weekday from a start section over step sections. Extras
 * carry what the detail screen needs; their values must be Serializable.
 */
public class Schedule implements Serializable {
    private String name;
    private String room;
    private int day;
    private int start;
    private int step;
    private Map<String, Object> extras = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    /** 1 Monday … 7 Sunday. */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
