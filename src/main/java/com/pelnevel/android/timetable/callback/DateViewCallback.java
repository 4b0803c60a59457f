package com.pelnevel.android.timetable.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the date bar of the timetable: position 0 is the section column, 1 to 7 Monday to Sunday.
 */
public abstract class DateViewCallback {
    protected String[] weekDayNames = new String[8];
    protected LinearLayout[] weekLayouts = new LinearLayout[8];
    protected TextView[] sectionViews = new TextView[8];

    /** The names shown over the day columns, index 1 Monday … 7 Sunday. */
    public void setWeekDayNames(String[] names) {
        weekDayNames = names;
    }

    protected abstract View createDateView(LayoutInflater inflater, int position, int cellWidth, int cellHeight);

    protected abstract View createFirstDateView(LayoutInflater inflater, int cellWidth, int cellHeight);

    /**
     * Called once the bar is built, with the position of today's column (0 when the week shown is
     * not this one).
     */
    public void onUpdateDate(int datePosition, int cellWidth) {
    }

    /** Builds the bar's views, the section column first. */
    public View[] build(LayoutInflater inflater, int cellWidth, int firstWidth, int cellHeight) {
        View[] views = new View[8];
        views[0] = createFirstDateView(inflater, firstWidth, cellHeight);
        for (int i = 1; i < 8; i++) views[i] = createDateView(inflater, i, cellWidth, cellHeight);
        return views;
    }
}
