package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.TestingPapersBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 获取试卷信息
 */
public interface TestingPapersView extends ActivityTag {
    /**
     * Delivers the TestingPapersBean with success flag and message.
     */
    void onPaperInfo(boolean success, String message, TestingPapersBean bean);
}
