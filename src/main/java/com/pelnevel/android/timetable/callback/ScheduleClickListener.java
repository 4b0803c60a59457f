package com.pelnevel.android.timetable.callback;

import android.view.View;

import com.pelnevel.android.timetable.model.Schedule;

import java.util.List;

public interface ScheduleClickListener {
    /**
     * A tapped block; the list holds every schedule of the cell, the drawn one first.
     */
    void onItemClick(View v, List<Schedule> scheduleList);
}
