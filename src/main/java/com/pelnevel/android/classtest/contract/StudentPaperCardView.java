package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StudentPaperCardView extends ActivityTag {
    /**
     * onPaperSubmitted carries no bean, so failures reach the view without card data.
     */
    void onPaperSubmitted(boolean success, String message);
    void onStudentCard(boolean success, String message, StudentTestingPaperCardBean bean);
}
