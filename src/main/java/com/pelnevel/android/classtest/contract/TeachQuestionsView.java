package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.TeachTestingQuestionsFullDetailsBean;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

/**
 * 教师考试题目详情
 */
public interface TeachQuestionsView extends ActivityTag {
    /**
     * Save and failure callbacks carry no bean. onQuestionResult passes testQuestionId, userId
     * and score with its outcome.
     */
    void onSaved(boolean success, String message);
    void onQuestionDeleted(boolean success, String message);
    void onPaperDetail(boolean success, String message, TeachersTestingPaperDetailsBean bean);
    void onQuestionFullDetail(boolean success, String message, TeachTestingQuestionsFullDetailsBean bean);
    void onQuestionResult(boolean success, String message, String testQuestionId, String userId, String score);
}
