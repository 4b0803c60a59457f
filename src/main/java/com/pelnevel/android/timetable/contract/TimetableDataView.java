/*
 * Callback through which a timetable load reports success or failure, a status, a message and the
 * week's course data.
 */
package com.pelnevel.android.timetable.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import com.pelnevel.android.timetable.bean.CourseListBean;

public interface TimetableDataView extends ActivityTag {

    void showTimetable(boolean isSuccess, String status, String message,
                       CourseListBean data);
}
