package com.pelnevel.android.timetable.callback;

import android.view.View;

public interface EmptyCellClickListener {
    /**
     * A tapped cell without a course: its weekday (1 Monday … 7 Sunday) and section.
     */
    void onEmptyCellClick(View v, int day, int start);
}
