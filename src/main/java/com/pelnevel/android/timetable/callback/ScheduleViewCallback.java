package com.pelnevel.android.timetable.callback;

import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.timetable.model.Schedule;

/**
 * Dresses each block of the timetable; subclasses call super first.
 */
public class ScheduleViewCallback {

    /**
     * item holds text (the block's text) and flag (visible when other courses share the cell).
     */
    public void onBuildItemLayout(RelativeLayout item, TextView text, TextView flag, Schedule schedule, GradientDrawable background) {
        text.setBackground(background);
    }

    public String getItemText(Schedule schedule, boolean isThisWeek) {
        return schedule.getName() + "@" + schedule.getRoom();
    }
}
