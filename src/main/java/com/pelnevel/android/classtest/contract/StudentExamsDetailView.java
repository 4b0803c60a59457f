package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.StudentExamsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * U阅详情
 */
public interface StudentExamsDetailView extends ActivityTag {
    /**
     * onExamStarted reports a plain outcome, separate from the detail load.
     */
    void onExamStarted(boolean success, String msg);
    void onStudentExamDetail(boolean success, String message, StudentExamsDetailsBean bean);
}
