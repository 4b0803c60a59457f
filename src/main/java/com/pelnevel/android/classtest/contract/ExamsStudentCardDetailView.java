/*
 * Callback delivering a student's exam card bean, the same method ExamsStudentCardView declares,
 * without its submit callback.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ExamsStudentCardDetailView extends ActivityTag{
    void onStudentCard(boolean success, String message, ExamsStudentCardBean bean);
}
