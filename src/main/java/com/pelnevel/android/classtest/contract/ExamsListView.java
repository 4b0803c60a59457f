package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * U阅列表
 */
public interface ExamsListView extends ActivityTag {
    /**
     * Besides the exam list, the id of a deleted exam can come back.
     */
    void onExamDeleted(boolean success, String message, String examId);
    void onExamList(boolean success, String message, ExamsListBean bean);
}
