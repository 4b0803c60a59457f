/*
 * Fills one item_course_detail row per TimetableCourseBean. A row shows the course name, a label,
 * the class, the weekday with its section range, the location, and the teachers followed by the
 * assistants. The row position picks the label: row 0 gets the user's role in the course, and
 * every later row gets the conflict label. The weekday text is found by looking up the bean's day
 * number in a fixed table.
 */
package com.pelnevel.android.timetable.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnevel.android.ly_android_library.utils.StringUtils;
import com.pelnevel.android.timetable.R;
import com.pelnevel.android.timetable.bean.TimetableCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tapped course (row 0) and the courses clashing with it.
 */
public class CourseDetailAdapter extends BaseQuickAdapter<TimetableCourseBean, BaseViewHolder> {
    /**
     * Index 0 is Monday and index 6 is Sunday, so lookups subtract one from the bean's 1-based
     * day.
     */
    private static final int[] WEEK_DAY_NAMES = {R.string.learn_Monday, R.string.learn_Tuesday, R.string.learn_Wednesday,
            R.string.learn_Thursday, R.string.learn_Friday, R.string.learn_Saturday, R.string.learn_Sunday};

    public CourseDetailAdapter(List<TimetableCourseBean> data) {
        super(R.layout.item_course_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimetableCourseBean bean) {
        holder.setText(R.id.tvCourseName, StringUtils.nullToEmpty(bean.courseName));
        // rows after the first clash with it
        int identity = holder.getAdapterPosition() > 0 ? R.string.learn_timetable_time_conflict
                : "2".equals(bean.currentUserIdentity) ? R.string.learn_timetable_teacher
                : "1".equals(bean.currentUserIdentity) ? R.string.learn_timetable_assistant : R.string.learn_timetable_study;
        // The label is chosen in order. Any row past 0 gets the conflict text. Otherwise
        // currentUserIdentity "2" gives teacher, "1" gives assistant, and any other value, null
        // included, gives student.
        holder.setText(R.id.tvIdentity, getContext().getString(identity));
        holder.setText(R.id.tvClassName, getContext().getString(R.string.learn_Course_detail_class) + ": " + StringUtils.nullToEmpty(bean.className));
        // dayOfWeek must parse to 1–7. For example, "3" reads index 2, Wednesday. A null or
        // non-numeric value throws NumberFormatException, and 0 or 8 throws
        // ArrayIndexOutOfBoundsException.
        int day = Integer.parseInt(bean.dayOfWeek);
        holder.setText(R.id.tvTime, getContext().getString(R.string.learn_Course_detail_time) + ": "
                + getContext().getString(WEEK_DAY_NAMES[day - 1]) + " " + bean.startFestival + "-" + bean.endFestival);
        holder.setText(R.id.tvLocation, getContext().getString(R.string.learn_Course_detail_location) + ": " + StringUtils.defaultIfEmpty(bean.classLocation, "- -"));
        // Copies the teachers so that adding the assistants leaves the bean's own list untouched.
        // With both lists empty, the row shows only the label and ": ".
        List<String> names = new ArrayList<>(bean.teachers);
        names.addAll(bean.assistants);
        holder.setText(R.id.tvTeachers, getContext().getString(R.string.learn_Course_detail_teacher) + ": " + String.join(", ", names));
    }
}
