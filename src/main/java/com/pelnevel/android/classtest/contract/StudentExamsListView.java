/*
 * Callback delivering a student's exam list wrapped in one bean rather than a raw list, with the
 * outcome flag.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.StudentExamsListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * U阅列表
 */
public interface StudentExamsListView extends ActivityTag {
    void onStudentExamList(boolean success, String message, StudentExamsListBean bean);
}
