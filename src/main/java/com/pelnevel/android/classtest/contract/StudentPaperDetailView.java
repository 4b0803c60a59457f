package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.StudentTestingPaperDetailBean;
import com.pelnevel.android.classtest.bean.StudentTestingQuestionFullDetailBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

public interface StudentPaperDetailView extends ActivityTag {
    /**
     * questionId comes alongside the detail bean instead of inside it. onPaperStateChecked adds an
     * isSubmit flag to the outcome.
     */
    void onQuestionFullDetail(boolean success, String message, StudentTestingQuestionFullDetailBean bean, String questionId);
    void onPaperSubmitted(boolean success, String message);
    void onPaperDetail(boolean success, String message, StudentTestingPaperDetailBean bean);
    void onPaperStateChecked(boolean success, String message, boolean isSubmit);
    void onAnswersSaved(boolean success, String message, String id);
}
