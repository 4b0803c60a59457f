/*
 * Callbacks for a teacher paper screen: loading paper detail and a rank list, and reporting save
 * and delete outcomes.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.classtest.bean.TeachersTestingPaperDetailsBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

public interface ExamsRankPaperView extends ActivityTag {
    void onPaperDetail(boolean success, String message, TeachersTestingPaperDetailsBean bean);
    /**
     * Save and delete carry no bean; within this interface, paper data arrives only through
     * onPaperDetail.
     */
    void onPaperSaved(boolean success, String message);
    void onPaperDeleted(boolean success, String message);
    void onRankList(boolean success, String message, List<ExamsUsersRankBean> list);
}
