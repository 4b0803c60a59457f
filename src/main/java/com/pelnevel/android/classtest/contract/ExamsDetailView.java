/*
 * Single exam-detail callback matching the one in ExamsDetailCallback, so one class can satisfy
 * both with one method.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 活动详情
 */
public interface ExamsDetailView extends ActivityTag {
    void onExamDetail(boolean success, String message, ExamsDetailsBean bean);
}
