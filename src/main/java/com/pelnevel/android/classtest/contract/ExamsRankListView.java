/*
 * Callback delivering an exam ranking as a list of user rank beans, alongside the success flag and
 * message.
 */
package com.pelnevel.android.classtest.contract;

import com.pelnevel.android.classtest.bean.ExamsUsersRankBean;
import com.pelnevel.android.ly_android_library.activity.ActivityTag;

import java.util.List;

/**
 * 活动-排行
 */
public interface ExamsRankListView extends ActivityTag {
    void onExamRankList(boolean success, String message, List<ExamsUsersRankBean> list);
}
