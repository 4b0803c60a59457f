/*
 * Paper-detail callback alone; StudentPaperDetailView declares the same onPaperDetail beside its
 * answer and submit callbacks.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.StudentTestingPaperDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StudentPaperOnlyView extends ActivityTag {
    void onPaperDetail(boolean success, String message, StudentTestingPaperDetailBean bean);
}
