package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ExamsStudentCardView extends ActivityTag{
    /**
     * onExamSubmitted reports only the outcome and message, separate from the card bean.
     */
    void onStudentCard(boolean success, String message, ExamsStudentCardBean bean);
    void onExamSubmitted(boolean success, String message);
}
