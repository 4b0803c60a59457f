/*
 * Same single onPaperDetail callback as TeacherPaperOnlyView, carrying
 * TeachersTestingPaperDetailsBean with the outcome flag and message.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 教师获取试卷详情
 */
public interface TeachersPaperDetailView extends ActivityTag{
    void onPaperDetail(boolean success, String message, TeachersTestingPaperDetailsBean bean);
}
