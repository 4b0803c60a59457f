/*
 * Callbacks for a student's paper answer card and for one question's full detail.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.StudentTestingPaperCardBean;
import com.pelnevel.android.classtest.bean.StudentTestingQuestionFullDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StudentQuestionCardView extends ActivityTag {
    /**
     * questionId is passed beside the bean rather than inside it, the same signature as in
     * StudentPaperDetailView.
     */
    void onQuestionFullDetail(boolean success, String message, StudentTestingQuestionFullDetailBean bean, String questionId);
    void onPaperCard(boolean success, String message, StudentTestingPaperCardBean bean);
}
