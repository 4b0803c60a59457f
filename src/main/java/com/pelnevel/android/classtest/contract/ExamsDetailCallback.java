/*
 * Callback delivering an exam detail bean with success flag and message, the same signature as
 * ExamsDetailView.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ExamsDetailCallback extends ActivityTag{
    void onExamDetail(boolean success, String message, ExamsDetailsBean bean);
}
