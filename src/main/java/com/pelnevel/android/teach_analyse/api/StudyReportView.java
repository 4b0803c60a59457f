/*
 * Callback that delivers a study report load result as a success flag, code, message and report
 * bean.
 */
package com.pelnevel.android.teach_analyse.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.teach_analyse.bean.StudyReportBean;

public interface StudyReportView extends ActivityTag {

    /**
     * 展示数据
     */
    void showStudyReport(boolean isSuccess, String code, String message, StudyReportBean bean);
}
