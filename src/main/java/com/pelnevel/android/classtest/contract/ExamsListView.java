package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsListBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * U阅列表
 */
public interface ExamsListView extends ActivityTag {
    /**
     * Besides the exam list, a plain string result can come back.
     */
    void onStringResult(boolean success, String message, String result);
    void onExamList(boolean success, String message, ExamsListBean bean);
}
