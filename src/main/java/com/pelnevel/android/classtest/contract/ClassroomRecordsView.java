/*
 * Callbacks for two separate loads: classroom records delivered as one bean, and opened
 * coursewares delivered as a list.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ClassroomCoursewaresOpenBean;
import com.pelnevel.android.classtest.bean.ClassroomRecordsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface ClassroomRecordsView extends ActivityTag {
    void onRecords(boolean success, String message, ClassroomRecordsBean bean);
    /**
     * Courseware results come as a plain list rather than wrapped in a bean.
     */
    void onCoursewares(boolean success, String message, List<ClassroomCoursewaresOpenBean> list);
}
