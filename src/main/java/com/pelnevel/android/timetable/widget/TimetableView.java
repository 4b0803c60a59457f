/*
 * Draws a week of courses as a grid. From top to bottom it has a flag line with the current week,
 * a date bar filled by a DateViewCallback, and a scrolling body with a section column beside seven
 * equal day columns. The chained setters only store values; curWeek also sets the flag text at
 * once. Drawing happens in updateDateView and in showView or updateView. showView turns each bean
 * into a Schedule, buckets them by weekday, merges overlapping ones into one block, and stacks the
 * blocks over a layer of tappable empty cells.
 */
package com.pelnevel.android.timetable.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnevel.android.timetable.R;
import com.pelnevel.android.timetable.bean.TimetableCourseBean;
import com.pelnevel.android.timetable.callback.DateViewCallback;
import com.pelnevel.android.timetable.callback.EmptyCellClickListener;
import com.pelnevel.android.timetable.callback.ScheduleClickListener;
import com.pelnevel.android.timetable.callback.ScheduleViewCallback;
import com.pelnevel.android.timetable.model.Schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A week's timetable: a date bar (section column and seven days) over a grid of sections, one block
 * per course; courses sharing a cell are drawn as one block with its flag shown.
 */
public class TimetableView extends LinearLayout {
    /**
     * Index 0 is a placeholder so that indices 1–7 match day numbers. updateDateView never reads
     * index 0.
     */
    private static final int[] WEEK_DAY_NAMES = {0, R.string.learn_Monday, R.string.learn_Tuesday, R.string.learn_Wednesday,
            R.string.learn_Thursday, R.string.learn_Friday, R.string.learn_Saturday, R.string.learn_Sunday};

    /**
     * Replaced as a whole by source() and read only when showView runs.
     */
    private List<TimetableCourseBean> source = new ArrayList<>();
    /**
     * Used only for the flag text set in curWeek().
     */
    private int curWeek = 1;
    /**
     * Number of section rows drawn, and of empty cells per day column.
     */
    private int maxSlideItem = 12;
    /**
     * Takes effect only when updateFlaglayout runs, as the constructor does with the default.
     */
    private boolean showFlaglayout = true;
    private ScheduleClickListener itemClickListener;
    private EmptyCellClickListener emptyCellClickListener;
    private DateViewCallback dateViewCallback;
    /**
     * Starts with the base callback, so blocks are dressed even when none is set.
     */
    private ScheduleViewCallback scheduleViewCallback = new ScheduleViewCallback();

    private final TextView flagLayout;
    private final LinearLayout dateLayout;
    private final LinearLayout sectionColumn;
    private final FrameLayout[] dayColumns = new FrameLayout[7];
    /**
     * dp sizes converted to pixels. At density 3, the section column is 96 px wide, a section row
     * is 168 px tall and the date bar is 120 px tall.
     */
    private final int firstWidth;
    private final int cellHeight;
    private final int dateHeight;

    public TimetableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        firstWidth = (int) (32 * density);
        cellHeight = (int) (56 * density);
        dateHeight = (int) (40 * density);

        flagLayout = new TextView(context);
        flagLayout.setGravity(Gravity.CENTER);
        addView(flagLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dateLayout = new LinearLayout(context);
        addView(dateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(context);
        LinearLayout grid = new LinearLayout(context);
        sectionColumn = new LinearLayout(context);
        sectionColumn.setOrientation(VERTICAL);
        // The section column has the fixed firstWidth, matching the width passed for the date
        // bar's first view.
        grid.addView(sectionColumn, new LayoutParams(firstWidth, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 7; i++) {
            dayColumns[i] = new FrameLayout(context);
            // Width 0 with weight 1 splits the width left after the section column equally among
            // the seven days.
            grid.addView(dayColumns[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        scroll.addView(grid, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the scrolling grid fill whatever height remains under the
        // flag line and date bar.
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        updateFlaglayout();
    }

    public TimetableView source(List<TimetableCourseBean> source) {
        this.source = source;
        return this;
    }

    public TimetableView curWeek(int curWeek) {
        this.curWeek = curWeek;
        // The flag text is a format string filled with the week number, so it changes immediately,
        // without a redraw.
        flagLayout.setText(getResources().getString(R.string.learn_timetable_cur_week, curWeek));
        return this;
    }

    public TimetableView maxSlideItem(int maxSlideItem) {
        this.maxSlideItem = maxSlideItem;
        return this;
    }

    public TimetableView callback(ScheduleClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public TimetableView callback(EmptyCellClickListener listener) {
        emptyCellClickListener = listener;
        return this;
    }

    public TimetableView callback(DateViewCallback callback) {
        dateViewCallback = callback;
        return this;
    }

    public TimetableView callback(ScheduleViewCallback callback) {
        scheduleViewCallback = callback;
        return this;
    }

    /**
     * Only stores the choice; call updateFlaglayout to apply it.
     */
    public TimetableView isShowFlaglayout(boolean show) {
        showFlaglayout = show;
        return this;
    }

    public void updateFlaglayout() {
        flagLayout.setVisibility(showFlaglayout ? VISIBLE : GONE);
    }

    /** Builds the date bar again through the DateViewCallback. */
    public void updateDateView() {
        // The old bar is cleared even when no callback is set, which leaves the bar empty.
        dateLayout.removeAllViews();
        if (dateViewCallback == null) return;
        String[] names = new String[8];
        // Index 0 stays null, because the section column's view is built separately by
        // createFirstDateView.
        for (int i = 1; i < 8; i++) names[i] = getResources().getString(WEEK_DAY_NAMES[i]);
        dateViewCallback.setWeekDayNames(names);
        // Uses the screen width rather than this view's width. For example, a 1080 px screen at
        // density 3 gives (1080 − 96) / 7 = 140 px per day.
        int cellWidth = (getResources().getDisplayMetrics().widthPixels - firstWidth) / 7;
        for (View v : dateViewCallback.build(LayoutInflater.from(getContext()), cellWidth, firstWidth, dateHeight)) {
            dateLayout.addView(v);
        }
        // Calendar counts Sunday as 1; the bar counts Monday as 1
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // Maps DAY_OF_WEEK to the bar's numbering: Sunday 1 gives (1+5)%7+1 = 7, Monday 2 gives 1,
        // and Saturday 7 gives 6. The device date always yields a value from 1 to 7 here, whatever
        // week is shown.
        dateViewCallback.onUpdateDate(today, cellWidth);
    }

    /**
     * Same as showView.
     */
    public void updateView() {
        showView();
    }

    /** Draws the grid again from the source: the previous blocks go, one block per cell of courses. */
    public void showView() {
        // The section labels are rebuilt on every call, so a changed maxSlideItem is applied here.
        sectionColumn.removeAllViews();
        for (int s = 1; s <= maxSlideItem; s++) {
            TextView section = new TextView(getContext());
            section.setGravity(Gravity.CENTER);
            section.setText(String.valueOf(s));
            // Each label is cellHeight tall, the same as the empty cells and block units, so rows
            // line up across columns.
            sectionColumn.addView(section, new LayoutParams(firstWidth, cellHeight));
        }
        List<List<Schedule>> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) days.add(new ArrayList<>());
        // getSchedule parses dayOfWeek, so a non-numeric day throws here. Days outside 1–7 are
        // dropped without a block.
        for (TimetableCourseBean bean : source) {
            Schedule schedule = bean.getSchedule();
            if (schedule.getDay() >= 1 && schedule.getDay() <= 7) days.get(schedule.getDay() - 1).add(schedule);
        }
        for (int d = 0; d < 7; d++) {
            FrameLayout column = dayColumns[d];
            // Removes both the previous blocks and the previous empty cells before redrawing the
            // column.
            column.removeAllViews();
            // Empty cells go in first so that blocks added afterwards lie above them in the
            // FrameLayout and receive the taps.
            for (int s = 1; s <= maxSlideItem; s++) addEmptyCell(column, d + 1, s);
            List<Schedule> schedules = days.get(d);
            // List.sort is stable, so schedules with equal starts keep their source order, and the
            // earliest start leads each group.
            schedules.sort((a, b) -> a.getStart() - b.getStart());
            int i = 0;
            while (i < schedules.size()) {
                // a cell: the courses overlapping the first one or each other
                List<Schedule> cell = new ArrayList<>();
                Schedule first = schedules.get(i);
                // end is inclusive: start 3 with step 2 covers sections 3 and 4, so end is 4.
                int end = first.getStart() + first.getStep() - 1;
                // Each added schedule may push end further, which chains overlaps. For example,
                // 1–2, 2–4 and 5–5 give one block for 1–4 holding two courses and another for 5–5.
                while (i < schedules.size() && schedules.get(i).getStart() <= end) {
                    Schedule s = schedules.get(i++);
                    cell.add(s);
                    end = Math.max(end, s.getStart() + s.getStep() - 1);
                }
                // The group's first schedule has the smallest start because of the sort, so the
                // block spans from there to the merged end.
                addBlock(column, cell, first.getStart(), end);
            }
        }
    }

    /**
     * A full-width view one section tall, placed at (section − 1) × cellHeight. A tap reports the
     * 1-based day and section.
     */
    private void addEmptyCell(FrameLayout column, int day, int section) {
        View cell = new View(getContext());
        cell.setOnClickListener(v -> {
            // The listener is read at tap time, so setting it after showView still takes effect.
            if (emptyCellClickListener != null) emptyCellClickListener.onEmptyCellClick(v, day, section);
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, cellHeight);
        params.topMargin = (section - 1) * cellHeight;
        column.addView(cell, params);
    }

    private void addBlock(FrameLayout column, List<Schedule> cell, int start, int end) {
        // Only the first schedule is dressed and labelled. The flag shows the group size when
        // there are two or more.
        Schedule schedule = cell.get(0);
        RelativeLayout item = new RelativeLayout(getContext());
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        item.addView(text, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView flag = new TextView(getContext());
        flag.setTextSize(10);
        flag.setText(String.valueOf(cell.size()));
        flag.setVisibility(cell.size() > 1 ? VISIBLE : GONE);
        RelativeLayout.LayoutParams flagParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flagParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        flagParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        item.addView(flag, flagParams);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.GRAY);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        // The callback runs before the text is set, so it can restyle the item but not the label.
        // getItemText is always called with isThisWeek set to true.
        scheduleViewCallback.onBuildItemLayout(item, text, flag, schedule, background);
        text.setText(scheduleViewCallback.getItemText(schedule, true));
        item.setOnClickListener(v -> {
            // Passes a copy of the whole group with the drawn schedule first, so the listener
            // cannot change the block's list.
            if (itemClickListener != null) itemClickListener.onItemClick(v, new ArrayList<>(cell));
        });
        // Height covers the merged range: start 1 to end 4 is 4 × cellHeight, placed at (start −
        // 1) × cellHeight from the top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (end - start + 1) * cellHeight);
        params.topMargin = (start - 1) * cellHeight;
        column.addView(item, params);
    }
}
