/*
 * Callback delivering a teacher's paper detail bean; TeachersPaperDetailView declares an identical
 * method, so one class satisfies both with it.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 教师获取试卷详情
 */
public interface TeacherPaperOnlyView extends ActivityTag {
    void onPaperDetail(boolean success, String message, TeachersTestingPaperDetailsBean bean);
}
