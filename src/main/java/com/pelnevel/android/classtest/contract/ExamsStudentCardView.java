package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsStudentCardBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface ExamsStudentCardView extends ActivityTag{
    /**
     * onStatus reports only a status string, separate from the card bean.
     */
    void onStudentCard(boolean success, String message, ExamsStudentCardBean bean);
    void onStatus(boolean success, String status);
}
