/*
 * Callback through which the conflict lookup hands the course detail screen a success flag, a
 * status, a message and the clashing courses.
 */
package com.pelnevel.android.timetable.contract;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.timetable.bean.TimetableCourseBean;

import java.util.List;

public interface ConflictView extends ActivityTag {
    /**
     * 展示时间冲突的课程
     */
    void showConflicts(boolean isSuccess, String status, String message, List<TimetableCourseBean> list);
}
