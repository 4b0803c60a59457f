package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.TestingClassroomPaperDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * 课堂-试卷
 */
public interface ClassroomPaperView extends ActivityTag {
    /**
     * onClassroomPaperUpdated carries no data. The list and single-paper callbacks share the
     * TestingClassroomPaperDetailsBean type.
     */
    void onClassroomPaperUpdated(boolean success, String message);
    void onPaperList(boolean success, String message, List<TestingClassroomPaperDetailsBean>beanList);
    void onPaperDetail(boolean success, String message, TestingClassroomPaperDetailsBean bean);
    void onQuestionPosted(boolean success, String msg);
}
