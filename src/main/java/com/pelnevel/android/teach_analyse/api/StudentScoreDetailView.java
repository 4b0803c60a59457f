/*
 * Callback the activity implements to receive a load result: a success flag, a code, a message and
 * the loaded student score bean.
 */
package com.pelnevel.android.teach_analyse.api;

import com.pelnevel.android.ly_android_library.activity.ActivityTag;
import com.pelnevel.android.teach_analyse.bean.StudentScoreDetailBean;

public interface StudentScoreDetailView extends ActivityTag {

    /**
     * 展示要求的学生成绩信息
     */
    void showStudentScoreDetail(boolean isSuccess, String code, String message, StudentScoreDetailBean bean);
}
